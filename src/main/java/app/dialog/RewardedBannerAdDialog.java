/*
 * Shows a non-cancelable dialog that loads a banner ad and has a dismiss button labelled from the
 * "dismiss_button_text" argument. Clicking the button marks the reward as earned on the host
 * TopActivity's HistoryViewModel and launches a DateNotifyJob on the IO dispatcher for the view
 * model's summaryDate. It then dismisses the dialog. Without that argument, the button keeps its
 * layout text and gets no click handler. Without a TopActivityRef host, the click only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.timer.DateNotifyJob;
import app.timer.HistoryViewModel;
import info.velreto.braintraining.ui.top.TopActivity;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import info.velreto.braintraining.R;
import androidx.appcompat.app.AlertDialog;

/**
 * バナー広告と閉じるボタンを表示するダイアログ。
 */
public final class RewardedBannerAdDialog extends DialogFragment {

    public static final int $stable;

    /**
     * [RewardedBannerAdDialog] のイベントを受け取るリスナー。
     */
    public TopActivityRef listener;


    /**
     * Keeps the host as listener only when it implements TopActivityRef; otherwise
     * it stays null.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof TopActivityRef) {
            this.listener = (TopActivityRef) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder supplies its
        // container through setView.
        final View root = this.getLayoutInflater().inflate(R.layout.rewarded_banner_ad_dialog, null, false);
        // Views are checked in the order banner, wrapper, dismiss button, and the first missing
        // one is named in the NullPointerException.
        AdView adView = (AdView) ViewBindings.findChildViewById(root, R.id.adBanner);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.adBanner)));
        } else {
            // The wrapper is only checked for presence and is not used further here.
            ConstraintLayout wrapperLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adBannerWrapper);
            if (wrapperLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.adBannerWrapper)));
            } else {

                AppCompatButton dismissButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.dismissButton);
                if (dismissButton == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dismissButton)));
                } else {

                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    // The banner starts loading with a default request as soon as the dialog is
                    // built; nothing here handles the load result.
                    adView.loadAd(new AdRequest.Builder().build());
                    Bundle args = this.getArguments();
                    if (args != null) {
                        String text = args.getString("dismiss_button_text");
                        // A null label leaves the button with no click listener.
                        if (text != null) {
                            dismissButton.setText(text);
                            dismissButton.setOnClickListener(view -> {
                                // The rewarded ad could not be shown: the day's games open without it.
                                if (listener != null) {
                                    // The host must be TopActivity, or this cast throws
                                    // ClassCastException.
                                    HistoryViewModel viewModel = ((TopActivity) listener).getViewModel();
                                    java.util.Date date = viewModel.summaryDate;
                                    // A null summaryDate sets no flag and launches no job, but the
                                    // dialog is still dismissed below.
                                    if (date != null) {
                                        // The flag is set on the main thread before the job is
                                        // launched.
                                        viewModel.isRewardEarned = true;
                                        // The job runs on the IO dispatcher within the view
                                        // model's scope, so it is canceled if the view model is
                                        // cleared.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DateNotifyJob(viewModel, date, null));
                                    }
                                }
                                // dismiss runs whether or not a listener or date was present.
                                dismiss();
                            });
                        }
                    }

                    Context ctx = this.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setView(constraintLayout);
                    builder.setCancelable(false);

                    Dialog dialog = builder.create();
                    // A touch outside the dialog does not close it.
                    dialog.setCanceledOnTouchOutside(false);

                    return dialog;
                }
            }
        }
    }

    static {
        $stable = 0;
    }
}
