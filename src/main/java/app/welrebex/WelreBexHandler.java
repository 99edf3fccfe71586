/*
 * One Function1 that routes many activity callbacks by kind, so a single class serves as the word
 * game's listeners. invoke dispatches on kind: some kinds show toasts or set up a new board
 * directly, Unit events go to onAction, and point lists go to onPoints, both of which switch on
 * the same kind again. Those helpers play sounds, fade the board wrapper in or out, add or remove
 * a tagged finger hint image, shake blocks, or launch coroutines in the activity's lifecycle
 * scope. Every path that touches views needs the activity binding to be assigned first.
 */
package app.welrebex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import app.binding.ResultBinding;
import app.dialog.ToastView;
import app.bramefen.WelreBexBlockView;
import app.matrix.Grid2D;
import app.geometry.MatrixPoint;
import kotlin.reflect.KProperty;
import sound.SoundPlayer;
import kotlin.collections.EmptyList;
import parcel.ParcelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.DimensionUtils;
import words.DidYouMeanEntry;
import words.MeaningEntry;
import words.PersonNameEntry;
import words.WordBoard;
import androidx.core.view.ViewGroupKt;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// One handler class for several activity events; kind selects which one.
public final class WelreBexHandler extends Lambda implements Function1 {
    /**
     * Fixed per instance. Through invoke, kinds 1, 5, 6, 8, 10 and any kind outside 0 to 15 go to
     * onAction, while 11, 12, 14 and 15 go to onPoints; kind 15 and out-of-range kinds end in
     * those helpers' default branches.
     */
    public final int kind;
    public final WelreBexActivity activity;

    public WelreBexHandler(WelreBexActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles the point-list kinds: 11 and 12 start one hint or dismiss loader per point, 14
     * shakes the blocks at the points, and the default branch, which invoke reaches only with kind
     * 15, runs the finger hint.
     */
    public final void onPoints(List list) {
        int kind = this.kind;
        WelreBexActivity activity = this.activity;
        switch (kind) {
            case 11:
                Intrinsics.checkNotNullParameter(list, "points");
                for (MatrixPoint point : (List<MatrixPoint>) list) {
                    // Each point gets its own coroutine in the activity's lifecycle scope, so the
                    // loaders run independently and are cancelled with that lifecycle; the lambda
                    // captures the loop's current point.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WelreBexHintLoaderKt.WelreBexHintLoader(activity, point, continuation));
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(list, "points");
                for (MatrixPoint point : (List<MatrixPoint>) list) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WelreBexDismissLoaderKt.WelreBexDismissLoader(activity, point, continuation));
                }
                return;
            case 14:
                Intrinsics.checkNotNullParameter(list, "points");
                for (MatrixPoint point : (List<MatrixPoint>) list) {
                    // The grid lookup yields null where no block sits at the point, and such
                    // points are skipped.
                    WelreBexBlockView block = (WelreBexBlockView) ((Grid2D) activity.blockGrid).getAt(point);
                    if (block != null) {
                        ViewUtils.shake(block, true, 7);
                    }
                }
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "points");
                    KProperty[] properties = WelreBexActivity.delegatedProperties;
                    activity.getClass();
                    // The list must hold at least three points: indices 0, 1 and 2 become the
                    // start, middle and end screen positions, and a shorter list throws
                    // IndexOutOfBoundsException.
                    Pair start = WelreBexActivity.positionOf(activity, (MatrixPoint) list.get(0));
                    Pair middle = WelreBexActivity.positionOf(activity, (MatrixPoint) list.get(1));
                    Pair end = WelreBexActivity.positionOf(activity, (MatrixPoint) list.get(2));
                    // Finger image tagged 100 so that it can be found and removed later.
                    ImageView view = new ImageView(activity);
                    // The image's top-left corner is the start position, and its size is 71 by 96
                    // dp converted to pixels.
                    ViewUtils.setFrame(view, ((Number) start.getFirst()).intValue(), ((Number) start.getSecond()).intValue(),
                            DimensionUtils.dpToPx(activity, 71), DimensionUtils.dpToPx(activity, 96));
                    view.setImageResource(R.drawable.finger);
                    view.setTag(Integer.valueOf(100));
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.thirdView).addView(view);
                    // The animator receives middle, end and start in that order, along with the
                    // finger image it moves; the image stays in the wrapper until the default
                    // branch of onAction finds tag 100 and removes it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WelreBexHintAnimatorKt.WelreBexHintAnimator(activity, view, middle, end, start, continuation));
                    return;
                }
        }
    }

    /**
     * Handles the kinds that carry only Unit: toasts, sounds and wrapper fades, with the default
     * branch removing the finger image.
     */
    public final void onAction(Unit unit) {
        int kind = this.kind;
        // Stays null unless the default branch finds a tagged child.
        Object found = null;
        WelreBexActivity activity = this.activity;
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    ToastView toast = new ToastView(activity);
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String string = activity.getString(R.string.seek_words_drag_tutorial);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seek_words_drag_tutorial)");
                    ToastView.showToast(toast, root, string);
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.button, 0.0F, 6);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.kirarin, 0.4F, 4);
                return;
            case 8:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout wrapper = (FrameLayout) binding.thirdView;
                    Intrinsics.checkNotNullExpressionValue(wrapper, "binding.wrapper");
                    // Fades the wrapper in over 150 ms; kind 10 is the matching fade-out.
                    ViewUtils.fadeIn(wrapper, 150L, 0.0F, null, 14);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout wrapper = (FrameLayout) binding.thirdView;
                    Intrinsics.checkNotNullExpressionValue(wrapper, "binding.wrapper");
                    // Fades the wrapper out over 150 ms and only then runs WelreBexClearAction
                    // kind 0, so the board views are removed once they are no longer visible
                    // instead of vanishing mid-fade.
                    ViewUtils.fadeOut(wrapper, 150L, 0.0F, new WelreBexClearAction(activity, 0), 6);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout wrapper = (FrameLayout) binding.thirdView;
                    Intrinsics.checkNotNullExpressionValue(wrapper, "binding.wrapper");
                    // Look for the finger image (tag 100) and fade it out.
                    for (Iterator iterator = ViewGroupKt.getChildren(wrapper).iterator(); iterator.hasNext();) {
                        Object element = iterator.next();
                        Object candidate;
                        Object match = candidate = element;
                        // getTag returns a boxed Integer and 100 is boxed for the comparison, so
                        // equals matches the tag set when the finger was added; a child with no
                        // tag or a non-Integer tag never matches.
                        if (Intrinsics.areEqual(((View) candidate).getTag(), 100)) {
                            found = match;
                            // Only the first tagged child is taken; any later tagged child is left
                            // in place.
                            break;
                        }
                    }
                    View view = (View) found;
                    if (view != null) {
                        // The view is removed from the wrapper only in the fade's end callback
                        // after 200 ms, so it stays visible while fading; with no tagged child,
                        // nothing happens.
                        ViewUtils.fadeOut(view, 200L, 0.0F, () -> { ((FrameLayout) binding.thirdView).removeView(view); return Unit.INSTANCE; }, 6);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o1) {
        // Every branch returns Unit, including the ones that hand off to a helper.
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        WelreBexActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Each kind casts its argument to its own type, so passing a different type
                    // for a kind throws ClassCastException.
                    MeaningEntry word = (MeaningEntry) o1;
                    Intrinsics.checkNotNullParameter(word, "word");
                    ToastView toast = new ToastView(activity);
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // The not-noun message takes the word and its part as its two format
                    // arguments.
                    String string = activity.getString(R.string.seek_words_not_noun, word.word, word.part);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seek_\u2026un, word.word, word.part)");
                    ToastView.showToast(toast, root, string);
                    return result;
                }
            case 1:
                // Kinds 1, 5, 6, 8 and 10 carry a Unit and are handled in onAction.
                onAction((Unit) o1);
                return result;
            case 2:
                {
                    String word = (String) o1;
                    Intrinsics.checkNotNullParameter(word, "word");
                    ToastView toast = new ToastView(activity);
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String string = activity.getString(R.string.seek_words_already_created_word_alert, word);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seek_\u2026created_word_alert, word)");
                    ToastView.showToast(toast, root, string);
                    return result;
                }
            case 3:
                {
                    PersonNameEntry word = (PersonNameEntry) o1;
                    Intrinsics.checkNotNullParameter(word, "word");
                    ToastView toast = new ToastView(activity);
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String string = activity.getString(R.string.seek_words_person_name, word.word);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seek_\u2026s_person_name, word.word)");
                    ToastView.showToast(toast, root, string);
                    return result;
                }
            case 4:
                {
                    DidYouMeanEntry word = (DidYouMeanEntry) o1;
                    Intrinsics.checkNotNullParameter(word, "word");
                    ToastView toast = new ToastView(activity);
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String string = activity.getString(R.string.seek_words_did_you_mean, word.correct);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seek_\u2026d_you_mean, word.correct)");
                    ToastView.showToast(toast, root, string);
                    return result;
                }
            case 5:
                onAction((Unit) o1);
                return result;
            case 6:
                onAction((Unit) o1);
                return result;
            case 7:
                {
                    WordBoard wordResult = (WordBoard) o1;
                    Intrinsics.checkNotNullParameter(wordResult, "it");
                    KProperty[] properties = WelreBexActivity.delegatedProperties;
                    activity.getClass();
                    // Kind 7 receives the new word board; the block grid and target list are reset
                    // first, so views from an earlier board are no longer reached through these
                    // activity fields.
                    activity.blockGrid = ParcelFactory.newGrid();
                    activity.targetViews = EmptyList.INSTANCE;
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.thirdView).post(() -> activity.layoutBoard(wordResult));
                    return result;
                }
            case 8:
                onAction((Unit) o1);
                return result;
            case 9:
                {
                    // This kind is used by WelreBexClearAction for each block in the grid.
                    WelreBexBlockView block = (WelreBexBlockView) o1;
                    ResultBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.thirdView).removeView(block);
                    return result;
                }
            case 10:
                onAction((Unit) o1);
                return result;
            case 11:
                onPoints((List) o1);
                return result;
            case 12:
                onPoints((List) o1);
                return result;
            case 13:
                {
                    WordAndPoints wordAndPoints = (WordAndPoints) o1;
                    Intrinsics.checkNotNullParameter(wordAndPoints, "wordAndPoints");
                    // The word and its points are bound in a lifecycle-scope coroutine, so this
                    // call returns before the binding finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WelreBexBindCoroutineKt.WelreBexBindCoroutine(activity, wordAndPoints, continuation));
                    return result;
                }
            case 14:
                onPoints((List) o1);
                return result;
            case 15:
                onPoints((List) o1);
                return result;
            default:
                // Any kind outside 0 to 15 ends up here and reaches the default branch of
                // onAction, which fades out and removes the finger image.
                onAction((Unit) o1);
                return result;
        }
    }
}
