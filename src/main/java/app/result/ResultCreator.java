/*
 * One Parcelable.Creator serves many result and argument types, chosen by the int code passed to
 * the constructor; each type's CREATOR builds a ResultCreator with its own code, for example 0 for
 * AnagramResult and 21 for ResultArguments. createFromParcel reads fields in the order the
 * matching writeToParcel wrote them, and newArray maps the same codes to typed arrays. A nullable
 * double is read as an int flag, where any nonzero flag means a double follows. Codes outside 0 to
 * 24 fall to the default branch in both methods.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.grade.Grade;
import app.model2.GameArguments;
import app.resultgraph.ResultGraphArguments;
import app.resultword.ResultWordArguments;
import words.ProviderInfo;
import app.tutorial5.TutorialArguments;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public final class ResultCreator implements Parcelable.Creator {
    /**
     * Set at construction; it decides which branch both methods take.
     */
    public final int type;

    public ResultCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Every numbered case first rejects a null parcel; the default branch passes the parcel on
        // without that check.
        switch (type) {
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // GameArguments is read inline with its own CREATOR, followed by a Date that may
                // be null.
                return new TutorialArguments(GameArguments.CREATOR.createFromParcel(parcel), (Date)parcel.readSerializable());
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList returns null when a null list was written, so this
                // argument may be null.
                return new ResultWordArguments(parcel.createStringArrayList());
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses the same layout as ResultArguments: an inline GameArguments, a parcelable
                // GameResult found with this class's loader, and a serialized Date.
                return new ResultGraphArguments(GameArguments.CREATOR.createFromParcel(parcel), (GameResult)parcel.readParcelable(ResultGraphArguments.class.getClassLoader()), (Date)parcel.readSerializable());
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The class loader lets readParcelable resolve the GameResult subclass name that
                // writeParcelable stored; the cast throws if the stored object is some other type.
                return new ResultArguments(GameArguments.CREATOR.createFromParcel(parcel), (GameResult)parcel.readParcelable(ResultArguments.class.getClassLoader()), (Date)parcel.readSerializable());
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the long and the three ints are taken
                // in parcel order.
                return new WelraVioResult(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GardaTecResult(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long1 = parcel.readLong();
                final int int1 = parcel.readInt();
                final int int2 = parcel.readInt();
                Double value;
                // A nonzero flag, for example 1, means a double follows; 0 means null, and nothing
                // more is read for this field.
                if (parcel.readInt() != 0) {
                    value = parcel.readDouble();
                }
                else {
                    value = null;
                }
                return new SortResult(long1, int1, int2, value);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Here the optional double comes right after the long and before the two ints.
                final long long2 = parcel.readLong();
                Double value2;
                if (parcel.readInt() != 0) {
                    value2 = parcel.readDouble();
                }
                else {
                    value2 = null;
                }
                final int int3 = parcel.readInt();
                final int int4 = parcel.readInt();
                // The element count precedes the list, and a negative count throws from the
                // ArrayList constructor.
                final int length = parcel.readInt();
                final ArrayList list = new ArrayList<Object>(length);
                for (int i = 0; i < length; ++i) {
                    // Each element is rebuilt with ProviderInfo's CREATOR, so the writer must have
                    // flattened the elements inline without class headers.
                    list.add(ProviderInfo.CREATOR.createFromParcel(parcel));
                }
                // The two ints are passed first and the long third, which differs from the read
                // order.
                return new WelreBexResult(int3, int4, long2, value2, list);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long3 = parcel.readLong();
                final int n5 = parcel.readInt();
                final int int5 = parcel.readInt();
                final int int6 = parcel.readInt();
                Double value3;
                if (parcel.readInt() != 0) {
                    value3 = parcel.readDouble();
                }
                else {
                    value3 = null;
                }
                return new RouteResult(long3, n5, int5, int6, value3);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long4 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int7 = parcel.readInt();
                final int int8 = parcel.readInt();
                // The entry count is followed by that many name and value pairs; a negative count
                // throws here, and LinkedHashMap keeps the written order.
                final LinkedHashMap map = new LinkedHashMap(int8);
                for (int j = 0; j != int8; ++j) {
                    // Grade.valueOf throws for any name other than A to F, and a repeated grade
                    // overwrites the earlier value; for example, "B" then 3 stores B mapped to 3.
                    map.put(Grade.valueOf(parcel.readString()), parcel.readInt());
                }
                return new Piano(long4, int0, int7, map);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The score is read first, although ZalroLor takes it as its last argument.
                final long long5 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int9 = parcel.readInt();
                return new ZalroLor(int0, int9, long5);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long6 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int10 = parcel.readInt();
                Double value4;
                if (parcel.readInt() != 0) {
                    value4 = parcel.readDouble();
                }
                else {
                    value4 = null;
                }
                return new Money(long6, int0, int10, value4);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long7 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int11 = parcel.readInt();
                final int int12 = parcel.readInt();
                // In case 12, four ints follow the long and precede the flagged double, and all
                // six values are passed in read order.
                final int int27 = parcel.readInt();
                Double value5;
                if (parcel.readInt() != 0) {
                    value5 = parcel.readDouble();
                }
                else {
                    value5 = null;
                }
                return new Mirror(long7, int0, int11, int12, int27, value5);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long8 = parcel.readLong();
                Double value6;
                if (parcel.readInt() != 0) {
                    value6 = parcel.readDouble();
                }
                else {
                    value6 = null;
                }
                // The two inline readInt calls run after the double and before the string list
                // because arguments evaluate left to right; the long is passed third.
                return new Lanrovex(parcel.readInt(), parcel.readInt(), long8, value6, parcel.createStringArrayList());
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long9 = parcel.readLong();
                final int int13 = parcel.readInt();
                final int int14 = parcel.readInt();
                Double value7;
                if (parcel.readInt() != 0) {
                    value7 = parcel.readDouble();
                }
                else {
                    value7 = null;
                }
                return new Garnora(long9, int13, int14, value7);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long10 = parcel.readLong();
                final int int0 = parcel.readInt();
                Double value8;
                if (parcel.readInt() != 0) {
                    value8 = parcel.readDouble();
                }
                else {
                    value8 = null;
                }
                // Case 9 has only one int between the long and the flagged double.
                return new FindDiff(long10, int0, value8);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long11 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int15 = parcel.readInt();
                final int int16 = parcel.readInt();
                final int int17 = parcel.readInt();
                Double value9;
                if (parcel.readInt() != 0) {
                    value9 = parcel.readDouble();
                }
                else {
                    value9 = null;
                }
                return new PellaZo(long11, int0, int15, int16, int17, value9);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long12 = parcel.readLong();
                final int size = parcel.readInt();
                // Here a counted list of ints comes second, right after the long, and a negative
                // count throws.
                final ArrayList list2 = new ArrayList<Integer>(size);
                for (int k = 0; k < size; ++k) {
                    list2.add(parcel.readInt());
                }
                final int int28 = parcel.readInt();
                final int int29 = parcel.readInt();
                Double value10;
                if (parcel.readInt() != 0) {
                    value10 = parcel.readDouble();
                }
                else {
                    value10 = null;
                }
                // The constructor order differs from the read order: the two later ints come
                // first, then the long, the double and the list.
                return new RaldaVik(int28, int29, long12, value10, list2);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Case 6 has the same shape as cases 19 and 20: a long and then three ints, read
                // in argument order.
                return new Crossing(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long13 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int18 = parcel.readInt();
                Double value11;
                if (parcel.readInt() != 0) {
                    value11 = parcel.readDouble();
                }
                else {
                    value11 = null;
                }
                return new ZaldeLor(long13, int0, int18, value11);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long14 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int19 = parcel.readInt();
                // Same order as ZalroLor: the long is read first but passed last.
                return new ConcentrationResult(int0, int19, long14);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long15 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int20 = parcel.readInt();
                Double value12;
                if (parcel.readInt() != 0) {
                    value12 = parcel.readDouble();
                }
                else {
                    value12 = null;
                }
                return new CalculationResult(long15, int0, int20, value12);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long16 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int21 = parcel.readInt();
                Double value13;
                if (parcel.readInt() != 0) {
                    value13 = parcel.readDouble();
                }
                else {
                    value13 = null;
                }
                return new RenleVikResult(long16, int0, int21, value13);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long17 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int22 = parcel.readInt();
                final int int23 = parcel.readInt();
                final int int24 = parcel.readInt();
                // The final readLong runs last, matching distanceMeter's place at the end of
                // AvoidanceResult.writeToParcel.
                return new AvoidanceResult(long17, int0, int22, int23, int24, parcel.readLong());
            }
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long long18 = parcel.readLong();
                final int int0 = parcel.readInt();
                final int int25 = parcel.readInt();
                final int int26 = parcel.readInt();
                Double value14;
                if (parcel.readInt() != 0) {
                    value14 = parcel.readDouble();
                }
                else {
                    value14 = null;
                }
                // The string list is read last, after the flag and the optional double, as
                // AnagramResult writes it.
                return new AnagramResult(long18, int0, int25, int26, value14, parcel.createStringArrayList());
            }
            default: {
                // Any other code builds d_2 from the parcel.
                return new pl.droidsonroids.gif.d_2(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        // These codes must stay in step with createFromParcel, so that an array made for a type
        // holds what that type's creator returns.
        switch (type) {
            case 0:
                return new AnagramResult[n];
            case 1:
                return new AvoidanceResult[n];
            case 2:
                return new RenleVikResult[n];
            case 3:
                return new CalculationResult[n];
            case 4:
                return new ConcentrationResult[n];
            case 5:
                return new ZaldeLor[n];
            case 6:
                return new Crossing[n];
            case 7:
                return new RaldaVik[n];
            case 8:
                return new PellaZo[n];
            case 9:
                return new FindDiff[n];
            case 10:
                return new Garnora[n];
            case 11:
                return new Lanrovex[n];
            case 12:
                return new Mirror[n];
            case 13:
                return new Money[n];
            case 14:
                return new ZalroLor[n];
            case 15:
                return new Piano[n];
            case 16:
                return new RouteResult[n];
            case 17:
                return new WelreBexResult[n];
            case 18:
                return new SortResult[n];
            case 19:
                return new GardaTecResult[n];
            case 20:
                return new WelraVioResult[n];
            case 21:
                return new ResultArguments[n];
            case 22:
                return new ResultGraphArguments[n];
            case 23:
                return new ResultWordArguments[n];
            case 24:
                return new TutorialArguments[n];
            default:
                // Unknown codes give a d_2 array, matching the default branch of createFromParcel.
                return new pl.droidsonroids.gif.d_2[n];
        }
    }
}
