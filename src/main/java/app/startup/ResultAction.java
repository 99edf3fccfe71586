/*
 * One-argument Kotlin function bound to an activity, returning Unit in each mode. Mode 0 opens a
 * debug score dialog for the given game. Mode 1 plays the game-end effect and gives an animation
 * listener a callback that calls refresh on the screen's menu state host. Any other mode starts
 * ResultActivity with the given result arguments.
 */
package app.startup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.FragmentActivity;

import app.animation3.AnimationEndListener;
import app.dialog.DebugScoreDialog;
import app.model2.GameArguments;
import app.model2.LinkedPayload;
import app.model2.Piano;
import app.result.ResultArguments;
import kotlin.jvm.internal.Intrinsics;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.result.ResultActivity;
import kotlin.Unit;
import sound.SoundPlayer;
import kotlin.jvm.functions.Function1;
import app.util.ViewUtils;
import delegate.ActivityArgumentDelegate;
import kotlin.jvm.internal.Lambda;

public final class ResultAction extends Lambda implements Function1 {
    public final int mode;
    public final FragmentActivity target;

    public ResultAction(FragmentActivity fragmentActivity, int i) {
        super(1);
        this.mode = i;
        this.target = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        FragmentActivity fragmentActivity = this.target;
        switch (i) {
            case 0:
                GameArguments gameArguments = (GameArguments) obj;
                Intrinsics.checkNotNullParameter(gameArguments, "game");
                DebugScoreDialog debugScoreDialog = new DebugScoreDialog();
                Bundle bundle = new Bundle();
                // The game id is always sent, but music_id is added only when the extra payload is
                // a Piano; for other payloads the bundle holds game_id alone.
                bundle.putInt("game_id", gameArguments.game.id);
                LinkedPayload linkedPayload = gameArguments.extra;
                if (linkedPayload instanceof Piano) {
                    bundle.putInt("music_id", ((Piano) linkedPayload).musicId);
                }
                debugScoreDialog.setArguments(bundle);
                debugScoreDialog.show(fragmentActivity.getSupportFragmentManager(), DebugScoreDialog.class.getSimpleName());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Mode 1 needs the activity to implement GameScreen here, and MenuHost inside the
                // callback.
                GameScreen gameScreen = (GameScreen) fragmentActivity;
                SoundPlayer soundPlayer = gameScreen.getSoundPlayer();
                soundPlayer.getClass();
                SoundPlayer.play(soundPlayer, R.raw.xylophone, 0.0f, 6);
                View gameEndView = gameScreen.getGameEndView();
                // After the animation: the game's state host carries the round on to its result.
                kotlin.jvm.functions.Function0 lazyInitializer = () -> {
                    ((MenuHost) fragmentActivity).getMenu().refresh();
                    return unit;
                };
                gameEndView.getClass();
                gameEndView.setVisibility(0);
                // The circle's side is one eighth of the end view's height, by integer division: a
                // height of 810 gives 101. Before layout the height is 0, so the circle is 0 by 0.
                int height = gameEndView.getHeight() / 8;
                View findViewById = gameEndView.findViewById(R.id.circle);
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                layoutParams.width = height;
                layoutParams.height = height;
                findViewById.setLayoutParams(layoutParams);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the circle grows from 0 to 10
                // times its size about its own center. At 101 px it reaches 1010 px, past the 810
                // px view.
                Animation scaleAnimation = new ScaleAnimation(0.0f, 10.0f, 0.0f, 10.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(250L);
                // Fill-after keeps the final 10x scale once the 250 ms animation ends, instead of
                // snapping back.
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setAnimationListener(new AnimationEndListener(lazyInitializer, 2));
                findViewById.startAnimation(scaleAnimation);
                View findViewById2 = gameEndView.findViewById(R.id.text);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<TextView>(R.id.text)");
                // startAnimation returns at once, so this fade starts together with the circle's
                // growth, not after it.
                ViewUtils.fadeIn(findViewById2, 200L, 0.0f, null, 14);
                return unit;
            default:
                ResultArguments resultArguments = (ResultArguments) obj;
                Intrinsics.checkNotNullParameter(resultArguments, "arguments");
                // The intent builder pairs the arguments with the ResultActivityArgsProperty
                // reference, the same property whose get reads them back through
                // ActivityArgumentDelegate.read.
                ViewUtils.startActivity(fragmentActivity, ResultActivity.class, intent -> {
                    ActivityArgumentDelegate.putArguments(intent, ResultActivityArgsProperty.INSTANCE, resultArguments);
                    return unit;
                });
                return unit;
        }
    }
}
