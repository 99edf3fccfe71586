package app.resultword;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.ResultCreator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the word list screen (ResultWordActivity): the words of the round just played, in
 * the order they are shown.
 */
public final class ResultWordArguments implements Parcelable {
    public static final Parcelable.Creator<ResultWordArguments> CREATOR = new ResultCreator(23);

    public final List<String> words;

    public ResultWordArguments(List<String> words) {
        Intrinsics.checkNotNullParameter(words, "words");
        this.words = words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ResultCreator case 23 reads it back with createStringArrayList.
        out.writeStringList(words);
    }
}
