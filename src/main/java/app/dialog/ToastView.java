package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation3.ShapeVariantFunction;
import app.binding.BigToastBinding;
import app.coroutine.CoroutineContext;
import app.coroutine.CsvReader;
import app.coroutine.dispatch.AppDispatchers;
import app.coroutine.dispatch.CoroutineScope;
import app.coroutine.dispatch.MainCoroutineDispatcher;
import app.coroutine.dispatch.UpdateAdapter;
import app.coroutine.dispatch.ViewFinder;

import helpers.ViewUtils;

import info.velreto.braintraining.R;

import java.util.Iterator;

import launcher.CoroutineLauncher;

import layout.ConstraintLayoutParams;

import mainloop.MainDispatcher;

import runtime.Intrinsics;

import scheduler.DefaultScheduler;

/**
 * Full-size toast overlay. It is its own coroutine scope, and its job lives from attach until
 * detach.
 */
public final class ToastView extends ConstraintLayout implements CoroutineScope {
    /**
     * Created in onAttachedToWindow and cancelled in onDetachedFromWindow. Reading it before the
     * first attach throws.
     */
    public UpdateAdapter job;
    public final BigToastBinding binding;

    public ToastView(androidx.appcompat.app.a_2 context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added explicitly as the single child.
        View view = LayoutInflater.from(context).inflate(R.layout.big_toast, this, false);
        addView(view);
        TextView text = (TextView) ViewFinder.findChildViewById(view, com.vungle.ads.R.id.text);
        // A layout without the text view fails at once with the missing resource name.
        if (text == null) {
            String resourceName = view.getResources().getResourceName(com.vungle.ads.R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new BigToastBinding((ConstraintLayout) view, text);
    }

    /**
     * If the layout already holds a ToastView, the new message is dropped, not queued.
     */
    public static void showToast(ToastView toastView, ConstraintLayout layout, String message) {
        ShapeVariantFunction onRemoved = ShapeVariantFunction.INSTANCE;
        // Only one toast is shown in a layout at a time
        Iterator iterator = ViewUtils.getChildren(layout).iterator();
        int found;
        while (true) {
            if (!iterator.hasNext()) {
                found = 0;
                break;
            }
            if ((View) iterator.next() instanceof ToastView) {
                found = 1;
                break;
            }
        }
        if (found == 0) {
            // -1 is MATCH_PARENT for both dimensions, so the toast covers the layout.
            toastView.setLayoutParams(new ConstraintLayoutParams(-1, -1));
            layout.addView(toastView);
            DeferredAction removal = new DeferredAction(layout, toastView, onRemoved, 1);
            // 8 is View.GONE; the toast is hidden while its text is set.
            toastView.setVisibility(8);
            toastView.binding.text.setText(message);
            DefaultScheduler scheduler = AppDispatchers.defaultDispatcher;
            // Uses this view as the scope, which needs job. job exists only after the view is
            // attached, so the layout must already be in a window.
            CoroutineLauncher.launch(toastView, MainDispatcher.dispatcher, new ToastShowJob(toastView, 2000L, removal, null), 2);
        }
    }

    public final BigToastBinding getBinding() {
        return binding;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        DefaultScheduler scheduler = AppDispatchers.defaultDispatcher;
        MainCoroutineDispatcher dispatcher = MainDispatcher.dispatcher;
        UpdateAdapter job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedProperty("job");
            throw null;
        }
        // Main dispatcher plus this view's job, so detaching cancels every coroutine the toast
        // started.
        return ViewUtils.plus(dispatcher, job);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        job = Intrinsics.createJob();
    }

    @Override
    public final void onDetachedFromWindow() {
        UpdateAdapter job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedProperty("job");
            throw null;
        }
        // Cancelled before super so pending toast work stops while the view is leaving.
        CsvReader.cancel(job);
        super.onDetachedFromWindow();
    }
}
