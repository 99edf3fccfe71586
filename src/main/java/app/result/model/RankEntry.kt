package app.result.model

/**
 * One row of the result screen's ranking: the 1-based rank, and the score and date of the play
 * (both null on a row that fills the list up to five); isCurrent marks the play just saved.
 */
class RankEntry(
    @JvmField val rank: Int,
    @JvmField val score: Long?,
    @JvmField val date: String?,
    @JvmField val isCurrent: Boolean,
)
