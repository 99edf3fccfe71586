/*
 * Offers a dialog in which a score can be typed and submitted as a game's result without playing.
 * It is prefilled with a random number from 2000 to 2499. It reads the game from the "game_id"
 * argument and an optional "music_id", turns them into a GameResult through the injected
 * SongGenerator, and passes that result to the controller of the GameScreen host captured in
 * onAttach.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.achievements.SongGenerator;
import app.constant.GameInfo;
import app.result.GameResult;
import app.startup.GameController;
import app.binding.CalendarItemBinding;
import androidx.viewbinding.ViewBindings;
import org.koin.java.KoinJavaComponent;
import app.startup.GameScreen;
import kotlin.Lazy;

import info.velreto.braintraining.R;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import androidx.appcompat.app.AlertDialog;

public final class DebugScoreDialog extends DialogFragment {
    public static final int STABLE;
    /**
     * Stays null when the host is not a GameScreen; a submit then builds the result but delivers
     * it nowhere.
     */
    public GameScreen screen;
    /**
     * The Koin lookup waits until the first submit reads lazy.getValue().
     */
    public final Lazy lazy = KoinJavaComponent.inject(SongGenerator.class);

    static {
        STABLE = 0;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof GameScreen) {
            screen = (GameScreen) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.game_debug_dialog, null, false);
        // id tracks the view being sought, so the exception below names the first missing one.
        int id = R.id.scoreEdit;
        TextView scoreEdit = (EditText) ViewBindings.findChildViewById(view, R.id.scoreEdit);
        if (scoreEdit != null) {
            id = R.id.scoreLabel;
            TextView scoreLabel = (TextView) ViewBindings.findChildViewById(view, R.id.scoreLabel);
            if (scoreLabel != null) {
                id = R.id.submitButton;
                View submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submitButton);
                if (submitButton != null) {
                    // The handler below reads the score through binding.pauseButton cast to
                    // EditText, which is the scoreEdit view passed in here.
                    CalendarItemBinding binding = new CalendarItemBinding((ConstraintLayout) view, scoreEdit, scoreLabel, submitButton, 3);
                    submitButton.setOnClickListener(v -> {
                        // The entered score becomes the game's result and the dialog closes; empty or
                        // non-numeric text sends nothing and leaves the dialog open.
                        Bundle arguments = getArguments();
                        // Missing arguments or an unknown game_id give null, which skips building
                        // the result but still dismisses the dialog.
                        GameInfo gameInfo = arguments != null ? GameInfo.findTypeByValue(arguments.getInt("game_id")) : null;
                        if (gameInfo != null) {
                            long score;
                            try {
                                // parseLong rejects blank text, decimals and values outside the
                                // long range; a leading minus sign is accepted, so negative scores
                                // go through.
                                score = Long.parseLong(((EditText) binding.pauseButton).getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            GameResult result = ((SongGenerator) lazy.getValue()).createSong(gameInfo, score,
                                    arguments.containsKey("music_id") ? Integer.valueOf(arguments.getInt("music_id")) : null);
                            GameController controller = screen != null ? screen.getController() : null;
                            if (controller != null) {
                                controller.onGameResult(result);
                            }
                        }
                        Dialog shown = getDialog();
                        if (shown != null) {
                            shown.dismiss();
                        }
                    });
                    // nextInt's upper bound is exclusive, so the prefill ranges from 2000 to 2499.
                    scoreEdit.setText(String.valueOf(Random.Default.nextInt(2000, 2500)));
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setView(binding.getRootView());
                    builder.setCancelable(false);
                    Dialog dialog = builder.create();
                    return dialog;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
