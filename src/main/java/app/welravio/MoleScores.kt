package app.welravio

import androidx.lifecycle.MutableLiveData
import app.welravio.model.MoleKind

/**
 * The points a hit of a scoring character is worth before the hit-count multiplier: the rarer the
 * character, the more (KIND1 comes out most often, KIND3 less, KIND2 least). The nuisance kinds
 * score nothing.
 */
fun baseScoreOf(kind: MoleKind): Int = when (kind) {
    MoleKind.KIND1 -> 50
    MoleKind.KIND3 -> 100
    MoleKind.KIND2 -> 200
    else -> 0
}

/** Posts [value] to the main thread (the score and counter updates of the mole coroutines). */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
