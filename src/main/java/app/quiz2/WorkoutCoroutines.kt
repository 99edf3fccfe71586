package app.quiz2

import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.velnovik.dao.GameHistoryDao2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names the Sort game's coroutines give to WorkoutViewModel's members.

/** The play histories (the view model's gameHistoryDao). */
internal val WorkoutViewModel.store: GameHistoryDao2
    get() = gameHistoryDao

/** The question generator (the view model's questionFactory). */
internal val WorkoutViewModel.config: QuestionFactory
    get() = questionFactory

/** The number of questions of the session (the header's navigator label). */
@Suppress("UNCHECKED_CAST")
internal val WorkoutViewModel.remaining: MutableLiveData<Any?>
    get() = message as MutableLiveData<Any?>

/** The 0-based index of the current question. */
internal var WorkoutViewModel.index: Int
    get() = currentIndex
    set(value) {
        currentIndex = value
    }

/** The 1-based number of the current question (the header's count label). */
@Suppress("UNCHECKED_CAST")
internal val WorkoutViewModel.questionNumber: MutableLiveData<Any?>
    get() = stepState as MutableLiveData<Any?>

/** The question to show. */
@Suppress("UNCHECKED_CAST")
internal val WorkoutViewModel.updateQuestion: EventLiveData<Any?>
    get() = questionEvent as EventLiveData<Any?>

/** Sent a second after the last question: the screen leaves the game. */
@Suppress("UNCHECKED_CAST")
internal val WorkoutViewModel.trainingComparatorGallery: EventLiveData<Any?>
    get() = timerC as EventLiveData<Any?>

/** Loads the session's questions (started by the view model's constructor). */
class LoadQuestionsCoroutine(
    private val viewModel: WorkoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.loadQuestions() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Goes on to the next question, or ends the quiz after the last (a question answered in full). */
class NextQuestionCoroutine(
    private val viewModel: WorkoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.nextQuestion() }.startCoroutineUninterceptedOrReturn(continuation)
}
