/*
 * Turns values handed to view model observers into screen work. This covers launching the game
 * detail, game or daily result activities, drawing the line graph, and hiding or fading in the
 * next, retry and back buttons. It also fills the daily status panel, finishes the activity and
 * plays the button sound. invoke switches on which and either handles the case inline or hands it
 * to updateButtonVisibility (6–8) or handleNavigation (4, 9–11 and the default). Each branch that
 * touches a view reads activity.binding and throws through throwUninitializedProperty if it is
 * still null, so those cases must only run once the binding is set. invoke always returns
 * Unit.INSTANCE.
 */
package app.resultgraph;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AchievementItemBinding2;
import app.binding.AnagramBinding;

import checks.NullChecks;

import compat.ContextColors;

import app.sybefen.ActionWrapper;
import app.sybefen.ObviViaResultArguments;

import functions.Function1;

import app.model2.GameArguments;

import app.gamedetail.viewmodel.GameDetailArguments;
import app.gamedetail.viewmodel.GameDetailIntentSetter;

import app.geometry.LineGraphData;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import java.util.List;

import lambdas.LambdaBase;

import app.valvotro.ObviViaResultLauncher;
import app.valvotro.GameDetailLauncher;

import app.meta.KProperty;

import sound.SoundPlayer;

import app.overlay.UiUpdateTask;

import app.util.Unit;

import views.ViewUtils;

/**
 * One Function1 backs many observers, and which decides what obj is. 0 is the daily result
 * Boolean, 1 GameDetailArguments, 2 GameArguments, 3 ObviViaResultArguments, 5 LineGraphData,
 * 6–8 visibility Booleans, 12 a list of VelnoVik. 4, 9–11 and any other value take a Unit. A
 * mismatched obj throws ClassCastException.
 */
public final class ResultGraphHandler extends LambdaBase implements Function1 {
    /**
     * Chosen once per instance, so each instance serves one observer. invoke passes it on
     * unchanged, and the two helper methods switch on it again.
     */
    public final int which;

    public final ResultGraphActivity activity;

    public ResultGraphHandler(ResultGraphActivity resultGraphActivity, int i) {
        super(1);
        this.which = i;
        this.activity = resultGraphActivity;
    }

    // true hides the button but keeps its space (INVISIBLE), false removes it from the layout (GONE)
    public final void updateButtonVisibility(Boolean visible) {
        int goneVisibility = 8;
        int i = this.which;
        ResultGraphActivity activity = this.activity;
        // invoke sends only 6, 7 and 8 here, so the default arm is reached by 8 and sets
        // backButton.
        switch (i) {
            case 6: {
                AnagramBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                View nextButton = (AppCompatButton) binding.nextButton;
                // A null Boolean fails here under the name "it", before any visibility changes.
                NullChecks.checkNotNullExpressionValue(visible, "it");
                nextButton.setVisibility(visible.booleanValue() ? 4 : goneVisibility);
                return;
            }
            case 7: {
                AnagramBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                View retryButton = (AppCompatButton) binding.retryButton;
                NullChecks.checkNotNullExpressionValue(visible, "it");
                retryButton.setVisibility(visible.booleanValue() ? 4 : goneVisibility);
                return;
            }
            default: {
                AnagramBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                View backButton = (AppCompatButton) binding.backButton;
                NullChecks.checkNotNullExpressionValue(visible, "it");
                backButton.setVisibility(visible.booleanValue() ? 4 : goneVisibility);
                return;
            }
        }
    }

    /**
     * Serves every case that carries a Unit. The argument is only null-checked and its value is
     * never read: 4 finishes the activity, 9–11 fade in the next, retry or back button, and
     * anything else plays the button sound.
     */
    public final void handleNavigation(Unit unit) {
        int i = this.which;
        ResultGraphActivity activity = this.activity;
        switch (i) {
            case 4:
                NullChecks.checkNotNullParameter(unit, "it");
                activity.finish();
                return;
            case 9:
                NullChecks.checkNotNullParameter(unit, "it");
                AnagramBinding anagramBinding = activity.binding;
                if (anagramBinding != null) {
                    AppCompatButton nextButton = (AppCompatButton) anagramBinding.nextButton;
                    NullChecks.checkNotNullExpressionValue(nextButton, "binding.nextButton");
                    // Cases 9, 10 and 11 make this same call with the same constants, and only the
                    // target view differs.
                    ViewUtils.fadeIn(nextButton, 200L, 0.0F, null, 14);
                    return;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            case 10:
                NullChecks.checkNotNullParameter(unit, "it");
                AnagramBinding anagramBinding2 = activity.binding;
                if (anagramBinding2 != null) {
                    AppCompatButton retryButton = (AppCompatButton) anagramBinding2.retryButton;
                    NullChecks.checkNotNullExpressionValue(retryButton, "binding.retryButton");
                    ViewUtils.fadeIn(retryButton, 200L, 0.0F, null, 14);
                    return;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            case 11:
                NullChecks.checkNotNullParameter(unit, "it");
                AnagramBinding anagramBinding3 = activity.binding;
                if (anagramBinding3 != null) {
                    AppCompatButton backButton = (AppCompatButton) anagramBinding3.backButton;
                    NullChecks.checkNotNullExpressionValue(backButton, "binding.backButton");
                    ViewUtils.fadeIn(backButton, 200L, 0.0F, null, 14);
                    return;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            // Reached only for which values outside 0–12, because invoke routes 4 and 9–11 to the
            // named cases above.
            default:
                NullChecks.checkNotNullParameter(unit, "it");
                KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
                ((SoundPlayer) activity.soundPlayer.getValue()).playButton();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns this same Unit once its side effects are done.
        Unit unit = Unit.INSTANCE;
        int i = this.which;
        ResultGraphActivity activity = this.activity;
        switch (i) {
            case 0: {
                // Unboxing a null Boolean throws NullPointerException here, before the ad manager
                // is called.
                boolean isVelnoVikSuccess = (Boolean) obj;
                KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
                // The dispatch is handed over as a CompletionUpdateAction. When showInterstitial
                // returns true, running it is left to that action, so the branch below must not
                // run as well.
                boolean showInterstitial = ((AdManager) activity.adManager.getValue()).showInterstitial(activity, new CompletionUpdateAction(activity, isVelnoVikSuccess));
                // When showInterstitial returns false, the same branch that CompletionUpdateAction
                // holds runs here directly.
                if (!showInterstitial) {
                    ResultGraphViewModel viewModel = activity.getViewModel();
                    if (isVelnoVikSuccess) {
                        GameArguments gameArguments = viewModel.arguments.gameArguments;
                        viewModel.completionEvent.k(gameArguments);
                    } else {
                        viewModel.velnoVikFailedEvent.k(unit);
                    }
                }
                return unit;
            }
            case 1: {
                GameDetailArguments arguments = (GameDetailArguments) obj;
                NullChecks.checkNotNullParameter(arguments, "arguments");
                // The target activity is fixed here. In case 2 it comes from
                // gameArguments.game.activityClass, so the game itself picks which screen opens.
                ViewUtils.launchActivity(activity, GameDetailActivity.class, new GameDetailLauncher(arguments, 3));
                return unit;
            }
            case 2: {
                GameArguments gameArguments = (GameArguments) obj;
                NullChecks.checkNotNullParameter(gameArguments, "arguments");
                ViewUtils.launchActivity(activity, gameArguments.game.activityClass, new GameDetailIntentSetter(gameArguments, 3));
                return unit;
            }
            case 3: {
                ObviViaResultArguments obviViaResultArguments = (ObviViaResultArguments) obj;
                NullChecks.checkNotNullParameter(obviViaResultArguments, "arguments");
                // ObviViaResultLauncher gets the arguments and 1 and is passed to launchActivity
                // for the daily result screen.
                ViewUtils.launchActivity(activity, ObviViaResultActivity.class, new ObviViaResultLauncher(obviViaResultArguments, 1));
                return unit;
            }
            case 4:
                handleNavigation((Unit) obj);
                return unit;
            case 5: {
                LineGraphData graphData = (LineGraphData) obj;
                NullChecks.checkNotNullExpressionValue(graphData, "it");
                AnagramBinding binding = activity.binding;
                if (binding != null) {
                    // The graph work is posted to the root view's queue instead of running inline,
                    // so it runs on a later turn of the UI thread, after this observer call
                    // returns. UiUpdateTask gets the activity, the graph data and 5.
                    binding.root.post(new UiUpdateTask(activity, graphData, 5));
                    return unit;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            case 6:
                // 6, 7 and 8 share this call, and updateButtonVisibility uses which again to pick
                // the button.
                updateButtonVisibility((Boolean) obj);
                return unit;
            case 7:
                updateButtonVisibility((Boolean) obj);
                return unit;
            case 8:
                updateButtonVisibility((Boolean) obj);
                return unit;
            case 9:
                handleNavigation((Unit) obj);
                return unit;
            case 10:
                handleNavigation((Unit) obj);
                return unit;
            case 11:
                handleNavigation((Unit) obj);
                return unit;
            case 12: {
                // The list must hold at least three VelnoVik entries. get(0..2) throws
                // IndexOutOfBoundsException on a shorter list. Entries past the third are not
                // shown here, though the whole list is passed to ActionWrapper.
                List games = (List) obj;
                // The panel is filled in three passes over the first three entries: names, then
                // name colours, then stamps. binding is read and null-checked again before every
                // view update.
                NullChecks.checkNotNullParameter(games, "games");
                AnagramBinding binding = activity.binding;
                if (binding != null) {
                    ((TextView) ((AchievementItemBinding2) binding.obviViaStatus).game1Name).setText(activity.getString(((VelnoVik) games.get(0)).game.titleRes));
                    AnagramBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((TextView) ((AchievementItemBinding2) binding2.obviViaStatus).game2Name).setText(activity.getString(((VelnoVik) games.get(1)).game.titleRes));
                        AnagramBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((TextView) ((AchievementItemBinding2) binding3.obviViaStatus).game3Name).setText(activity.getString(((VelnoVik) games.get(2)).game.titleRes));
                            AnagramBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                ((TextView) ((AchievementItemBinding2) binding4.obviViaStatus).game1Name).setTextColor(ContextColors.getColor(activity, !((VelnoVik) games.get(0)).isCompleted ? R.color.daily_games_status_game_name_not_completed : R.color.daily_games_status_game_name_completed));
                                AnagramBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    ((TextView) ((AchievementItemBinding2) binding5.obviViaStatus).game2Name).setTextColor(ContextColors.getColor(activity, !((VelnoVik) games.get(1)).isCompleted ? R.color.daily_games_status_game_name_not_completed : R.color.daily_games_status_game_name_completed));
                                    AnagramBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ((TextView) ((AchievementItemBinding2) binding6.obviViaStatus).game3Name).setTextColor(ContextColors.getColor(activity, !((VelnoVik) games.get(2)).isCompleted ? R.color.daily_games_status_game_name_not_completed : R.color.daily_games_status_game_name_completed));
                                        AnagramBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            ((ImageView) ((AchievementItemBinding2) binding7.obviViaStatus).game1Stamp).setVisibility(!((VelnoVik) games.get(0)).isCompleted ? 4 : 0);
                                            AnagramBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                ((ImageView) ((AchievementItemBinding2) binding8.obviViaStatus).game2Stamp).setVisibility(!((VelnoVik) games.get(1)).isCompleted ? 4 : 0);
                                                AnagramBinding binding9 = activity.binding;
                                                if (binding9 != null) {
                                                    ((ImageView) ((AchievementItemBinding2) binding9.obviViaStatus).game3Stamp).setVisibility(!((VelnoVik) games.get(2)).isCompleted ? 4 : 0);
                                                    AnagramBinding binding10 = activity.binding;
                                                    if (binding10 != null) {
                                                        ConstraintLayout root = ((AchievementItemBinding2) binding10.obviViaStatus).root;
                                                        NullChecks.checkNotNullExpressionValue(root, "binding.obviViaStatus.root");
                                                        // The whole panel fades in only after all nine view
                                                        // updates. ActionWrapper gets 13, the activity and
                                                        // the full list.
                                                        ViewUtils.fadeIn(root, 200L, 0.0F, new ActionWrapper(13, activity, games), 6);
                                                        return unit;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the ten binding reads finds null, even if earlier views in
                // this case were already updated.
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            default:
                // Values outside 0–12 land here, need a Unit, and end in handleNavigation's
                // default, which plays the button sound.
                handleNavigation((Unit) obj);
                return unit;
        }
    }
}
