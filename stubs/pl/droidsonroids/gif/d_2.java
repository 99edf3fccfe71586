package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the GIF view library's saved view state (the GIF library is not served): the
 * Parcelable that app.result.ResultCreator's default branch reads. It keeps the saved frame
 * positions, one long each.
 */
public class d_2 implements Parcelable {
    public final long[] savedStates;

    public d_2(Parcel parcel) {
        savedStates = parcel.createLongArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLongArray(savedStates);
    }
}
