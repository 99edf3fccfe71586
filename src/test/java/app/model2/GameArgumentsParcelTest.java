/*
 * Round-trips GameArguments through an Android Parcel under Robolectric and checks that four
 * payload kinds (Piano, Money, NoArgs and ZaldeLor) come back equal, with a null date staying
 * null. Each case goes through roundTrip, which writes, rewinds and reads one pooled Parcel.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import app.constant.GameInfo;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game's start arguments travel between screens in a Parcel and come back through ParcelCreator. */
@RunWith(RobolectricTestRunner.class)
public class GameArgumentsParcelTest {

    private static GameArguments roundTrip(GameArguments arguments) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(arguments, 0);
            // Writing leaves the position at the end of the data, so without rewinding to 0 the
            // read would start past everything written.
            parcel.setDataPosition(0);
            return parcel.readParcelable(GameArguments.class.getClassLoader());
        } finally {
            // Recycled in finally so the pooled Parcel goes back even if reading throws; the
            // object read is already built by then.
            parcel.recycle();
        }
    }

    @Test
    public void gameDateAndPayloadComeBackAsWritten() {
        GameArguments piano = new GameArguments(GameInfo.PIANO, new Date(1700000000000L), new Piano(3, true));
        GameArguments read = roundTrip(piano);
        assertEquals(piano, read);
        assertEquals(3, ((Piano) read.extra).musicId);

        GameArguments money = new GameArguments(GameInfo.MONEY, null, new Money(null));
        GameArguments readMoney = roundTrip(money);
        assertEquals(money, readMoney);
        assertNull(readMoney.velnoVikDate);

        // assertEquals uses equals, so this passes whether the read returns the same NoArgs
        // instance or an equal one.
        assertEquals(NoArgs.INSTANCE, roundTrip(new GameArguments(GameInfo.SORT, null, NoArgs.INSTANCE)).extra);
        assertEquals(Integer.valueOf(2), ((ZaldeLor) roundTrip(new GameArguments(GameInfo.COUNT_CUBE, null, new ZaldeLor(2))).extra).mapIndex);
    }
}
