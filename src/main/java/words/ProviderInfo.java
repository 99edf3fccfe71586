package words;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One dictionary word of the word game: the word in kana, how it is written (details) and its
 * kind. It travels to the result screen in a Parcel (ParcelCreator case 10 reads the same three
 * values in this order).
 */
public final class ProviderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final String word;
    public final String details;
    public final ProviderKind kind;

    public ProviderInfo(String word, String details, ProviderKind kind) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.word = word;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.word);
        out.writeString(this.details);
        out.writeString(this.kind.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProviderInfo)) return false;
        ProviderInfo info = (ProviderInfo) other;
        return word.equals(info.word) && details.equals(info.details) && kind == info.kind;
    }

    @Override
    public int hashCode() {
        return (word.hashCode() * 31 + details.hashCode()) * 31 + kind.hashCode();
    }

    @Override
    public String toString() {
        return "ProviderInfo(word=" + word + ", details=" + details + ", kind=" + kind + ")";
    }
}
