/*
 * Builds the list of sort questions for one workout and stores it in segments. A player with no
 * stored SORT history gets a fixed ten-question beginner set. Any other player gets twelve
 * candidates, some randomized and some supplied by config; seven are picked at random, two
 * questions asked every time are added, the nine are shuffled, and a numeric question always comes
 * last. Randomized questions draw items from CSV assets or drawable groups, keep the sorted order
 * as the answer and present a shuffled copy as the choices. Once segments is set, remaining takes
 * its size before GameScreens.initialize is called with this view model.
 */
package app.quiz2

import app.constant.GameInfo as GameType
import app.sortquiz.TextItem as SortChoice
import app.sortquiz.BalanceQuestion as SortQuestion
import info.velreto.braintraining.R
import java.io.InputStreamReader
import java.security.SecureRandom
import kotlin.random.Random
import uikit.GameScreens

suspend fun WorkoutViewModel.loadQuestions() {
    // The cast throws if getByGame returns something that is not a List. Only emptiness is
    // checked, so the element type never matters here.
    val history = store.getByGame(GameType.SORT) as List<*>

    // Both branches yield ten questions: the beginner list holds ten literally, and the other
    // branch gives seven picked, plus two fixed, plus one numeric.
    segments = when (history.isEmpty()) {
        // 初回プレイ時は固定の問題セット
        true -> {
            // The first and ninth beginner questions are built inline with their answers already
            // in ascending order. The other eight come from config builders that the randomized
            // branch also reuses.
            listOf(
                SortQuestion(
                    info = "小さい",
                    choices = listOf(
                        SortChoice("13"),
                        SortChoice("7"),
                        SortChoice("4"),
                        SortChoice("11")
                    ),
                    answer = listOf(
                        SortChoice("4"),
                        SortChoice("7"),
                        SortChoice("11"),
                        SortChoice("13")
                    ),
                    showNumber = 1
                ),
                config.secondBeginnerQuestion(),
                config.thirdBeginnerQuestion(),
                config.fourthBeginnerQuestion(),
                config.fifthBeginnerQuestion(),
                config.sixthBeginnerQuestion(),
                config.seventhBeginnerQuestion(),
                config.eighthBeginnerQuestion(),
                SortQuestion(
                    info = "画数の少ない",
                    choices = listOf(
                        SortChoice("凉"),
                        SortChoice("驚"),
                        SortChoice("王"),
                        SortChoice("力"),
                    ),
                    answer = listOf(
                        SortChoice("力"),
                        SortChoice("王"),
                        SortChoice("凉"),
                        SortChoice("驚"),
                    ),
                    showNumber = 1
                ),
                config.tenthBeginnerQuestion(),
            )
        }
        else -> {
            // Groups texts by integer size rank from data/sort_size.csv, where each line must read
            // "rank,text". A line without a comma throws IndexOutOfBoundsException, and a
            // non-integer rank throws NumberFormatException. Only truly empty lines are skipped; a
            // line holding just spaces still fails toInt.
            val sizeMap = mutableMapOf<Int, MutableList<String>>()
            val sizeLines = InputStreamReader(
                config.context.resources.assets.open("data/sort_size.csv"),
                Charsets.UTF_8
            ).use { inputStreamReader -> inputStreamReader.readLines() }
            sizeLines.forEach { line ->
                if (line.isNotEmpty()) {
                    val split1 = line.split(",")
                    val size = split1[0].toInt()
                    if (sizeMap.containsKey(size)) {
                        sizeMap[size]?.add(split1[1])
                    } else {
                        sizeMap[size] = mutableListOf(split1[1])
                    }
                }
            }
            // Picks four of the five ranks 0–4. Because when takes the first matching branch, the
            // overlapping ranges act as bands: 0–49 gives 0,1,2,3 (50%), 50–66 gives 0,2,3,4
            // (17%), 67–83 gives 0,1,2,4 (17%), and 84–99 gives 1,2,3,4 (16%).
            val number = Random.Default.nextInt(100)
            val keys = when (number) {
                in 0 until 50 -> listOf(0, 1, 2, 3)
                in 0 until 67 -> listOf(0, 2, 3, 4)
                in 0 until 84 -> listOf(0, 1, 2, 4)
                else -> listOf(1, 2, 3, 4)
            }
            // Draws one random text per rank, in ascending rank order, so the order is strict.
            // Every chosen rank must exist in the CSV, or the !! throws NullPointerException.
            var sizeChoices = keys.map { SortChoice(sizeMap[it]!!.random()) }
            // When true, the list is reversed to descending rank and labelled 小さい; when false, it
            // stays ascending and is labelled 大きい. The unshuffled list becomes the answer and the
            // shuffled copy becomes the choices.
            val isSizeOrderToBig = Random.Default.nextBoolean()
            if (isSizeOrderToBig) {
                sizeChoices = sizeChoices.reversed()
            }
            val question1 = SortQuestion(
                info = if (isSizeOrderToBig) "小さい" else "大きい",
                choices = sizeChoices.shuffled(),
                answer = sizeChoices,
                showNumber = 1
            )

            // These drawable groups feed question2. createGrowMoleQuestion receives one random
            // image from each of four groups, plus the 足の数 labels for incorrect and correct.
            val table2Choices = listOf(
                R.drawable.sort_table,
                R.drawable.sort_glass,
                R.drawable.sort_kasa_obake,
                R.drawable.sort_light,
            )
            val animal2Choices = listOf(
                R.drawable.sort_owl,
                R.drawable.sort_penguin,
                R.drawable.sort_chicken,
                R.drawable.sort_eagle,
            )
            val bigAnimal2Choices = listOf(
                R.drawable.sort_fox,
                R.drawable.sort_cat,
                R.drawable.sort_lion,
                R.drawable.sort_rhino,
            )
            val bugChoices = listOf(
                R.drawable.sort_ant,
                R.drawable.sort_beetle,
                R.drawable.sort_ladybug,
            )
            val notBugChoices = listOf(
                R.drawable.sort_spider,
                R.drawable.sort_octopus,
                R.drawable.sort_crab,
                R.drawable.sort_squid,
            )
            val foolChoices = listOf(R.drawable.sort_roly_poly)
            // Bands by first match: 0–17 uses the table, animal, bigAnimal and bug groups (18%).
            // 18–35 swaps in notBug (18%). 36–53 uses table, animal, bug and notBug (18%). 54–89
            // drops table (36%). 90–94 and 95–99 include foolChoices (5% each).
            val question2 = when (Random.Default.nextInt(100)) {
                in 0 until 18 -> config.createGrowMoleQuestion(
                    choices = listOf(
                        table2Choices.random(),
                        animal2Choices.random(),
                        bigAnimal2Choices.random(),
                        bugChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
                in 0 until 36 -> config.createGrowMoleQuestion(
                    choices = listOf(
                        table2Choices.random(),
                        animal2Choices.random(),
                        bigAnimal2Choices.random(),
                        notBugChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
                in 0 until 54 -> config.createGrowMoleQuestion(
                    choices = listOf(
                        table2Choices.random(),
                        animal2Choices.random(),
                        bugChoices.random(),
                        notBugChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
                in 0 until 90 -> config.createGrowMoleQuestion(
                    choices = listOf(
                        animal2Choices.random(),
                        bigAnimal2Choices.random(),
                        bugChoices.random(),
                        notBugChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
                in 0 until 95 -> config.createGrowMoleQuestion(
                    choices = listOf(
                        table2Choices.random(),
                        bigAnimal2Choices.random(),
                        notBugChoices.random(),
                        foolChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
                else -> config.createGrowMoleQuestion(
                    choices = listOf(
                        bigAnimal2Choices.random(),
                        bugChoices.random(),
                        notBugChoices.random(),
                        foolChoices.random(),
                    ),
                    optionLabelForIncorrect = "足の数が少ない",
                    optionLabelForCorrect = "足の数が多い",
                )
            }
            // These four groups give one image each to a question labelled 速い and 遅い. foolChoices5
            // shares sort_roly_poly with foolChoices.
            val avoidLandChoices = listOf(
                R.drawable.sort_airplane,
                R.drawable.sort_fighter_aircraft,
                R.drawable.sort_rocket,
                R.drawable.sort_shinkansen,
            )
            val landChoices = listOf(
                R.drawable.sort_bike,
                R.drawable.sort_cheetah,
                R.drawable.sort_horse_racing,
                R.drawable.sort_motorcycle,
                R.drawable.sort_taxi,
            )
            val foolChoices3 = listOf(
                R.drawable.sort_tricycle,
                R.drawable.sort_walking,
            )
            val foolChoices5 = listOf(
                R.drawable.sort_snail,
                R.drawable.sort_roly_poly,
            )
            val question3 = config.createGrowMoleQuestion(
                choices = listOf(
                    avoidLandChoices.random(),
                    landChoices.random(),
                    foolChoices3.random(),
                    foolChoices5.random(),
                ),
                optionLabelForIncorrect = "速い",
                optionLabelForCorrect = "遅い",
            )
            // Questions 4, 6, 8, 9, 10 and 12 come straight from the config beginner builders.
            // Each is built here even if the later take(7) drops it.
            val question4 = config.secondBeginnerQuestion()
            val question5 = run {
                // Each pair links the count on the image to its drawable, here the dice faces 1 to
                // 6, and createCountGrowMoleQuestion receives the pairs with the 目 labels.
                val growMoleAssets1 = listOf(
                    1 to R.drawable.sort_dice1,
                    2 to R.drawable.sort_dice2,
                    3 to R.drawable.sort_dice3,
                    4 to R.drawable.sort_dice4,
                    5 to R.drawable.sort_dice5,
                    6 to R.drawable.sort_dice6,
                )
                config.createCountGrowMoleQuestion(
                    growMoleAssets = growMoleAssets1,
                    optionLabelForIncorrect = "目が小さい",
                    optionLabelForCorrect = "目が大きい",
                )
            }
            val question6 = config.fourthBeginnerQuestion()
            val question7 = run {
                // This uses the same pair shape, with polygon corner counts 3 to 7 and the 角
                // labels.
                val growMoleAssets2 = listOf(
                    3 to R.drawable.sort_polygon_triangle,
                    4 to R.drawable.sort_polygon_square,
                    5 to R.drawable.sort_polygon_pentagon,
                    6 to R.drawable.sort_polygon_hexagon,
                    7 to R.drawable.sort_polygon_heptagon,
                )
                config.createCountGrowMoleQuestion(
                    growMoleAssets = growMoleAssets2,
                    optionLabelForIncorrect = "角が少ない",
                    optionLabelForCorrect = "角が多い",
                )
            }
            val question8 = config.sixthBeginnerQuestion()
            val question9 = config.eighthBeginnerQuestion()
            val question10 = config.thirdBeginnerQuestion()

            val question11 = run {
                // Buckets Kanji by stroke count from data/sort_kanji_strokes_count.csv, one
                // "count,character" per line. It fails on malformed lines in the same ways as the
                // size file.
                val strokesMap = mutableMapOf<Int, MutableList<Kanji>>()
                val strokeLines = InputStreamReader(
                    config.context.resources.assets.open("data/sort_kanji_strokes_count.csv"),
                    Charsets.UTF_8
                ).use { inputStreamReader -> inputStreamReader.readLines() }
                strokeLines.forEach { line ->
                    if (line.isNotEmpty()) {
                        val split2 = line.split(",")
                        val strokeCount = split2[0].toInt()
                        val kanjiStroke = Kanji(strokeCount, split2[1])
                        if (strokesMap.containsKey(strokeCount)) {
                            strokesMap[strokeCount]?.add(kanjiStroke)
                        } else {
                            strokesMap[strokeCount] = mutableListOf(kanjiStroke)
                        }
                    }
                }
                // 画数ごとの漢字をまとめて、近い画数の組を作る
                val strokes1 = strokesMap[1]!!
                // These unions are built eagerly, so counts 1–6, 9, 10 and 16–24 must all exist,
                // or getValue throws NoSuchElementException (the !! on count 1 throws
                // NullPointerException instead). Count 15 is looked up only in the middle pattern.
                // Each + builds a new list, so strokesMap stays unchanged.
                val strokes1To2 = strokesMap.getValue(2) + strokes1
                val strokes4 = strokesMap.getValue(4)
                val strokes4To5 = strokesMap.getValue(5) + strokes4
                val strokes4To6 = strokesMap.getValue(6) + strokes4To5
                val strokes3To6 = strokesMap.getValue(3) + strokes4To6
                val strokes9 = strokesMap.getValue(9)
                val strokes9To10 = strokesMap.getValue(10) + strokes9
                val strokes16 = strokesMap.getValue(16)
                val strokes16To17 = strokesMap.getValue(17) + strokes16
                val strokes16To17And19 = strokesMap.getValue(19) + strokes16To17
                val strokes24 = strokesMap.getValue(24)
                val strokes23To24 = strokesMap.getValue(23) + strokes24
                val strokes22To24 = strokesMap.getValue(22) + strokes23To24
                val strokes21To24 = strokesMap.getValue(21) + strokes22To24
                val strokes20To24 = strokesMap.getValue(20) + strokes21To24
                val strokes19To24 = strokesMap.getValue(19) + strokes20To24
                val strokes18To24 = strokesMap.getValue(18) + strokes19To24
                // Each pattern draws from four stroke ranges that never overlap, so the picks
                // always have distinct counts in a strict order. 0–39 (40%) uses 1–2, 5, 9–10 and
                // 18–24. 40–69 (30%) uses 3–6, 10, 15 and 19–24. 70–99 (30%) uses 1–2, 4–6, 9–10
                // and 16, 17 or 19.
                val strokeCountPattern = Random.Default.nextInt(100)
                val selection = when (strokeCountPattern) {
                    in 0 until 40 -> listOf(
                        strokes1To2.random(),
                        strokesMap.getValue(5).random(),
                        strokes9To10.random(),
                        strokes18To24.random(),
                    )
                    in 0 until 70 -> listOf(
                        strokes3To6.random(),
                        strokesMap.getValue(10).random(),
                        strokesMap.getValue(15).random(),
                        strokes19To24.random(),
                    )
                    else -> listOf(
                        strokes1To2.random(),
                        strokes4To6.random(),
                        strokes9To10.random(),
                        strokes16To17And19.random(),
                    )
                }
                // True sorts ascending with the label 画数の少ない; false sorts descending with 画数の多い.
                // For example, counts 2, 5, 10 and 20 keep that order when true and become 20, 10,
                // 5, 2 when false.
                val isOrderToBig = Random.Default.nextBoolean()
                val choices = (if (isOrderToBig) {
                    selection.sortedWith(compareBy<Kanji> { it.strokesCount })
                } else {
                    selection.sortedWith(compareByDescending<Kanji> { it.strokesCount })
                }).map { SortChoice(it.character) }
                SortQuestion(
                    info = if (isOrderToBig) "画数の少ない" else "画数の多い",
                    choices = choices.shuffled(),
                    answer = choices,
                    showNumber = 1
                )
            }
            val question12 = config.seventhBeginnerQuestion()

            // The twelve candidates are shuffled and cut to seven, so each one appears with
            // probability 7/12.
            val pickedQuestions = listOf(
                question1,
                question2,
                question3,
                question4,
                question5,
                question6,
                question7,
                question8,
                question9,
                question10,
                question11,
                question12,
            ).shuffled().take(7)

            val numberQuestion = run {
                // A set keeps the four values distinct, which keeps the sort order strict. Each
                // while loop fills the remaining slots from the twenty values 0–19, and at most
                // two slots are taken by negatives.
                val question12Choices = mutableSetOf<Int>()
                val question12Pattern = Random.Default.nextInt(100)
                // Bands by first match: 0–29 (30%) takes all four from 0–19. 30–74 (45%) first
                // adds one value from -10 to -1. 75–86 (12%) adds one from -10 to -6 and one from
                // -5 to -1. 87–99 (13%) adds one from -20 to -11 and one from -10 to -1. In each
                // pattern the negative ranges are disjoint.
                when (question12Pattern) {
                    // 1パターン
                    in 0 until 30 -> {
                        while (question12Choices.size < 4) {
                            question12Choices.add(SecureRandom().nextInt(20))
                        }
                    }
                    // 2パターン
                    in 0 until 75 -> {
                        question12Choices.add(Random.Default.nextInt(-10, 0))
                        while (question12Choices.size < 4) {
                            question12Choices.add(
                                SecureRandom().nextInt(20)
                            )
                        }
                    }
                    // 3パターン
                    in 0 until 87 -> {
                        question12Choices.add(Random.Default.nextInt(-10, -5))
                        question12Choices.add(Random.Default.nextInt(-5, 0))
                        while (question12Choices.size < 4) {
                            question12Choices.add(
                                SecureRandom().nextInt(20)
                            )
                        }
                    }
                    // 4パターン
                    else -> {
                        question12Choices.add(Random.Default.nextInt(-20, -10))
                        question12Choices.add(Random.Default.nextInt(-10, 0))
                        while (question12Choices.size < 4) {
                            question12Choices.add(
                                SecureRandom().nextInt(20)
                            )
                        }
                    }
                }

                // True gives ascending order with the label 小さい; false gives descending order with
                // 大きい. For example, {17, -3, 4, 11} becomes -3, 4, 11, 17 when true and 17, 11, 4,
                // -3 when false.
                val isOrderToBig = Random.Default.nextBoolean()
                val choices = (if (isOrderToBig) {
                    question12Choices.sortedWith(compareBy<Int> { it })
                } else {
                    question12Choices.sortedWith(compareByDescending<Int> { it })
                }).map { SortChoice(it.toString()) }

                SortQuestion(
                    info = if (isOrderToBig) "小さい" else "大きい",
                    choices = choices.shuffled(),
                    answer = choices,
                    showNumber = 1
                )
            }

            // 選んだ問題に毎回出す2問を加えて並べ替え、最後に数字の問題を置く
            (pickedQuestions + config.tenthBeginnerQuestion() + config.fifthBeginnerQuestion()).shuffled() +
                listOf(numberQuestion)
        }
    }

    // remaining is set after segments, so it reflects the chosen list (ten in either branch)
    // before GameScreens.initialize receives this view model.
    remaining.value = segments.size
    GameScreens.initialize(this)
}
