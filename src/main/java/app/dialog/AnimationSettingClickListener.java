/*
 * One listener class serves both buttons of AnimationSettingWarningDialog, and the type chosen at
 * construction picks the branch. Each click dismisses the dialog first. If the dialog holds a
 * listener, the click then casts it to GameDetailActivity and drives its GameDetailViewModel
 * through LiveData events. The setting path posts completion and dialog events. The other path
 * resumes whatever action the view model has pending.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.achievements.AnalyticsTracker;
import app.enums.EnumIndexHelper;
import app.gamedetail.viewmodel.GameDetailViewModel;
import app.model2.GameArguments;
import kotlin.Unit;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

/**
 * [AnimationSettingWarningDialog] のクリックリスナー
 */
public final class AnimationSettingClickListener implements View.OnClickListener {

    public final int type;
    public final AnimationSettingWarningDialog dialog;

    /**
     * コンストラクタ
     *
     * @param animationSettingWarningDialog [AnimationSettingWarningDialog] インスタンス
     * @param i リスナーのタイプ（0: 設定ボタン, その他: 閉じるボタン）
     */
    public AnimationSettingClickListener(final AnimationSettingWarningDialog animationSettingWarningDialog, final int i) {
        this.type = i;
        this.dialog = animationSettingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        int actionType;
        GameArguments arguments;
        GameDetailViewModel viewModel;

        AnimationSettingWarningDialog warningDialog = this.dialog;
        Dialog dialog;

        switch (this.type) {
            case 0:
                // getDialog is null when no dialog is showing, so the dismiss is guarded.
                dialog = warningDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                AnimationSettingWarningListener listener = warningDialog.listener;
                if (listener != null) {
                    // The host must be GameDetailActivity; any other
                    // AnimationSettingWarningListener host throws ClassCastException here.
                    viewModel = ((GameDetailActivity) listener).getViewModel();
                    // The getClass result is discarded; the call throws NullPointerException if
                    // gameActions is null.
                    viewModel.gameActions.getClass();
                    // completeEvent is posted before dialogEvent, so observers see them in that
                    // order.
                    viewModel.completeEvent.setValue(unit);
                    viewModel.dialogEvent.setValue(unit);
                }
                break;

            default:
                dialog = warningDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                AnimationSettingWarningListener listener2 = warningDialog.listener;
                if (listener2 != null) {
                    viewModel = ((GameDetailActivity) listener2).getViewModel();
                    viewModel.gameActions.getClass();
                    // A pendingAction of 0 leaves nothing to resume, so the dialog just closes.
                    int selectedButtonType = viewModel.pendingAction;
                    // 保留中の操作に応じて処理を続行する
                    if (selectedButtonType != 0) {
                        // Index 0 calls startGame. Index 1 completes and posts fresh GameArguments
                        // on answerEvent. Index 2 completes and emits the result. Any other index
                        // does nothing.
                        actionType = EnumIndexHelper.ordinal(selectedButtonType);
                        if (actionType != 0) {
                            AnalyticsTracker tracker = viewModel.gameActions;
                            if (actionType != 1) {
                                if (actionType == 2) {
                                    tracker.getClass();
                                    MutableLiveData completeEvent = viewModel.completeEvent;
                                    completeEvent.setValue(unit);
                                    viewModel.emitResult();
                                }
                            } else {
                                tracker.getClass();
                                viewModel.completeEvent.setValue(unit);
                                // The game state is built after completeEvent is posted and before
                                // it is sent on answerEvent.
                                arguments = viewModel.buildGameState();
                                MutableLiveData answerEvent = viewModel.answerEvent;
                                answerEvent.setValue(arguments);
                            }
                        } else {
                            viewModel.startGame();
                        }
                    }
                }
                break;
        }


    }
}
