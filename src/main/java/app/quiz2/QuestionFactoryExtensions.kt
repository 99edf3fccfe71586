package app.quiz2

import app.sortquiz.BalanceQuestion

/**
 * The picture question of LoadQuestionsCoroutine: choices are in the order that
 * optionLabelForIncorrect asks for; a random flag may reverse them under optionLabelForCorrect.
 */
fun QuestionFactory.createGrowMoleQuestion(
    choices: List<Int>,
    optionLabelForIncorrect: String,
    optionLabelForCorrect: String,
): BalanceQuestion =
    QuestionFactory.buildChoiceQuestion(this, choices, optionLabelForIncorrect, optionLabelForCorrect)

/**
 * Four of growMoleAssets (value to picture) ordered by their value, titled like
 * createGrowMoleQuestion.
 */
fun QuestionFactory.createCountGrowMoleQuestion(
    growMoleAssets: List<Pair<Int, Int>>,
    optionLabelForIncorrect: String,
    optionLabelForCorrect: String,
): BalanceQuestion =
    QuestionFactory.buildQuestion(growMoleAssets, optionLabelForIncorrect, optionLabelForCorrect)
