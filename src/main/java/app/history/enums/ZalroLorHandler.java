/*
 * Implements every callback of a drag-and-drop order matching screen as one Kotlin Function1, with
 * the integer kind choosing the behaviour. invoke(Object) casts its argument and routes it to
 * handleChoice, showQuestion, updateNumber, handleEvent or invoke(int), and each of those switches
 * on kind again. Kinds 0 and 1 are attached to each ChoiceView as move and drop handlers, and the
 * drop handler checks the dropped choice against the seat's customer order and updates the view
 * model. Every kind shares the activity's choiceViews, seatViews and seatEffectViews lists and its
 * layout fields. The choice layout fields set by kind 11 must be in place before kind 10 lays out
 * the choices.
 */
package app.history.enums;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.SeatBinding;
import app.geometry.Rect;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorCircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.layout.LayoutMath;

import app.sydador.Choice;
import app.sydador.Customer;
import app.sydador.Order;
import app.sydador.Question;
import app.sydador.Seat;


import sound.SoundPlayer;


import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

import kotlin.jvm.internal.Lambda;

import app.zalrolor.ChoiceView;
import app.zalrolor.CustomerView;
import app.zalrolor.ZalroLorSeatView;
import app.zalrolor.SeatCorrectEffectView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** One callback class for the order memory screen; {@code kind} selects which callback it is. */
public final class ZalroLorHandler extends Lambda implements Function1 {
    /**
     * Selects the behaviour. invoke(Object) has cases 0 through 13, and any other value falls into
     * the default branch of invoke(int).
     */
    public final int kind;
    /**
     * Owner of every view, list and layout field that the branches read or replace; instances
     * created in showQuestion pass the same activity on.
     */
    public final ZalroLorActivity activity;

    public ZalroLorHandler(ZalroLorActivity zalroLorActivity, int i) {
        // Arity 1 matches Function1, whose only entry point is invoke(Object).
        super(1);
        this.kind = i;
        this.activity = zalroLorActivity;
    }

    /**
     * Kind 0 runs while a choice is dragged and any other kind runs on drop; showQuestion creates
     * them as onMove (0) and onDrop (1).
     */
    public final void handleChoice(ChoiceView choiceView) {
        int kind = this.kind;
        ZalroLorActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // While dragging, only the seat under the choice stays highlighted.
                    ZalroLorSeatView seatView = activity.findSeatUnder(choiceView);
                    // When no seat is under the choice, every highlight is cleared, so a seat only
                    // stays lit while the choice hovers over it.
                    if (seatView == null) {
                        for (ZalroLorSeatView view : (List<ZalroLorSeatView>) activity.seatViews) {
                            view.clearHighlight();
                        }
                    } else {
                        Iterable seatViews = (Iterable) activity.seatViews;
                        ArrayList<ZalroLorSeatView> others = new ArrayList<>();
                        for (Object o : seatViews) {
                            // Seats are matched by id, not by view identity, so any view whose
                            // seat shares the hit seat's id also keeps its highlight.
                            if (((ZalroLorSeatView) o).getSeat().id != seatView.getSeat().id) {
                                others.add((ZalroLorSeatView) o);
                            }
                        }
                        for (ZalroLorSeatView view : others) {
                            view.clearHighlight();
                        }
                        seatView.highlight();
                    }
                    return;
                }
            default:
                {
                    // Drop branch, reached for kind 1 through invoke(Object).
                    ZalroLorSeatView seatView = activity.findSeatUnder(choiceView);
                    if (seatView == null) {
                        // A drop outside every seat animates the choice back to the position it
                        // was created at, over 200 ms.
                        ViewUtils.moveTo(choiceView, choiceView.initialX, choiceView.initialY, 200L, null, 24);
                    } else {
                        OrderViewModel viewModel = activity.getViewModel();
                        Customer customer = seatView.getSeat().customer;
                        // The index is the choice's slot in question.choices, which showQuestion
                        // keeps aligned with activity.choiceViews.
                        int index = choiceView.getIndex();
                        Question question = viewModel.question;
                        if (question != null) {
                            List seats = question.seats;
                            Iterator iterator = seats.iterator();
                            // Finds the first seat in question.seats that is not completed and
                            // whose customer equals the target seat's customer, using null-safe
                            // equality. The result is -1 when no such seat exists.
                            int seatIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    seatIndex = -1;
                                    break;
                                }
                                Seat seat = (Seat) iterator.next();
                                if (!seat.isCompleted && Intrinsics.areEqual(seat.customer, customer)) {
                                    break;
                                }
                                seatIndex++;
                            }
                            if (seatIndex < 0) {
                                // The seat was already served, so the drop does nothing and the
                                // choice stays where it was released.
                                return;
                            }
                            List choices = question.choices;
                            // Used slots hold null, so a choice that was already placed yields no
                            // action.
                            Choice choice = (Choice) choices.get(index);
                            if (choice != null) {
                                Order order = choice.order;
                                if (order == null) {
                                    return;
                                }
                                // The answer is correct when the customer's order equals the
                                // choice's order under equals().
                                boolean correct = Intrinsics.areEqual(customer.order, order);
                                Unit unit = Unit.INSTANCE;
                                // This LiveData receives the points added below and the penalty on
                                // a miss.
                                MutableLiveData score = viewModel.elapsedTimer;
                                MutableLiveData usedChoice = viewModel.usedChoice;
                                if (correct) {
                                    ((Seat) seats.get(seatIndex)).isCompleted = true;
                                    // Nulling the slot keeps the list indices stable, and the
                                    // non-null count in showQuestion skips this slot.
                                    choices.set(index, null);
                                    viewModel.correctEvent.setValue(unit);
                                    viewModel.correctCount++;
                                    // hintCount is raised before the points are computed, so
                                    // remaining already counts this answer.
                                    viewModel.hintCount++;
                                    long total = viewModel.elapsedMillis;
                                    // Adds the time since startTime to the running total. For
                                    // example, a total of 3000 plus 1500 since startTime gives
                                    // 4500.
                                    viewModel.elapsedMillis = System.currentTimeMillis() - viewModel.startTime + total;
                                    viewModel.correctSeat.setValue(seatIndex);
                                    usedChoice.setValue(index);
                                    Question current = viewModel.question;
                                    if (current != null) {
                                        List customers = current.customers;
                                        int size = customers.size();
                                        // 5, 6 or 7 customers give a base of 4.7 and any other
                                        // count gives the count itself. With 4 customers and a
                                        // hintCount of 3, remaining is 1, so 4 × 25 × 1.1 = 110.
                                        // With 2000 ms elapsed at level 0, the bonus is min(31,
                                        // 30000 / 2000 / 1) = 15, for 125 in all.
                                        float base = size != 5 && size != 6 && size != 7 ? customers.size() : 4.7F;
                                        int remaining = customers.size() - viewModel.hintCount;
                                        // Points grow with the customer count and the last answers, plus a capped speed bonus.
                                        ViewUtils.updateValue(score,
                                                (long) (base * 25.0F * (remaining != 0 ? remaining != 1 ? 1.0F : 1.1F : 1.2F))
                                                + Math.min(31L, 30000L / viewModel.elapsedMillis / (viewModel.level() + 1)));
                                    }
                                    // Called only after the seat, the choice slot and all counters
                                    // are updated.
                                    viewModel.onAnswered(question);
                                    return;
                                }
                                // Wrong-answer path. Both counters grow, but correctCount does
                                // not.
                                viewModel.totalCount++;
                                viewModel.retryCount++;
                                long penalty = ViewUtils.longValue(score) / 11L;
                                // The penalty is a whole-number eleventh of the score, at most 88,
                                // with 0L given as the third argument. A score of 500 loses 45,
                                // and a score of 1100 loses 88 instead of 100.
                                ViewUtils.subtract(score, 88L > penalty ? penalty : 88L, 0L);
                                Seat seat = (Seat) seats.get(seatIndex);
                                // The seat is served with its right order, taken from the remaining choices.
                                Iterator choiceIterator = choices.iterator();
                                // Looks for the first non-null choice whose order equals this
                                // seat's customer order, or -1 if none matches.
                                int answerIndex = 0;
                                while (true) {
                                    if (!choiceIterator.hasNext()) {
                                        answerIndex = -1;
                                        break;
                                    }
                                    Choice candidate = (Choice) choiceIterator.next();
                                    if (candidate == null ? false : Intrinsics.areEqual(seat.customer.order, candidate.order)) {
                                        break;
                                    }
                                    answerIndex++;
                                }
                                ((Seat) seats.get(seatIndex)).isCompleted = true;
                                // The matching choice is used up for this seat, while the dropped
                                // choice keeps its slot.
                                choices.set(answerIndex, null);
                                viewModel.incorrectEvent.setValue(unit);
                                // The same seat index goes to both missedSeat and incorrectSeat.
                                viewModel.missedSeat.setValue(seatIndex);
                                viewModel.incorrectSeat.setValue(seatIndex);
                                // usedChoice receives the matching choice's index, and
                                // returnedChoice receives the index of the dropped one.
                                usedChoice.setValue(answerIndex);
                                viewModel.returnedChoice.setValue(index);
                                // onAnswered runs after the seat is marked completed, just as on
                                // the correct path.
                                viewModel.onAnswered(question);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 9 lays out the customer cards for the memory phase, and any other kind (10) builds the
     * answer phase with choices and seats.
     */
    public final void showQuestion(Question question) {
        int kind = this.kind;
        ZalroLorActivity activity = this.activity;
        switch (kind) {
            case 9:
                {
                    // Clears the cards from any earlier question before new ones are added.
                    activity.binding.defaultAndroid.removeAllViews();
                    List customers = question.customers;
                    int size = customers.size();
                    int remainder = size % 2;
                    boolean odd = remainder != 0;
                    // Default card width when the cards are placed in two columns.
                    int width = activity.binding.defaultAndroid.getWidth() / 2;
                    int singleWidth;
                    if (size == 2) {
                        singleWidth = activity.binding.defaultAndroid.getWidth() * 8 / 10;
                    } else {
                        singleWidth = activity.binding.defaultAndroid.getWidth() * 7 / 10;
                    }
                    // Cards use a 205:90 width-to-height ratio, and this is their total height if
                    // stacked in one column. In a 1000 × 1800 container with 4 customers, the
                    // width is 700, the card height is 307, and 307 × 4 = 1228 fits, so one column
                    // is used.
                    int columnHeight = singleWidth * 90 / 205 * size;
                    // One column if all customers fit below each other, else two columns.
                    boolean singleColumn = columnHeight <= activity.binding.defaultAndroid.getHeight();
                    if (singleColumn) {
                        width = singleWidth;
                    }
                    int rowHeight = width * 90 / 205;
                    // In two columns the row count is size / 2 rounded up, so 5 customers need 3
                    // rows.
                    int rows = singleColumn ? size : remainder == 0 ? size / 2 : size / 2 + 1;
                    // Vertical offset for the block of rows within the container's height.
                    int top = LayoutMath.splitRemaining(rows, rowHeight, activity.binding.defaultAndroid.getHeight(), 2);
                    int position = 0;
                    for (Object o : customers) {
                        int next = position + 1;
                        Customer customer = (Customer) o;
                        int left;
                        if (singleColumn) {
                            left = (activity.binding.defaultAndroid.getWidth() - width) / 2;
                        } else if (position == size - 1 && odd) {
                            left = (activity.binding.defaultAndroid.getWidth() - width) / 2;
                        } else {
                            // Even positions go in the left column and odd positions at x = width.
                            left = position % 2 * width;
                        }
                        if (!singleColumn) {
                            // Only the y coordinate uses the halved value. Position 3 gives row 1
                            // in the right column, and the loop index comes back from next
                            // afterwards.
                            position /= 2;
                        }
                        Rect frame = new Rect(left, position * rowHeight + top, width, rowHeight);
                        CustomerView customerView = new CustomerView(activity, customer, frame);
                        activity.binding.defaultAndroid.addView(customerView);
                        position = next;
                    }
                    View view = activity.binding.memoryArea;
                    // A value of 0 is View.VISIBLE. The switch only animates when the memory area
                    // is not already visible, and the answer area fades out with a
                    // ZalroLorAreaHider callback.
                    if (!(view.getVisibility() == 0)) {
                        ConstraintLayout memoryArea = activity.binding.memoryArea;
                        ViewUtils.fadeIn(memoryArea, 200L, 0.0F, null, 14);
                        FrameLayout answerArea = activity.binding.answerArea;
                        ViewUtils.fadeOut(answerArea, 200L, 0.0F, new ZalroLorAreaHider(activity, 1), 6);
                    }
                    return;
                }
            default:
                {
                    // Default branch, reached for kind 10 through invoke(Object).
                    activity.binding.questionImage.setImageResource(question.backgroundDrawableResId);
                    Iterable choices = (Iterable) question.choices;
                    int count;
                    // Counts the non-null choices. An empty collection skips the loop and gives 0.
                    if (choices instanceof Collection && ((Collection) choices).isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        for (Choice choice : (Iterable<Choice>) choices) {
                            if (choice != null) {
                                count++;
                            }
                        }
                    }
                    // More than four choices need a second row.
                    activity.choicesAreaHeight = count <= 4
                            ? activity.choicesBottomPadding * 2 + activity.choiceSize
                            : activity.choicesBottomPadding * 2 + activity.choiceSize * 2;
                    // The new height is written back through the layout params so the layout takes
                    // it up.
                    View choicesArea = activity.binding.choicesArea;
                    ViewGroup.LayoutParams layoutParams = choicesArea.getLayoutParams();
                    layoutParams.height = activity.choicesAreaHeight;
                    choicesArea.setLayoutParams(layoutParams);
                    int position = 0;
                    // Detaches the previous choice views and nulls their slots before the list is
                    // replaced.
                    for (Object o : activity.choiceViews) {
                        int next = position + 1;
                        ChoiceView oldView = (ChoiceView) o;
                        if (oldView != null) {
                            activity.binding.answerArea.removeView(oldView);
                            activity.choiceViews.set(position, null);
                        }
                        position = next;
                    }
                    // Used choices become null entries, so this list stays index-aligned with
                    // question.choices.
                    ArrayList<ChoiceView> newChoiceViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                    int choiceIndex = 0;
                    for (Object o : choices) {
                        int next = choiceIndex + 1;
                        Choice choice = (Choice) o;
                        ChoiceView choiceView;
                        if (choice == null) {
                            choiceView = null;
                        } else {
                            // Four choices per row, with rows stacked upward from the bottom
                            // padding. Index 5 sits in column 1 at choiceSize + choicesLeft, and
                            // its top is bottom − 2 × choiceSize.
                            int left = choiceIndex % 4 * activity.choiceSize + activity.choicesLeft;
                            int bottom = activity.binding.answerArea.getHeight() - activity.choicesBottomPadding;
                            int choiceSize = activity.choiceSize;
                            int top = bottom - choiceSize - choiceIndex / 4 * choiceSize;
                            Rect frame = new Rect(left, top, choiceSize, choiceSize);
                            // Each choice gets its own move and drop handlers tied to the same
                            // activity.
                            ZalroLorHandler onMove = new ZalroLorHandler(activity, 0);
                            ZalroLorHandler onDrop = new ZalroLorHandler(activity, 1);
                            choiceView = new ChoiceView(activity, choice, choiceIndex, frame, true, onMove, onDrop);
                            activity.binding.answerArea.addView(choiceView);
                        }
                        newChoiceViews.add(choiceView);
                        choiceIndex = next;
                    }
                    int rows = 1;
                    // activity.choiceViews is replaced wholesale, so indices passed to invoke(int)
                    // refer to this new list.
                    activity.choiceViews = CollectionsKt.toMutableList(newChoiceViews);
                    // Removes the old effect and seat views before the seats are rebuilt.
                    for (SeatCorrectEffectView effectView : (ArrayList<SeatCorrectEffectView>) CollectionsKt.filterNotNull(activity.seatEffectViews)) {
                        activity.binding.answerArea.removeView(effectView);
                    }
                    for (ZalroLorSeatView seatView : (List<ZalroLorSeatView>) activity.seatViews) {
                        activity.binding.answerArea.removeView(seatView);
                    }
                    int paddingMin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.order_memory_seats_padding_min);
                    List seats = question.seats;
                    int seatCount = seats.size();
                    // Rows: 2 seats need 1, 3 to 6 seats need 2, and any other count needs 3.
                    if (seatCount != 2) {
                        if (seatCount != 3 && seatCount != 4 && seatCount != 5 && seatCount != 6) {
                            rows = 3;
                        } else {
                            rows = 2;
                        }
                    }
                    int seatCount1 = seats.size();
                    int columns;
                    // Columns: 2 to 4 seats need 2, and any other count needs 3. So 5 seats form 2
                    // rows of 3 columns and 7 seats form 3 rows of 3 columns.
                    if (seatCount1 != 2 && seatCount1 != 3 && seatCount1 != 4) {
                        columns = 3;
                    } else {
                        columns = 2;
                    }
                    // Seats use only the answer area's height above the choices block.
                    int areaHeight = activity.binding.answerArea.getHeight() - activity.choicesAreaHeight;
                    int width = activity.binding.answerArea.getWidth();
                    int padding = paddingMin * 2;
                    int cellWidth = (width - padding) / columns;
                    int cellHeight = (areaHeight - padding) / rows;
                    int seatSize = activity.getResources()
                            .getDimensionPixelSize(R.dimen.order_memory_seat_size_max);
                    // Each cell becomes a square the size of its smaller side, and the seat is
                    // that size at most, capped by the largest seat dimension.
                    if (cellWidth > cellHeight) {
                        cellWidth = cellHeight;
                    }
                    if (cellWidth <= seatSize) {
                        seatSize = cellWidth;
                    }
                    int left = LayoutMath.splitRemaining(seatSize, columns, activity.binding.answerArea.getWidth(), 2);
                    int top = LayoutMath.splitRemaining(rows, seatSize, areaHeight, 2);
                    Iterable seatList = (Iterable) seats;
                    ArrayList<ZalroLorSeatView> seatViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seatList, 10));
                    int seatIndex = 0;
                    for (Object o : seatList) {
                        int next = seatIndex + 1;
                        Seat seat = (Seat) o;
                        int seatCount2 = seats.size();
                        // Odd seat counts center their last row.
                        int x;
                        // Seat 2 of 3 is centred. Seats 3 and 4 of 5, and the pairs 3–4 and 5–6 of
                        // 7, are placed as centred pairs, with the second seat one seatSize to the
                        // right.
                        if (seatCount2 == 3 && seatIndex == 2) {
                            x = (activity.binding.answerArea.getWidth() - seatSize) / 2;
                        } else if ((seatCount2 == 5 && seatIndex == 3)
                                || (seatCount2 == 7 && (seatIndex == 3 || seatIndex == 5))) {
                            x = LayoutMath.splitRemaining(seatSize, 2, activity.binding.answerArea.getWidth(), 2);
                        } else if ((seatCount2 == 5 && seatIndex == 4)
                                || (seatCount2 == 7 && (seatIndex == 4 || seatIndex == 6))) {
                            x = LayoutMath.splitRemaining(seatSize, 2, activity.binding.answerArea.getWidth(), 2) + seatSize;
                        } else {
                            // Plain grid placement, where seat 4 in 3 columns goes to column 1.
                            x = seatIndex % columns * seatSize + left;
                        }
                        int y;
                        if (seats.size() == 7) {
                            // With 7 seats, seats 5 and 6 are forced onto the third row, giving
                            // rows of 3, 2 and 2.
                            if (seatIndex == 5 || seatIndex == 6) {
                                y = seatSize * 2;
                            } else {
                                y = seatIndex / columns * seatSize;
                            }
                        } else {
                            y = seatIndex / columns * seatSize;
                        }
                        Rect frame = new Rect(x, y + top, seatSize, seatSize);
                        seatViews.add(new ZalroLorSeatView(activity, seat, frame));
                        seatIndex = next;
                    }
                    // seatViews must be assigned before the effect views are built from its
                    // frames.
                    activity.seatViews = seatViews;
                    // Each effect view shares its seat's frame, and seatEffectViews stays
                    // index-aligned with seatViews.
                    ArrayList<SeatCorrectEffectView> effectViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seatViews, 10));
                    for (ZalroLorSeatView seatView : seatViews) {
                        Rect frame = seatView.getFrame();
                        SeatCorrectEffectView effectView = new SeatCorrectEffectView(activity, frame);
                        activity.binding.answerArea.addView(effectView);
                        effectViews.add(effectView);
                    }
                    activity.seatEffectViews = CollectionsKt.toMutableList(effectViews);
                    // Seat views are added after their effect views, so they are drawn above them
                    // in the frame layout.
                    for (ZalroLorSeatView seatView : (List<ZalroLorSeatView>) activity.seatViews) {
                        activity.binding.answerArea.addView(seatView);
                    }
                    ConstraintLayout memoryArea = activity.binding.memoryArea;
                    // Hides the memory area, with a ZalroLorAreaHider callback, and shows the
                    // answer area.
                    ViewUtils.fadeOut(memoryArea, 200L, 0.0F, new ZalroLorAreaHider(activity, 0), 6);
                    FrameLayout answerArea = activity.binding.answerArea;
                    ViewUtils.fadeIn(answerArea, 200L, 0.0F, null, 14);
                    return;
                }
        }
    }

    /**
     * Kind 7 writes the value as text, and any other kind (8) sets the progress bar.
     */
    public final void updateNumber(Integer integer) {
        int kind = this.kind;
        ZalroLorActivity activity = this.activity;
        switch (kind) {
            case 7:
                {
                    // String.valueOf of a null Integer gives the text "null".
                    String text = String.valueOf(integer);
                    activity.binding.counterText.setText(text);
                    return;
                }
            default:
                {
                    int intValue = integer;
                    activity.binding.progressBar.setProgress(intValue);
                    return;
                }
        }
    }

    /**
     * Kind 3 plays the correct sound, kind 4 plays the incorrect sound, and any other kind (11)
     * computes the choice layout that showQuestion later uses.
     */
    public final void handleEvent(Unit unit) {
        int kind = this.kind;
        ZalroLorActivity activity = this.activity;
        switch (kind) {
            case 3:
                activity.getSoundPlayer().playCorrect();
                return;
            case 4:
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.incorrect2, 0.1F, 4);
                return;
            default:
                {
                    // Four choices per row, limited to a fifth of the answer area's height.
                    int paddingMin = activity.getResources()
                            .getDimensionPixelSize(R.dimen.order_memory_choices_padding_horizontal_min);
                    // Choice size from the answer area's width split four ways, allowing for the
                    // minimum horizontal padding.
                    int size = LayoutMath.splitRemaining(paddingMin, 2, activity.binding.answerArea.getWidth(), 4);
                    int maxSize = activity.binding.answerArea.getHeight() / 5;
                    // Keeps the smaller value, so an answer area 1000 pixels high caps each choice
                    // at 200.
                    activity.choiceSize = size > maxSize ? maxSize : size;
                    int width = activity.binding.answerArea.getWidth();
                    // Left offset of the four-wide row of choices within the answer area's width.
                    activity.choicesLeft = LayoutMath.splitRemaining(activity.choiceSize, 4, width, 2);
                    activity.choicesBottomPadding = activity.getResources()
                            .getDimensionPixelSize(R.dimen.order_memory_choices_padding_vertical);
                    return;
                }
        }
    }

    /**
     * Index-based animations. Kind 2 returns a choice to its start, kind 5 shakes a seat, kind 12
     * plays the correct effect, kind 13 shows the incorrect mark, and any other kind removes a
     * used choice.
     */
    public final void invoke(int i) {
        int kind = this.kind;
        ZalroLorActivity activity = this.activity;
        switch (kind) {
            case 2:
                {
                    ChoiceView choiceView = (ChoiceView) activity.choiceViews.get(i);
                    // A null slot means that choice is already gone, so there is nothing to
                    // animate.
                    if (choiceView != null) {
                        ViewUtils.moveTo(choiceView, choiceView.initialX, choiceView.initialY, 200L, null, 24);
                    }
                    return;
                }
            case 5:
                ViewUtils.shake((View) activity.seatViews.get(i), false, 15);
                return;
            case 12:
                {
                    ((ZalroLorSeatView) activity.seatViews.get(i)).fadeOutFeedback();
                    SeatCorrectEffectView seatCorrectEffectView = (SeatCorrectEffectView) activity.seatEffectViews.get(i);
                    if (seatCorrectEffectView != null) {
                        seatCorrectEffectView.showEffect(() -> { RemoveViewJobKt.launchRemoveViewJob(activity, seatCorrectEffectView, i); return Unit.INSTANCE; });
                    }
                    return;
                }
            case 13:
                {
                    SeatBinding binding = ((ZalroLorSeatView) activity.seatViews.get(i)).binding;
                    ZalroLorCircleImageView customer = binding.customer;
                    // Swaps the customer image for the incorrect circle, with both animations
                    // lasting 100 ms.
                    ViewUtils.fadeOut(customer, 100L, 0.0F, null, 14);
                    ConstraintLayout circleIncorrect = binding.circleIncorrect;
                    ViewUtils.fadeIn(circleIncorrect, 100L, 0.0F, null, 14);
                    return;
                }
            default:
                {
                    ChoiceView choiceView = (ChoiceView) activity.choiceViews.get(i);
                    if (choiceView != null) {
                        // Then the choice leaves the answer area and its slot is nulled.
                        ViewUtils.fadeOut(choiceView, 100L, 0.0F, () -> { activity.binding.answerArea.removeView(choiceView); activity.choiceViews.set(i, null); return Unit.INSTANCE; }, 6);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so callers get no result value.
        Unit unitType = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds that share a method still differ, because that method switches on kind
                // again.
                handleChoice((ChoiceView) obj);
                return unitType;
            case 1:
                handleChoice((ChoiceView) obj);
                return unitType;
            case 2:
                invoke(((Number) obj).intValue());
                return unitType;
            case 3:
                handleEvent((Unit) obj);
                return unitType;
            case 4:
                handleEvent((Unit) obj);
                return unitType;
            case 5:
                invoke(((Number) obj).intValue());
                return unitType;
            case 6:
                {
                    // The blocker catches touches while input is disabled.
                    Boolean enabled = (Boolean) obj;
                    ZalroLorActivity activity = this.activity;
                    View blocker = activity.binding.blocker;
                    // 0 is VISIBLE and 8 is GONE, so the blocker shows only while input is
                    // disabled.
                    blocker.setVisibility(!enabled.booleanValue() ? 0 : 8);
                    // Brought to the front so it sits above every view added to the layout after
                    // it.
                    activity.binding.blocker.bringToFront();
                    // An empty listener makes the blocker clickable, so it consumes taps instead
                    // of passing them to the views below.
                    activity.binding.blocker.setOnClickListener(v -> { });
                    return unitType;
                }
            case 7:
                updateNumber((Integer) obj);
                return unitType;
            case 8:
                updateNumber((Integer) obj);
                return unitType;
            case 9:
                showQuestion((Question) obj);
                return unitType;
            case 10:
                showQuestion((Question) obj);
                return unitType;
            case 11:
                handleEvent((Unit) obj);
                return unitType;
            case 12:
                invoke(((Number) obj).intValue());
                return unitType;
            case 13:
                invoke(((Number) obj).intValue());
                return unitType;
            default:
                invoke(((Number) obj).intValue());
                return unitType;
        }
    }
}
