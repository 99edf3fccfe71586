/*
 * One observer class covering the piano detail screen's events, chosen by mode. Mode 0 shows a
 * text, modes 1 and 2 show or hide a button and its label, 3 loads pitches, 4 plays sounds, 5
 * plays the button click, 6 starts the game, and any other mode starts the tutorial. Branches that
 * touch views read activity.binding and throw UninitializedPropertyAccessException if it is not
 * set yet. Every branch returns Unit.
 */
package app.piano;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.GameScreenBinding;
import app.gamedetail.viewmodel.GameDetailIntentSetter;
import app.gamedetail.viewmodel.TutorialIntentSetter;
import app.history.enums2.PianoSound;
import app.model2.GameArguments;
import app.tutorial5.TutorialArguments;
import app.util.ViewUtils;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import info.velreto.braintraining.ui.tutorial.TutorialActivity;

import java.util.List;
import java.util.Map;

import sound.SoundPlayer;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PianoDetailObserver extends Lambda implements Function1 {
    public final int mode;
    public final PianoDetailActivity activity;

    public PianoDetailObserver(PianoDetailActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Shows or hides a pair of views: mode 1 uses binding.time and binding.currentCount, and any
     * other mode uses binding.totalCount and binding.pauseButton. true makes both VISIBLE (0) and
     * false makes both GONE (8), so the button and its text never disagree. A null value throws
     * NullPointerException before either view changes.
     */
    public void setButtonsVisible(Boolean it) {
        int visible = 0;
        switch (mode) {
            case 1:
                {
                    GameScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatButton nextButton = (AppCompatButton) binding.time;
                    Intrinsics.checkNotNullExpressionValue(nextButton, "binding.nextButton");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    nextButton.setVisibility(it.booleanValue() ? 0 : 8);
                    GameScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView nextButtonText = (TextView) binding2.currentCount;
                    Intrinsics.checkNotNullExpressionValue(nextButtonText, "binding.nextButtonText");
                    // The same rule as the button: visible when true, GONE when false.
                    int visibility = !it.booleanValue() ? 8 : visible;
                    nextButtonText.setVisibility(visibility);
                    return;
                }
            default:
                {
                    GameScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatButton startButton = (AppCompatButton) binding.totalCount;
                    Intrinsics.checkNotNullExpressionValue(startButton, "binding.startButton");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    startButton.setVisibility(it.booleanValue() ? 0 : 8);
                    GameScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView startButtonText = (TextView) binding2.pauseButton;
                    Intrinsics.checkNotNullExpressionValue(startButtonText, "binding.startButtonText");
                    int visibility = !it.booleanValue() ? 8 : visible;
                    startButtonText.setVisibility(visibility);
                    return;
                }
        }
    }

    @Override
    public Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    String value = (String) item;
                    GameScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView text = (TextView) binding.countSeparator;
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    // Replaces every space with a line break, case-sensitively, so "Moonlight
                    // Sonata" shows on two lines.
                    text.setText(StringsKt.replace(value, " ", "\n", false));
                    return unit;
                }
            case 1:
                Boolean it = (Boolean) item;
                setButtonsVisible(it);
                return unit;
            // Mode 2 reaches setButtonsVisible's default branch, which drives the second pair of
            // views.
            case 2:
                Boolean it2 = (Boolean) item;
                setButtonsVisible(it2);
                return unit;
            case 3:
                {
                    Map pitchesMap = (Map) item;
                    Intrinsics.checkNotNullParameter(pitchesMap, "pitchesMap");
                    // Loading runs on the IO dispatcher in the activity's lifecycle scope, so it
                    // does not block the main thread and is cancelled when the activity is
                    // destroyed; this call returns at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PianoSoundLoadCoroutine(activity, pitchesMap, null));
                    return unit;
                }
            case 4:
                {
                    List sounds = (List) item;
                    Intrinsics.checkNotNullParameter(sounds, "sounds");
                    // One coroutine is launched per sound, so the sounds start concurrently with
                    // no guaranteed order; an empty list launches nothing.
                    for (PianoSound sound : (List<PianoSound>) sounds) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PianoPlayCoroutine(activity, sound, null));
                    }
                    return unit;
                }
            case 5:
                Intrinsics.checkNotNullParameter((Unit) item, "it");
                ((SoundPlayer) activity.soundPlayer.getValue()).playButton();
                return unit;
            case 6:
                {
                    GameArguments arguments = (GameArguments) item;
                    Intrinsics.checkNotNullParameter(arguments, "arguments");
                    // GameDetailIntentSetter is given the arguments and 1 to fill the intent that
                    // opens PianoActivity.
                    ViewUtils.startActivity(activity, PianoActivity.class, new GameDetailIntentSetter(arguments, 1));
                    return unit;
                }
            default:
                {
                    // Any mode beyond 6 lands here, so the item must be TutorialArguments or the
                    // cast throws ClassCastException.
                    TutorialArguments arguments = (TutorialArguments) item;
                    Intrinsics.checkNotNullParameter(arguments, "arguments");
                    ViewUtils.startActivity(activity, TutorialActivity.class, new TutorialIntentSetter(arguments, 1));
                    return unit;
                }
        }
    }
}
