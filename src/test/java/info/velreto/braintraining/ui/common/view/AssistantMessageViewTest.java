/*
 * A Robolectric test that inflates the assistant message view under the app theme and shows it two
 * messages with a counting finish callback. It checks that the next button moves to the second
 * message, that a tap on the view itself after the last message finishes exactly once, and that a
 * later direct handleClick does not finish again.
 */
package info.velreto.braintraining.ui.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.geometry.AssistantMessage;
import info.velreto.braintraining.R;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssistantMessageViewTest {

    @Test
    public void showsTheMessagesOneTapAtATimeThenFinishesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating so that themed attributes in the layout resolve.
        activity.setTheme(R.style.AppTheme);
        // The view is inflated with no parent, so the layout's root is the custom view.
        AssistantMessageView view = (AssistantMessageView) LayoutInflater.from(activity)
                .inflate(R.layout.top_assistant_message, null, false);
        TextView message = view.findViewById(R.id.message);
        AtomicInteger finished = new AtomicInteger();

        // The Java lambda stands in for a Kotlin function type that returns Unit, so it must
        // return Unit.INSTANCE.
        view.showMessages(Arrays.asList(new AssistantMessage("Good morning!"), new AssistantMessage("Day 2")),
                () -> {
                    finished.incrementAndGet();
                    return Unit.INSTANCE;
                });
        assertEquals("Good morning!", message.getText().toString());

        view.findViewById(R.id.nextButton).performClick();
        assertEquals("Day 2", message.getText().toString());
        assertEquals(0, finished.get());

        view.performClick();
        assertEquals(1, finished.get());
        // After finishing, the view stops taking clicks, and the next line checks that even a
        // direct handleClick adds nothing.
        assertFalse(view.isClickable());
        view.handleClick();
        assertEquals(1, finished.get());
    }
}
