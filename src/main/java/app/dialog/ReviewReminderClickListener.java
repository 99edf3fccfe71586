/*
 * Handles the three buttons of ReviewReminderDialog, telling them apart by the int fixed at
 * construction. Each branch first dismisses the dialog, then reaches the host's
 * ObviViaResultViewModel through the dialog's listener field. Types 0 and 1 set
 * "review_reminder_show" to 0 before posting events. The last branch, which also takes any unknown
 * type, writes no preference and only posts the result event. Type 0 posts click and finish events
 * instead of the result event.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.sybefen.ObviViaResultViewModel;
import kotlin.Unit;
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

/**
 * [ReviewReminderDialog] 内のボタンクリックを受け取るリスナー。
 * 評価、ユーザーの拒否、または遅延を選択した場合に、親となる
 * [ObviViaViewModel] に対して適切なイベントを通知します。
 *
 * @param type 押されたボタンの種類（0: レビューする, 1: レビューしない, その他: 後で）
 */
public final class ReviewReminderClickListener implements View.OnClickListener {

    public final int type;
    public final ReviewReminderDialog dialog;

    public ReviewReminderClickListener(final ReviewReminderDialog reviewReminderDialog, final int i) {
        this.type = i;
        this.dialog = reviewReminderDialog;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        ReviewReminderDialog reviewReminderDialog = this.dialog;
        Dialog dialog;
        AssistantMessageCallback listener;

        switch (this.type) {
            case 0:
                // 「レビューする」ボタンクリック時の処理
                dialog = reviewReminderDialog.getDialog();
                // getDialog is null when no dialog is showing, so the dismiss is guarded.
                if (dialog != null) {
                    dialog.dismiss();
                }

                listener = reviewReminderDialog.listener;
                if (listener != null) {
                    // Assumes the host is ObviViaResultActivity; another
                    // AssistantMessageCallback host throws ClassCastException.
                    ObviViaResultViewModel viewModel = ((ObviViaResultActivity) listener).getViewModel();
                    // The getClass result is discarded; the call throws NullPointerException if
                    // gameStatsRepo is null.
                    viewModel.gameStatsRepo.getClass();
                    // apply updates the in-memory value at once and writes to disk in the
                    // background.
                    viewModel.reviewPrefs.prefs.edit().putInt("review_reminder_show", 0).apply();
                    // The click event is posted before the finish event, so observers see them in
                    // that order.
                    viewModel.getClickEvent().setValue(unit);
                    viewModel.getFinishEvent().setValue(unit);
                }
                break;

            case 1:
                // 「レビューしない」ボタンクリック時の処理
                dialog = reviewReminderDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                listener = reviewReminderDialog.listener;
                if (listener != null) {
                    ObviViaResultViewModel viewModel = ((ObviViaResultActivity) listener).getViewModel();
                    viewModel.gameStatsRepo.getClass();
                    viewModel.reviewPrefs.prefs.edit().putInt("review_reminder_show", 0).apply();
                    // Unlike type 0, this branch posts only the result event after the preference
                    // write.
                    viewModel.getResultEvent().setValue(unit);
                }
                break;

            case 2:
            default:
                // 「後で」ボタンクリック時の処理
                dialog = reviewReminderDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                listener = reviewReminderDialog.listener;
                if (listener != null) {
                    ObviViaResultViewModel viewModel = ((ObviViaResultActivity) listener).getViewModel();
                    viewModel.gameStatsRepo.getClass();
                    // No preference is written here, so the stored "review_reminder_show" value is
                    // left as it was.
                    viewModel.getResultEvent().setValue(unit);
                }
                break;
        }
    }
}
