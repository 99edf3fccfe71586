/*
 * A zero-argument function object that looks up one dependency from Koin when invoked, with the
 * type chosen by an integer given at construction. One class serves many injection sites that
 * differ only in that integer. The Koin container comes from CsvReader.getKoin applied to the
 * stored ComponentCallbacks, and nothing is cached in this object. The result is typed Object, so
 * each caller casts it, and a caller holding the wrong index fails with a ClassCastException at
 * its own cast.
 */
package app.data;

import android.content.ComponentCallbacks;

import app.achievements.AnalyticsTracker;
import app.achievements.AssistantRepository;
import app.achievements.SongGenerator;
import app.achievements.StatsRepository;
import app.ads.AdManager;
import app.coroutine.CsvReader;
import app.zaldelor.ZaldeLorRepository;
import app.velnovik.dao.KanaDictionary;
import app.velnovik.dao.LazyRegistry;
import app.flows.StatePair;
import app.game2.LanrovexRepository;
import app.migration.DataMigrator;
import app.prefs.UserBehaviourPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import notifications.LocalNotificationScheduler;

import sound.SoundPlayer;

// Resolves the injected dependency selected by $y.
public final class ServiceLookup extends Lambda implements Function0 {
    /**
     * Selects the switch case in invoke; it is fixed for the lifetime of the object.
     */
    public final int $y;
    /**
     * The component whose Koin container serves the lookups; it is kept by reference and read on
     * each invoke.
     */
    public final ComponentCallbacks $this_inject;

    public ServiceLookup(ComponentCallbacks componentCallbacks, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$y = i;
        this.$this_inject = componentCallbacks;
    }

    /**
     * Resolves, on every call, one type from the Koin container that CsvReader.getKoin returns for
     * $this_inject, chosen by the position $y. Positions are a contract with whoever constructs
     * this with an index: renumbering or inserting a case changes what existing callers get.
     * Several positions map to the same type, for example UserBehaviourPrefs at 5, 11, 13, 16, 20,
     * 21, 23, 25, 26 and 27, and LanrovexRepository at 10, 12, 18, 22 and 28. Each lookup passes no
     * qualifier and no parameters. Whether repeated calls give the same instance depends on how
     * the type is defined in Koin, and Koin throws if the type has no definition.
     */
    @Override
    public final Object invoke() {
        // Both fields are read once into locals before the dispatch.
        int which = this.$y;
        ComponentCallbacks callbacks = this.$this_inject;
        switch (which) {
            case 0:
                // getOrCreateKotlinClass turns the Java class into the KClass that Koin's get
                // expects; the two nulls are the qualifier and the parameters.
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(ZaldeLorRepository.class), null);
            case 1:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 2:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(SongGenerator.class), null);
            case 3:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(AssistantRepository.class), null);
            case 4:
                // StatePair is also what the default case returns, so index 4 behaves like any
                // out-of-range index.
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
            case 5:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 6:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 7:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(DataMigrator.class), null);
            case 8:
                // Index 8 resolves LazyRegistry, the same type that LanrovexWordsLoader casts the
                // session value to.
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LazyRegistry.class), null);
            case 9:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(KanaDictionary.class), null);
            case 10:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null);
            case 11:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 12:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null);
            case 13:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 14:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LocalNotificationScheduler.class), null);
            case 15:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null);
            case 16:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 17:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(StatsRepository.class), null);
            case 18:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null);
            // A second position for AssistantRepository, which index 3 also resolves.
            case 19:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(AssistantRepository.class), null);
            case 20:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 21:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 22:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null);
            case 23:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 24:
                // A second position for AnalyticsTracker, which index 1 also resolves.
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 25:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 26:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 27:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null);
            case 28:
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null);
            default:
                // Any index outside 0 to 28, for example 29 or -1, falls here and yields StatePair
                // rather than an error.
                return CsvReader.getKoin(callbacks).get(null, Reflection.getOrCreateKotlinClass(StatePair.class), null);
        }
    }
}
