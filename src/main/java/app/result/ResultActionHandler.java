/*
 * Turns each value emitted to the result screen into one UI action, chosen by the kind fixed at
 * construction: playing sounds, filling result rows, the ranking list and assistant messages,
 * fading views in, firing confetti, opening dialogs and starting the graph or word screens. invoke
 * is the single entry point. It casts the argument to the type its kind expects, then passes Unit
 * signals to handleEvent, lists to showResults, and handles the other kinds itself. Every branch
 * reads its views through the activity's binding, which must be set before any value arrives or an
 * uninitialized-property exception is thrown.
 */
package app.result;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import app.binding.PauseDialogBinding;
import app.binding.ResultScreenBinding;
import app.dialog.AchievedDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.layout.LayoutMath;
import kotlin.reflect.KProperty;
import app.ranking.RankingAdapter;
import app.ranking.UnlockDialogFragment;
import app.resultgraph.ResultGraphArguments;
import app.resultword.ResultWordArguments;
import delegate.ActivityArgumentDelegate;
import kotlin.Unit;
import sound.SoundPlayer;
import app.util.ViewUtils;
import app.result.model.ButtonType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.AssistantMessageView;
import info.velreto.braintraining.ui.result.ResultActivity;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;
import info.velreto.braintraining.ui.result.ResultWordActivity;

import java.util.List;

/**
 * The kind, not a subclass, decides what invoke does, so a value of the wrong type for the kind
 * makes the cast in invoke throw ClassCastException.
 */
public final class ResultActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 15 have their own handling, and any other value falls to
     * the assistant-message branch of showResults.
     */
    public final int kind;

    /**
     * Screen whose binding, adapter, sound player, view model and fragment manager the branches
     * use.
     */
    public final ResultActivity activity;

    public ResultActionHandler(ResultActivity resultActivity, int kind) {
        // Tells the Lambda base that this function takes one argument.
        super(1);
        this.kind = kind;
        this.activity = resultActivity;
    }

    /**
     * Handles the kinds whose value is a list: 3 is achievements, 8 is result rows and 9 is
     * ranking items; every kind that invoke does not match lands in the default branch, which
     * treats the list as assistant messages.
     */
    public final void showResults(List list) {
        int kind = this.kind;
        ResultActivity resultActivity = this.activity;
        switch (kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(list, "achievements");
                int marker = AchievedDialog.stableMarker;
                // The dialog is registered in the fragment manager under the class's simple name
                // as its tag.
                AchievedDialog.newInstance(list).show(resultActivity.getSupportFragmentManager(), AchievedDialog.class.getSimpleName());
                return;
            }
            case 8: {
                ResultScreenBinding binding = resultActivity.binding;
                if (binding == null) {
                    // This call itself throws, so the throw after it is never reached; the same
                    // pattern guards every later binding and adapter read.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.resultRows).removeAllViews();
                Intrinsics.checkNotNullExpressionValue(list, "rows");
                for (ResultRow resultRow : (List<ResultRow>) list) {
                    LayoutInflater layoutInflater = resultActivity.getLayoutInflater();
                    ResultScreenBinding parentBinding = resultActivity.binding;
                    if (parentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Inflated with the container as parent so its layout parameters apply, but
                    // not attached yet; addView below attaches it.
                    View viewInflate = layoutInflater.inflate(R.layout.result_result_item, (LinearLayout) parentBinding.resultRows, false);
                    ((TextView) viewInflate.findViewById(R.id.key)).setText(resultActivity.getString(resultRow.key.labelRes));
                    TextView textView = (TextView) viewInflate.findViewById(R.id.value);
                    Integer num = resultRow.key.unitRes;
                    String str = resultRow.value;
                    // Only keys with a unit resource get a suffix; their value text is joined with
                    // the unit string by LayoutMath.concat, and other values are shown as they
                    // are.
                    if (num != null) {
                        str = LayoutMath.concat(str, resultActivity.getString(num.intValue()));
                    }
                    textView.setText(str);
                    // Visibility 8 is View.GONE, so every row is added hidden and takes no space
                    // until something makes it visible.
                    viewInflate.setVisibility(8);
                    ResultScreenBinding rowBinding = resultActivity.binding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) rowBinding.resultRows).addView(viewInflate);
                }
                return;
            }
            case 9: {
                RankingAdapter rankingAdapter = resultActivity.recyclerAdapter;
                if (rankingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The adapter's list is replaced as a whole, so notifyDataSetChanged is needed to
                // redraw every row; without it the list would keep showing stale items.
                rankingAdapter.items = list;
                RecyclerView.Adapter listAdapter = resultActivity.recyclerAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                listAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "messages");
                ResultScreenBinding binding = resultActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AssistantMessageView) ((PauseDialogBinding) binding.assistantPanel).adBanner).showMessages(list, () -> {
                    // After the last message: the result graph (SubmitCoroutine sends its arguments).
                    GameViewModel viewModel = resultActivity.getViewModel();
                    // Launched in viewModelScope, so the submission is cancelled if the view model
                    // is cleared; EmptyCoroutineContext adds nothing to the scope's context, and
                    // DEFAULT schedules it at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }

    /**
     * Handles the kinds whose value is only a signal: 0, 1 and 2 play sounds, 5 fires confetti, 10
     * starts the result-item reveal, and 12, 13 and 15 fade views in; from invoke, only kind 15
     * reaches the default branch.
     */
    public final void handleEvent(Unit unit) {
        int kind = this.kind;
        ResultActivity resultActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] properties = ResultActivity.delegatedProperties;
                // Kinds 0 and 2 pass a raw sound resource to SoundPlayer.play, while kind 1 uses
                // the player's own button sound.
                SoundPlayer.play(resultActivity.getSoundPlayer(), R.raw.decision24, 0.2f, 4);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] properties = ResultActivity.delegatedProperties;
                resultActivity.getSoundPlayer().playButton();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] properties = ResultActivity.delegatedProperties;
                SoundPlayer.play(resultActivity.getSoundPlayer(), R.raw.cheer2, 0.0f, 6);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(unit, "it");
                ResultScreenBinding binding = resultActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Confetti over the whole width, from 200 px above the top edge, for 900 ms.
                Runnable gameSetupRunnable = () -> new nl.dionsegijn.konfetti.ParticleSystem((KonfettiView) resultActivity.binding.confettiView)
                        .addColors(-256, -16711936, -65281).setDirection(0.0, 359.0).setSpeed(5.0F, 10.0F)
                        .setFadeOutEnabled(true).setTimeToLive(900L).addShapes(Shape.RECT).addSizes(new Size(9, 5.0F))
                        .setPosition(0.0F, (float) resultActivity.binding.rootLayout.getWidth(), -200.0F, 0.0F)
                        .streamFor(200, 900L);
                // Posting to the root layout delays the burst until the view's queue runs after
                // layout, so getWidth returns the measured width instead of 0 for a view not yet
                // laid out.
                binding.rootLayout.post(gameSetupRunnable);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(unit, "it");
                // The reveal is handed to ResultItemsRevealer with the activity; this branch only
                // forwards the signal.
                ResultItemsRevealer.launchResultItemsReveal(resultActivity);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(unit, "it");
                ResultScreenBinding binding = resultActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.newRecord;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.newRecord");
                // Every fadeIn in this class uses the same arguments, so the views appear with
                // matching timing.
                ViewUtils.fadeIn(textView, 200L, 0.0f, null, 14);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(unit, "it");
                ResultScreenBinding binding2 = resultActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ranking label, its separator and the list are faded in together, each after
                // its own binding check.
                TextView textView2 = binding2.rankingLabel;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.rankingLabel");
                ViewUtils.fadeIn(textView2, 200L, 0.0f, null, 14);
                ResultScreenBinding binding3 = resultActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding3.rankingSeparator;
                Intrinsics.checkNotNullExpressionValue(view, "binding.rankingSeparator");
                ViewUtils.fadeIn(view, 200L, 0.0f, null, 14);
                ResultScreenBinding binding4 = resultActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) binding4.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                ViewUtils.fadeIn(recyclerView, 200L, 0.0f, null, 14);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(unit, "it");
                ResultScreenBinding binding5 = resultActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached for kind 15, which reveals the next button.
                AppCompatButton appCompatButton = (AppCompatButton) binding5.nextButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.nextButton");
                ViewUtils.fadeIn(appCompatButton, 200L, 0.0f, null, 14);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleEvent((Unit) obj);
                break;
            case 1:
                handleEvent((Unit) obj);
                break;
            case 2:
                handleEvent((Unit) obj);
                break;
            case 3:
                showResults((List) obj);
                break;
            case 4:
                String musicName = (String) obj;
                Intrinsics.checkNotNullParameter(musicName, "it");
                // Kind 4 passes the unlocked music name to the dialog in its arguments bundle
                // under the key "music_name".
                UnlockDialogFragment unlockDialogFragment = new UnlockDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("music_name", musicName);
                unlockDialogFragment.setArguments(bundle);
                unlockDialogFragment.show(this.activity.getSupportFragmentManager(), UnlockDialogFragment.class.getSimpleName());
                break;
            case 5:
                handleEvent((Unit) obj);
                break;
            case 6:
                ResultGraphArguments resultGraphArguments = (ResultGraphArguments) obj;
                Intrinsics.checkNotNullParameter(resultGraphArguments, "arguments");
                // Kind 6 starts the graph screen expecting a result, while kind 7 below starts the
                // word screen without one; both write their arguments into the intent, keyed by
                // the matching property reference, so the target activity can read them back.
                ViewUtils.startActivityForResult(this.activity, ResultGraphActivity.class, intent -> {
                    ActivityArgumentDelegate.putArguments(intent, ResultGraphArgumentsGetter.INSTANCE, resultGraphArguments);
                    return Unit.INSTANCE;
                });
                break;
            case 7:
                ResultWordArguments resultEvent = (ResultWordArguments) obj;
                Intrinsics.checkNotNullParameter(resultEvent, "arguments");
                ViewUtils.startActivity(this.activity, ResultWordActivity.class, intent -> {
                    ActivityArgumentDelegate.putArguments(intent, ResultWordArgumentsProperty.INSTANCE, resultEvent);
                    return Unit.INSTANCE;
                });
                break;
            case 8:
                showResults((List) obj);
                break;
            case 9:
                showResults((List) obj);
                break;
            case 10:
                handleEvent((Unit) obj);
                break;
            case 11:
                // Kind 11 accepts any Number and converts it to long before starting the score
                // animation.
                long longValue = ((Number) obj).longValue();
                ScoreCountAnimator.launchScoreAnimation(this.activity, longValue);
                break;
            case 12:
                handleEvent((Unit) obj);
                break;
            case 13:
                handleEvent((Unit) obj);
                break;
            case 14:
                ButtonType buttonType = (ButtonType) obj;
                Intrinsics.checkNotNullParameter(buttonType, "type");
                ResultScreenBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding.checkWordsButton).setText(this.activity.getString(buttonType.textRes));
                ResultScreenBinding buttonBinding = this.activity.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) buttonBinding.checkWordsButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.checkWordsButton");
                ViewUtils.fadeIn(button, 200L, 0.0f, null, 14);
                break;
            case 15:
                handleEvent((Unit) obj);
                break;
            default:
                // Kinds outside 0 to 15 arrive here and are shown as assistant messages.
                showResults((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
