/*
 * Loads short sound effects into one SoundPool and plays them by raw resource id. loadGame loads a
 * game's set, two common ids plus that game's own, and unloadGame releases it; in between,
 * soundIds maps each loaded resource id to the pool's sound id. Every play path goes through the
 * static play, which checks the sound-effect setting and silently skips ids that were never loaded
 * or have been unloaded.
 */
package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import kotlin.NoWhenBranchMatchedException;

import app.constant.GameInfo;

import app.prefs.SettingsPrefs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SoundPlayer {
    public final Context context;
    /**
     * At most three streams play at once, tagged as game usage with the music content type.
     */
    public final SoundPool soundPool;
    public final SettingsPrefs settings;
    /**
     * One entry per resource id; loading the same id again replaces that entry's value.
     */
    public final LinkedHashMap<Integer, Integer> soundIds = new LinkedHashMap<>();  // resId → soundId

    public SoundPlayer(Context context, SettingsPrefs settings) {
        this.context = context;
        this.settings = settings;
        soundPool = new SoundPool
                .Builder()
                .setMaxStreams(3)
                .setAudioAttributes(
                        new AudioAttributes
                                .Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                )
                .build();
    }

    // Bits of idx: 2 = use the default volume, 4 = play at normal rate.
    public static void play(SoundPlayer self, int resId, float volume, int idx) {
        // Flag 2 overrides whatever volume was passed, so play(resId), which passes 0f, still
        // sounds at 0.4.
        if((idx & 2) != 0) volume = 0.4f;
        // This value goes into the rate argument of SoundPool.play; priority and loop are both
        // passed as 0, so each sound plays once.
        float priority = (idx & 4) != 0 ? 1.0f : 0.0f;
        // Checked after volume and rate are worked out but before any lookup, so a disabled
        // setting plays nothing.
        if(!self.settings.isSoundEffectEnabled()) return;
        Integer soundId = self.soundIds.get(resId);
        // A resource id missing from soundIds, for example one outside the current game's set, is
        // skipped with no error.
        if (soundId != null) {
            // The same volume is used for the left and right channels.
            self.soundPool.play(soundId, volume, volume, 0, 0, priority);
        }
    }


    /** Plays a loaded sound once at the default volume and normal rate (play's two defaults). */
    public final void play(int resId) {
        play(this, resId, 0f, 6);
    }

    /** Plays a loaded sound once at the given volume and normal rate. */
    public final void playOnce(int resId, float volume) {
        play(this, resId, volume, 4);
    }

    /**
     * Loads the two common sounds plus the game's own list; for a game with ordinal 2 that is
     * kiko, xylophone, decision5 and incorrect2.
     */
    public final void loadGame(GameInfo game) {
        Intrinsics.checkNotNullParameter(game, "game");
        loadSounds(resIdsFor(game));
    }

    public final void loadSounds(List resIds) {
        Intrinsics.checkNotNullParameter(resIds, "resIds");
        for (Number resId : (List<Number>) resIds) {
            int resIdValue = resId.intValue();
            // SoundPool.load returns a sound id at once while decoding continues, so an id can be
            // in the map before the sound can be heard.
            soundIds.put(resIdValue, soundPool.load(context, resIdValue, 0));
        }
    }

    /**
     * Button click at volume 0.2 with flag 4.
     */
    public final void playButton() {
        play(this, R.raw.button, 0.2f, 4);
    }

    public final void playDecision() {
        play(this, R.raw.decision5, 0.2f, 4);
    }

    /** The right-answer sound (decision5, which every game's set loads with incorrect2): playDecision. */
    public final void playCorrect() {
        playDecision();
    }

    /**
     * Played quieter than the other effects, at volume 0.1.
     */
    public final void playIncorrect() {
        play(this, R.raw.incorrect2, 0.1f, 4);
    }

    /**
     * Builds the same list as loadGame, so it releases everything that loading this game added.
     */
    public final void unloadGame(GameInfo game) {
        Intrinsics.checkNotNullParameter(game, "game");
        unloadSounds(resIdsFor(game));
    }

    /**
     * Ids missing from the map are skipped, so a second unload of the same set does nothing.
     * Because the map keeps one entry per resource id, unloading a game also releases any ids it
     * shares with another loaded game, including kiko and xylophone.
     */
    public final void unloadSounds(List resIds) {
        Intrinsics.checkNotNullParameter(resIds, "resIds");
        for (Number resId : (List<Number>) resIds) {
            int resIdValue = resId.intValue();
            LinkedHashMap<Integer, Integer> soundIds = this.soundIds;
            Integer soundId = soundIds.get(resIdValue);
            if (soundId != null) {
                int soundIdValue = soundId;
                soundPool.unload(soundIdValue);
                soundIds.remove(resIdValue);
            }
        }
    }

    /**
     * Returns a new list with the common ids first and the game's own ids after them.
     */
    public static List resIdsFor(GameInfo game) {
        List common = CollectionsKt.listOf(new Integer[]
                {R.raw.kiko, R.raw.xylophone});
        return CollectionsKt.plus((Collection) common, (Iterable) gamePrivateResIdsFor(game));
    }

    /**
     * Picks the game's own ids by GameInfo ordinal, not by constant name, so reordering GameInfo
     * changes which sounds each game gets. Ordinals 0 and 19 get none, and any ordinal past 21
     * throws NoWhenBranchMatchedException.
     */
    private static List gamePrivateResIdsFor(GameInfo game) {
        Iterable privateResIds;
        switch (game.ordinal()) {
            case 0:
                privateResIds = EmptyList.INSTANCE;
                break;
            case 1:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.card_put1, R.raw.cancel2, R.raw.decision5});
                break;
            case 2:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 3:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.pon, R.raw.piron, R.raw.decision5, R.raw.incorrect2});
                break;
            case 4:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 5:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.cancel2, R.raw.kirarin, R.raw.decision5, R.raw.incorrect2});
                break;
            case 6:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.card_put1, R.raw.cancel2, R.raw.decision5, R.raw.incorrect2});
                break;
            case 7:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.pon, R.raw.decision5, R.raw.incorrect2});
                break;
            case 8:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 9:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 10:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.card_turn_over1, R.raw.piron, R.raw.decision5, R.raw.incorrect2});
                break;
            case 11:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.pokan, R.raw.voice_man_uhh, R.raw.voice_woman_uhh,
                                R.raw.decision5, R.raw.incorrect2});
                break;
            case 12:
                // Uses the single-element listOf overload.
                privateResIds = CollectionsKt.listOf(R.raw.cheer1);
                break;
            case 13:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 14:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.key, R.raw.decision5, R.raw.incorrect2});
                break;
            case 15:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.piron, R.raw.decision5, R.raw.incorrect2});
                break;
            case 16:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.card_put1, R.raw.cancel2, R.raw.decision5, R.raw.incorrect2});
                break;
            case 17:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.decision5, R.raw.incorrect2});
                break;
            case 18:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.kirarin, R.raw.decision5, R.raw.incorrect2});
                break;
            case 19:
                privateResIds = EmptyList.INSTANCE;
                break;
            case 20:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.card_put1, R.raw.cancel2, R.raw.collision, R.raw.decision5,
                                R.raw.droplets, R.raw.incorrect2});
                break;
            case 21:
                privateResIds = CollectionsKt.listOf(new Integer[]
                        {R.raw.collision, R.raw.decision5, R.raw.incorrect2});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (List) privateResIds;
    }
}
