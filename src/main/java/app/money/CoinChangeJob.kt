/*
 * Builds and publishes the next coin-change question for a BillingViewModel, or ends the session
 * once nine rounds are solved. The round number comes from the solved count. A person image is
 * drawn that differs from the previous question's. The view model's stage then picks a rule level
 * and a question recipe for the current PuzzleType, either from PuzzleFactory or from
 * buildQuestion with fixed coin lists and random branches. The question is stored, tracked and
 * pushed to observers, and the timer and player restart; CoinStatsJob later reads that timer and
 * launches this job again.
 */
package app.money

import kotlin.collections.plus as combine
import app.money.QuestionData as CashChoices
import app.money3.CashType
import app.money3.MoneyChangeCandidate
import app.question.buildQuestion
import app.tracking.EventTracker
import app.util.intValue as countOf
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * The round number and the early exit both come from solved, so solved must already include the
 * latest answer when this runs.
 */
suspend fun CoinChangeJob(viewModel: BillingViewModel) {
    // solved counts answered questions, so with 4 solved this builds round 5; with 9 solved the
    // round becomes 10 and the session ends below.
    val round = viewModel.solved.countOf() + 1
    // Past round nine no question is built: the player is paused, a 200 ms wait passes, and
    // loading fires so observers can move on, with no other view-model state touched.
    if (round > 9) {
        viewModel.player().pause()
        delay(200)
        viewModel.loading.value = Unit
        return
    }
    val mode = viewModel.mode
    val stage = viewModel.stage
    // The previous question is read only so the same person is not shown twice in a row.
    val old = viewModel.question
    val requirement = when {
        // Filtering out the previous resource id makes the new person differ from the last one; on
        // the first question any image may be picked.
        old != null -> PuzzleFactory.personImages.filter { it != old.personDrawableResId }.random()
        else -> PuzzleFactory.personImages.random()
    }
    // The rule grows with the stage: stage 1 gives 1, stage 4 gives 3 and stage 8 gives 5. Any
    // other value, including stage 9 and above or zero, gives 6.
    val rule = when (stage) {
        1    -> 1
        2, 3 -> 2
        4, 5 -> 3
        6, 7 -> 4
        8    -> 5
        else -> 6
    }
    // This when has no else branch, so TYPE1 and TYPE2 must cover every PuzzleType; each maps the
    // stages to its own sequence of recipes.
    val question = when (mode) {
        PuzzleType.TYPE1 -> when (stage) {
            1 -> PuzzleFactory.createRound1(rule, requirement)
            2 -> PuzzleFactory.createRound2(rule, requirement)
            3 -> PuzzleFactory.createRound3(rule, requirement)
            4 -> PuzzleFactory.createRound4(rule, requirement)
            5 -> PuzzleFactory.createRound5(rule, requirement)
            6 -> PuzzleFactory.createSimpleRound(rule, requirement)
            // The ranges overlap and are tested top to bottom, so each branch catches only the
            // draws its predecessors missed. This gives five 20 percent slices: 0..19, 20..39,
            // 40..59, 60..79 and 80..99. A draw of 35 fails the first test and takes the second
            // branch.
            7 -> when ((0..99).random()) {
                in 0..19 -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_500,CashType.YEN_5),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_50 , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..39 -> buildQuestion(
                    requirement,
                    CashType.YEN_10.repeatFor(1, 4).combine(listOf(CashType.YEN_500)),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..59 -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_500,CashType.YEN_50),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..79 -> buildQuestion(
                    requirement,
                    CashType.YEN_100.repeatFor(1, 4).combine(listOf(CashType.YEN_500)),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_50, 0, 1),
                        MoneyChangeCandidate(CashType.YEN_10, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5 , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1 , 1, 4)
                    ),
                    rule
                )
                else -> buildQuestion(
                    requirement,
                    CashType.YEN_100.repeatFor(1, 4).combine(listOf(CashType.YEN_500,CashType.YEN_5)),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_10, 1, 4),
                        MoneyChangeCandidate(CashType.YEN_1 , 1, 4)
                    ),
                    rule
                )
            }
            // Stage 8 uses the series round. Every higher stage falls to the else below, which
            // draws from 0..99 and picks one of three CashChoices with 30, 30 and 40 percent odds.
            // combine is list plus, so each first list holds the repeated coins followed by
            // YEN_5000.
            8 -> PuzzleFactory.createSeriesRound(rule, requirement)
            else -> PuzzleFactory.toResult(
                when (Random.Default.nextInt(0, 100)) {
                    in 0..29 -> CashChoices(
                        CashType.YEN_1.repeatFor(1, 4).combine(CashType.YEN_100.repeatFor(1, 4).combine(listOf(CashType.YEN_5000))),
                        listOf(555,550,505,55)
                    )
                    in 0..59 -> CashChoices(
                        CashType.YEN_10.repeatFor(1, 4).combine(CashType.YEN_100.repeatFor(1, 4).combine(listOf(CashType.YEN_5000))),
                        listOf(555,550,505,55)
                    )
                    else -> CashChoices(
                        CashType.YEN_1.repeatFor(1, 4).combine(CashType.YEN_10.repeatFor(1, 4).combine(listOf(CashType.YEN_5000))),
                        listOf(555,455,355,255,155,550,450,350,250,505,405,305,205,55)
                    )
                },
                rule,
                requirement
            )
        }
        // TYPE2 reuses the same factory rounds in a different order, with round 4 before round 3
        // and the simple round before round 5, and moves the series round to stage 7.
        PuzzleType.TYPE2 -> when (stage) {
            1 -> PuzzleFactory.createRound1(rule, requirement)
            2 -> PuzzleFactory.createRound2(rule, requirement)
            3 -> PuzzleFactory.createRound4(rule, requirement)
            4 -> PuzzleFactory.createRound3(rule, requirement)
            5 -> PuzzleFactory.createSimpleRound(rule, requirement)
            6 -> PuzzleFactory.createRound5(rule, requirement)
            7 -> PuzzleFactory.createSeriesRound(rule, requirement)
            // Seven overlapping ranges tested in order give five slices of 14 draws, 0..13 through
            // 56..69, and two of 15, 70..84 and 85..99 for the else branch. Any stage past 8 gets
            // one fixed YEN_10000 recipe.
            8 -> when ((0..99).random()) {
                in 0..13 -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_5000,CashType.YEN_5),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_500, 0, 1),
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_50 , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..27 -> buildQuestion(
                    requirement,
                    CashType.YEN_10.repeatFor(1, 4).combine(listOf(CashType.YEN_5000)),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_500, 0, 1),
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..41 -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_5000,CashType.YEN_50),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_500, 0, 1),
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..55 -> buildQuestion(
                    requirement,
                    CashType.YEN_100.repeatFor(1, 4).combine(CashType.YEN_500.repeatFor(0, 1).combine(listOf(CashType.YEN_5000))),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_50, 0, 1),
                        MoneyChangeCandidate(CashType.YEN_10, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5 , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1 , 1, 4)
                    ),
                    rule
                )
                in 0..69 -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_5000,CashType.YEN_500),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_100, 0, 4),
                        MoneyChangeCandidate(CashType.YEN_50 , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
                in 0..84 -> buildQuestion(
                    requirement,
                    CashType.YEN_100.repeatFor(1, 4).combine(listOf(CashType.YEN_5000,CashType.YEN_5)),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_10, 1, 4),
                        MoneyChangeCandidate(CashType.YEN_1 , 1, 4)
                    ),
                    rule
                )
                else -> buildQuestion(
                    requirement,
                    listOf(CashType.YEN_5000,CashType.YEN_500,CashType.YEN_50),
                    listOf(
                        MoneyChangeCandidate(CashType.YEN_100, 1, 4),
                        MoneyChangeCandidate(CashType.YEN_10 , 0, 4),
                        MoneyChangeCandidate(CashType.YEN_5  , 0, 1),
                        MoneyChangeCandidate(CashType.YEN_1  , 1, 4)
                    ),
                    rule
                )
            }
            else -> buildQuestion(
                requirement,
                CashType.YEN_1.repeatFor(1, 4).combine(CashType.YEN_5.repeatFor(0, 1).combine(listOf(CashType.YEN_10000))),
                listOf(
                    MoneyChangeCandidate(CashType.YEN_500, 0, 1),
                    MoneyChangeCandidate(CashType.YEN_100, 1, 4),
                    MoneyChangeCandidate(CashType.YEN_50 , 0, 1),
                    MoneyChangeCandidate(CashType.YEN_10 , 1, 4)
                ),
                rule
            )
        }
    }
    // question is set before questionLive, so an observer reading viewModel.question sees the new
    // value. pending is cleared because CoinStatsJob blocks a level-up whenever it is above zero.
    viewModel.question = question
    viewModel.pending = 0
    // The round number and the solved value are reported together.
    EventTracker.setValue(round, viewModel.solved)
    viewModel.questionLive.value = question
    viewModel.running = true
    // Resetting here makes the elapsed time that CoinStatsJob reads cover only this question.
    viewModel.stopwatch.reset()
    // The player starts only when autoPlay holds exactly false; true or null leaves it stopped.
    if (viewModel.autoPlay.value == false) {
        viewModel.player().start()
    }
}
