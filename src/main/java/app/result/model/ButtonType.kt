package app.result.model

import info.velreto.braintraining.R

/**
 * The word-list button of the result screen, shown for the word games only; textRes is its text.
 */
enum class ButtonType(@JvmField val textRes: Int) {
    ANAGRAM(R.string.result_check_words_anagram),
    LANROVEX(R.string.result_check_words_lanrovex),
    SEEK_WORDS(R.string.result_check_words_seek_words),
}
