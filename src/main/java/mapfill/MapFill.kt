package mapfill

/** How GridFactory fills the cells of a new count-cube map. */
object MapFill {
    /** The first map of the file starts with every cell empty. */
    @JvmField
    val initial: (Int, Int, Int) -> Boolean = { _, _, _ -> false }

    /** Each later map starts empty as well. */
    @JvmField
    val reset: (Int, Int, Int) -> Boolean = initial
}
