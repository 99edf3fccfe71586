package words;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * A word of the kana dictionary: its kana, the word and its level. Written as the two strings and
 * the kind's name, the order ParcelCreator case 10 reads them back.
 */
public final class ProviderInfo implements Parcelable {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new ParcelCreator(10);
    public final String kana;
    public final String word;
    public final ProviderKind kind;

    public ProviderInfo(String kana, String word, ProviderKind kind) {
        Intrinsics.checkNotNullParameter(kana, "kana");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kana = kana;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderInfo)) {
            return false;
        }
        ProviderInfo info = (ProviderInfo) other;
        return this.kana.equals(info.kana) && this.word.equals(info.word) && this.kind == info.kind;
    }

    @Override
    public int hashCode() {
        return (((this.kana.hashCode() * 31) + this.word.hashCode()) * 31) + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "ProviderInfo(kana=" + this.kana + ", word=" + this.word + ", kind=" + this.kind + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.kana);
        out.writeString(this.word);
        out.writeString(this.kind.name());
    }
}
