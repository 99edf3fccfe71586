/*
 * Resolves one dependency from the container that CsvReader.getKoin returns for a
 * ComponentCallbacks owner, with type choosing which class to request. The object holds only its
 * two fields, so every invoke runs a fresh lookup. Whether that returns a shared or a new object
 * depends on how the container defines the class. Several type values request the same class, and
 * any value below 0 or above 28 falls back to AdManager. The result comes back as Object, so
 * callers must cast it to the class their type selects.
 */
package app.gamedetail.viewmodel;

import android.content.ComponentCallbacks;

import app.ads.AdManager;
import app.coroutine.CsvReader;
import app.velnovik.dao.StatsDaoHolder;
import app.device.DeviceEnvironment;
import app.flows.StatePair;

import sound.SoundPlayer;

import functions.Function0;

import reflection.LambdaBase;
import reflection.Reflection;

public final class ServiceLocatorLazy extends LambdaBase implements Function0 {
    /**
     * Index into the switch in invoke; only 0 to 28 have their own cases.
     */
    public final int type;
    /**
     * The component whose container is queried. It stays referenced for as long as this object
     * lives.
     */
    public final ComponentCallbacks owner;

    public ServiceLocatorLazy(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.type = i;
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Every branch passes null as the first and third arguments of get and differs only in the
        // class requested. SoundPlayer is requested for 0, 1, 4, 7, 10, 12, 15, 17, 20, 23 and 25.
        // AdManager is requested for 2, 3, 5, 9, 11, 14, 16, 19, 22, 24 and the default. StatePair
        // is requested for 6, 13, 21 and 26, and DeviceEnvironment for 27 and 28.
        switch (this.type) {
            case 0:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 1:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 2:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 3:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 4:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 5:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 6:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
            case 7:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 8:
                // Case 8 is the only one that requests AvoidanceSoundPlayer, which is a different
                // class from SoundPlayer.
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(app.avoidance.AvoidanceSoundPlayer.class), null);
            case 9:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 10:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 11:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 12:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 13:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
            case 14:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 15:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 16:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 17:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 18:
                // Case 18 is the only one that resolves StatsDaoHolder.
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(StatsDaoHolder.class), null);
            case 19:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 20:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 21:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
            case 22:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 23:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 24:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 25:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 26:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
            case 27:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null);
            case 28:
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null);
            default:
                // An unlisted index still returns an AdManager instead of throwing, so a type
                // outside 0 to 28 gives no error.
                return CsvReader.getKoin(this.owner).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
        }
    }
}
