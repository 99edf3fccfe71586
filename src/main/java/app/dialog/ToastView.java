/*
 * Shows a full-screen big toast inside a ConstraintLayout for a fixed time and then removes it,
 * using a coroutine scope tied to window attachment. showToast adds the view only when the layout
 * holds no ToastView yet, sets the text, and launches ToastShowJob on the main dispatcher with a
 * 2000 ms duration and a removal callback. The scope's job is created in onAttachedToWindow and
 * cancelled in onDetachedFromWindow, so coroutines started here stop when the toast leaves the
 * window.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation3.ShapeVariantFunction;
import app.binding.BigToastBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewGroupKt;
import app.util.ViewUtils;

import info.velreto.braintraining.R;

import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import androidx.appcompat.app.AppCompatActivity;

public final class ToastView extends ConstraintLayout implements CoroutineScope {
    public CompletableJob job;
    public final BigToastBinding binding;

    public ToastView(AppCompatActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.big_toast, this, false);
        addView(view);
        TextView text = (TextView) ViewBindings.findChildViewById(view, com.vungle.ads.R.id.text);
        // A big_toast layout without the text view fails at once, with the resource name in the
        // exception message.
        if (text == null) {
            String resourceName = view.getResources().getResourceName(com.vungle.ads.R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new BigToastBinding((ConstraintLayout) view, text);
    }

    public static void showToast(ToastView toastView, ConstraintLayout layout, String message) {
        // onRemoved runs after the toast leaves the layout.
        ShapeVariantFunction onRemoved = ShapeVariantFunction.VARIANT_0;
        // Only one toast is shown in a layout at a time
        Iterator iterator = ViewGroupKt.getChildren(layout).iterator();
        int found;
        while (true) {
            if (!iterator.hasNext()) {
                found = 0;
                break;
            }
            // A toast of any origin blocks the new one, and the request is dropped rather than
            // queued.
            if ((View) iterator.next() instanceof ToastView) {
                found = 1;
                break;
            }
        }
        if (found == 0) {
            // -1 is MATCH_PARENT for both dimensions, so the toast covers the layout.
            toastView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
            layout.addView(toastView);
            Function0 removal = () -> {
                // DeferredAction 1: the toast leaves the layout, then onRemoved runs.
                layout.removeView(toastView);
                onRemoved.invoke();
                return Unit.INSTANCE;
            };
            // 8 is GONE, so the toast stays hidden until the job changes its visibility.
            toastView.setVisibility(8);
            toastView.binding.text.setText(message);
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            // The launch reads the job set in onAttachedToWindow, so the layout must already be
            // attached when addView runs; otherwise getCoroutineContext throws.
            BuildersKt.launch(toastView, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ToastShowJob(toastView, 2000L, removal, null));
        }
    }

    public final BigToastBinding getBinding() {
        return binding;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        CompletableJob job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        // The context combines the main dispatcher with the attachment job, so cancelling that job
        // ends every coroutine of this toast.
        return dispatcher.plus(job);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new Job, so a view that is reattached after a detach gets a fresh,
        // uncancelled scope.
        job = JobKt.Job(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        CompletableJob job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        // The job is cancelled before super so that running toast coroutines stop as the view
        // leaves the window.
        job.cancel(null);
        super.onDetachedFromWindow();
    }
}
