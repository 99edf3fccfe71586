package app.gamedetail.viewmodel;

import android.view.View;

import app.meta.KProperty;

import checks.Intrinsics;

import events.EventLiveData;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import app.util.Unit;

/**
 * One listener class serves several buttons, and action decides what a click does. Case 0 finishes
 * the activity; the others work through its view model.
 */
public final class GameDetailClickListener implements View.OnClickListener {
    public final int action;
    public final GameDetailActivity activity;

    public GameDetailClickListener(GameDetailActivity GameDetailActivity, int i) {
        this.action = i;
        this.activity = GameDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = GameDetailActivity.properties;
                GameDetailActivity own2 = this.activity;
                Intrinsics.checkNotNullParameter(own2, "this$0");
                own2.finish();
                break;
            case 1:
                KProperty[] kPropertyArr2 = GameDetailActivity.properties;
                GameDetailActivity own3 = this.activity;
                Intrinsics.checkNotNullParameter(own3, "this$0");
                GameDetailViewModel gameDetailViewModel = own3.getViewModel();
                gameDetailViewModel.gameActions.getClass();
                // This counter is not reset here. Once it reaches 20, every further tap sends the
                // dialog event again.
                int i = gameDetailViewModel.moreTapCount + 1;
                gameDetailViewModel.moreTapCount = i;
                // The hidden gesture fires on the 20th tap and on every tap after it.
                if (i >= 20) {
                    EventLiveData eventLiveData = gameDetailViewModel.dialogEvent;
                    GameDetailArguments gameDetailArguments = gameDetailViewModel.arguments;
                    eventLiveData.setValue(gameDetailArguments);
                    break;
                }
                break;
            case 2:
                KProperty[] kPropertyArr3 = GameDetailActivity.properties;
                GameDetailActivity own = this.activity;
                Intrinsics.checkNotNullParameter(own, "this$0");
                GameDetailViewModel gameDetailViewModel1 = own.getViewModel();
                gameDetailViewModel1.gameActions.getClass();
                int i3 = gameDetailViewModel1.startTapCount + 1;
                gameDetailViewModel1.startTapCount = i3;
                if (i3 >= 20) {
                    GameDetailArguments gameDetailArguments2 = gameDetailViewModel1.arguments;
                    // Only the games at ordinals 9 and 12 react to the count; for other games the
                    // taps are just counted. Ordinals follow GameInfo declaration order, so
                    // reordering the constants changes which games these are.
                    int ordinal = gameDetailArguments2.game.ordinal();
                    if (ordinal == 9) {
                        Unit unit = Unit.INSTANCE;
                        gameDetailViewModel1.retryEvent.setValue(unit);
                        break;
                    } else if (ordinal == 12) {
                        app.music.PianoMusicsArguments pianoMusicsArguments2 = new app.music.PianoMusicsArguments(gameDetailArguments2.velnoVikDate, true);
                        gameDetailViewModel1.closeEvent.setValue(pianoMusicsArguments2);
                        // Returning here instead of breaking has the same effect, because nothing
                        // follows the switch.
                        return;
                    }
                }
                break;
            case 3:
                KProperty[] kPropertyArr4 = GameDetailActivity.properties;
                GameDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 3, 4 and default map to view-model actions 3, 2 and 1. In onAction, 1
                // starts the game, 2 sends the answer and 3 sends the result.
                activity.getViewModel().onAction(3);
                break;
            case 4:
                KProperty[] kPropertyArr5 = GameDetailActivity.properties;
                GameDetailActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.getViewModel().onAction(2);
                break;
            default:
                KProperty[] kPropertyArr6 = GameDetailActivity.properties;
                GameDetailActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.getViewModel().onAction(1);
                break;
        }
    }
}
