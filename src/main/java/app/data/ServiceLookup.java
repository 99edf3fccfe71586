package app.data;

import android.content.ComponentCallbacks;

import app.achievements.AnalyticsTracker;
import app.achievements.AssistantRepository;
import app.achievements.SongGenerator;
import app.achievements.StatsRepository;
import app.ads.AdManager;
import org.koin.android.ext.android.ComponentCallbackExtKt;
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
    public final int $y;
    public final ComponentCallbacks $this_inject;

    public ServiceLookup(ComponentCallbacks componentCallbacks, int i) {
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
        int which = this.$y;
        ComponentCallbacks callbacks = this.$this_inject;
        switch (which) {
            case 0:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ZaldeLorRepository.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SongGenerator.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AssistantRepository.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
            case 5:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 6:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 7:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DataMigrator.class), null, null);
            case 8:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LazyRegistry.class), null, null);
            case 9:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(KanaDictionary.class), null, null);
            case 10:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
            case 11:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 12:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
            case 13:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 14:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LocalNotificationScheduler.class), null, null);
            case 15:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 16:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 17:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(StatsRepository.class), null, null);
            case 18:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
            case 19:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AssistantRepository.class), null, null);
            case 20:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 21:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 22:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
            case 23:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 24:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 25:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 26:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 27:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
            case 28:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
            // Any position outside 0 to 28, negatives included, resolves StatePair, the same as
            // position 4.
            default:
                return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
        }
    }
}
