package app.welravio.model

import info.velreto.braintraining.R

/**
 * The five characters that come out of the holes. The first three score when hit; the last two
 * are the ones to leave alone (hitting them costs a penalty).
 */
enum class MoleKind(
    @JvmField val drawableResId: Int,
    @JvmField val hitDrawableResId: Int,
) {
    KIND1(R.drawable.whack_a_mole_character1, R.drawable.whack_a_mole_character1_hit),
    KIND2(R.drawable.whack_a_mole_character2, R.drawable.whack_a_mole_character2_hit),
    KIND3(R.drawable.whack_a_mole_character3, R.drawable.whack_a_mole_character3_hit),
    KIND4(R.drawable.whack_a_mole_character4, R.drawable.whack_a_mole_character4_hit),
    KIND5(R.drawable.whack_a_mole_character5, R.drawable.whack_a_mole_character5_hit),
}
