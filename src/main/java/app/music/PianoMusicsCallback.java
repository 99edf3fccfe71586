/*
 * One Function1 class serves several callbacks of the piano music list screen, and kind chooses
 * the behavior. Kind 0 puts a new item list into the activity's recycler adapter and refreshes it.
 * Kind 1 plays the button sound and kind 2 shows the locked-music alert dialog. Kind 3 opens the
 * piano game with the given game arguments, and any other value opens the tutorial with tutorial
 * arguments. invoke casts its argument to the type its kind expects and returns Unit whenever it
 * does not throw.
 */
package app.music;

import androidx.fragment.app.FragmentManager;

import app.dialog.DataImportMessageDialog;
import app.gamedetail.viewmodel.GameDetailIntentSetter;
import app.gamedetail.viewmodel.TutorialIntentSetter;
import app.model2.GameArguments;
import app.tutorial5.TutorialArguments;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.MessageDialogs;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;
import info.velreto.braintraining.ui.tutorial.TutorialActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ViewUtils;
import sound.SoundPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PianoMusicsCallback extends Lambda implements Function1 {

    public final int kind;
    public final PianoMusicsActivity activity;

    public PianoMusicsCallback(PianoMusicsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Shared by kinds 1 and 2 of invoke: kind 1 plays the button sound and every other kind shows
     * the alert, so kind 2 lands in the default branch here.
     */
    public final void handleEvent(Unit event) {
        PianoMusicsActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "it");

                SoundPlayer soundPlayer = (SoundPlayer) activity.soundPlayer.getValue();
                soundPlayer.playButton();

                break;

            default:
                Intrinsics.checkNotNullParameter(event, "it");
                String string = activity.getString(R.string.piano_music_locked_alert_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.piano…sic_locked_alert_message)");
                // The dialog is shown with its class's simple name as the fragment tag.
                DataImportMessageDialog messageDialog = MessageDialogs.newInstance(string);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                messageDialog.show(supportFragmentManager, DataImportMessageDialog.class.getSimpleName());

                break;
        }
    }

    @Override
    public final Object invoke(Object event) {
        PianoMusicsActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) event;
                MusicListAdapter recyclerAdapter = activity.recyclerAdapter;
                // The adapter is read twice, once to assign the items and again to notify; if
                // either read finds null, an uninitialized-property exception is thrown instead of
                // skipping the refresh.
                if (recyclerAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    recyclerAdapter.items = list;

                    RecyclerView.Adapter recyclerAdapter2 = activity.recyclerAdapter;
                    if (recyclerAdapter2 != null) {
                        // notifyDataSetChanged redraws every row, because no per-item difference
                        // is computed for the new list.
                        recyclerAdapter2.notifyDataSetChanged();
                        break;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");

                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");

                throw null;

            case 1:
                this.handleEvent((Unit) event);

                break;

            case 2:
                this.handleEvent((Unit) event);
                break;

            case 3:
                // The event must be a GameArguments here; any other type fails the cast.
                GameArguments args = (GameArguments) event;
                Intrinsics.checkNotNullParameter(args, "arguments");
                ViewUtils.startActivity(activity, PianoActivity.class, new GameDetailIntentSetter(args, 2));
                break;

            default:
                TutorialArguments args2 = (TutorialArguments) event;
                Intrinsics.checkNotNullParameter(args2, "arguments");
                ViewUtils.startActivity(activity, TutorialActivity.class, new TutorialIntentSetter(args2, 2));
                break;
        }
        return unit;
    }

}
