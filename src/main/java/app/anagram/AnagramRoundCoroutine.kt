/*
 * Starts the next round while the round number (emptyState plus one) is at most 10. It does this
 * by picking an unused word whose length follows resumeCount, shuffling its letters and publishing
 * the new board. Past round 10 it instead pauses the timer and raises matchEvent.
 */
package app.anagram

import games.anagram.model.AnagramCard
import kotlinx.coroutines.delay
import app.tracking.EventTracker
import app.util.ViewUtils
import app.matrix.ElapsedTimer
import app.layout.GameTimerControls
internal suspend fun AnagramRoundCoroutine(viewModel: GameViewModel) {
    val viewModel1 = viewModel
    val status = ViewUtils.intValue(viewModel1.emptyState) + 1
    if (status <= 10) {
        // Word length grows with the number of levels reached
        val level = when (viewModel1.resumeCount) {
            in 0..0 -> 3
            in 1..1 -> 4
            in 2..3 -> 5
            in 4..5 -> 6
            in 6..6 -> 7
            in 7..7 -> 8
            in 8..8 -> 9
            else -> 10
        }.coerceAtMost(10)
        // The !! throws if no word list exists for this length.
        val questions = viewModel1.cardHolder.lazyState.value[level]!!
        val candidateQuestions = viewModel1.cardHolder.pendingCards
        // random() throws if every word of this length is already in pendingCards.
        val question = (questions.filterNot { it in candidateQuestions }).random()
        candidateQuestions.add(question)
        // Keeps pendingCards at no more than 10 entries by dropping its first element.
        if (candidateQuestions.size > 10) {
            candidateQuestions.remove(candidateQuestions.first())
        }
        viewModel1.matchCount = 0
        var chars: List<String>
        // Reshuffles until the order differs from the answer, so the board never starts out
        // already solved.
        do {
            chars = question.letters.shuffled()
        } while (chars == question.letters)
        val cardItems = chars.mapIndexed { index, char ->
            AnagramCard(index, char)
        }
        viewModel1.itemList = cardItems
        viewModel1.state = question
        // One empty slot per character of the word, filled as the player places cards.
        viewModel1.cards = (question.word.indices.map { null }).toMutableList()
        viewModel1.cardsState.setValue(question.theme)
        val kanjiWord = question.kanji
        viewModel1.cardsState2.setValue(kanjiWord)
        viewModel1.cardsState3.setValue(false)
        viewModel1.rowEvent.setValue(viewModel1.itemList)
        EventTracker.setValue(status, viewModel1.emptyState)
        viewModel1.helper.reset()
        // A non-blank kanji form is recorded in preference to the plain word.
        viewModel1.words.add(if (kanjiWord != null && !kanjiWord.isBlank()) kanjiWord else question.word)
        // The timer resumes only when loading is exactly false; a null value skips it.
        if (viewModel1.loading.value == false) {
            GameTimerControls.resume(viewModel1)
        }
    } else {
        delay(200L)
        (viewModel1.timer() as ElapsedTimer).pause()
        viewModel1.matchEvent.setValue(Unit)
    }
}
