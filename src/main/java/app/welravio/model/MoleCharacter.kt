package app.welravio.model

/**
 * The state of the character in hole [id]: which [kind] it is, whether it is up ([visible]),
 * whether it was hit, and whether it may still be chosen to come up ([available]).
 */
data class MoleCharacter(
    @JvmField val id: Int,
    @JvmField val kind: MoleKind,
    @JvmField val visible: Boolean,
    @JvmField val hit: Boolean,
    @JvmField val available: Boolean,
) {
    /** The picture of the character as it is now: its hit picture once it was hit. */
    val drawableResId: Int
        get() = if (hit) kind.hitDrawableResId else kind.drawableResId
}
