/*
 * Handles the two buttons on the piano detail screen. Action 0 requests the tutorial, and any
 * other action requests the game. Both branches take the music from the view model and ignore the
 * click when none is loaded. Otherwise they post a button-sound event, then post GameArguments for
 * GameInfo.PIANO built from the stored date and the music's id, wrapped in TutorialArguments for
 * the tutorial. PianoDetailObserver has branches that play the button sound and start
 * TutorialActivity or PianoActivity from such values.
 */
package app.piano;

import android.view.View;

import app.constant.GameInfo;
import app.data.entity.PianoMusicEntity;
import app.model2.GameArguments;
import app.model2.Piano;
import app.tutorial5.TutorialArguments;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PianoDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PianoDetailActivity activity;

    public PianoDetailClickListener(PianoDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                {
                    KProperty[] properties = PianoDetailActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SyncViewModel model = activity.getViewModel();
                    PianoMusicEntity music = model.pageLoader;
                    // With no music loaded, the click does nothing: no sound event and no
                    // navigation.
                    if (music != null) {
                        // Calling getClass fails with NullPointerException if the service is null,
                        // before any event is posted.
                        model.service.getClass();
                        // The sound event is set before the navigation event, so observers see the
                        // click sound first.
                        model.buttonSoundEvent.setValue(unit);
                        PianoDetailArguments arguments = model.repository;
                        // The same date is passed twice: once inside GameArguments and once in
                        // TutorialArguments itself. Piano is built with the music id and false in
                        // both branches.
                        model.tutorialEvent.setValue(new TutorialArguments(new GameArguments(GameInfo.PIANO, arguments.velnoVikDate, new Piano(music.id, false)), arguments.velnoVikDate));
                    }
                    break;
                }
            default:
                {
                    KProperty[] properties = PianoDetailActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SyncViewModel model = activity.getViewModel();
                    PianoMusicEntity music = model.pageLoader;
                    if (music != null) {
                        model.service.getClass();
                        model.buttonSoundEvent.setValue(unit);
                        model.gameEvent.setValue(new GameArguments(GameInfo.PIANO, model.repository.velnoVikDate, new Piano(music.id, false)));
                    }
                    break;
                }
        }
    }
}
