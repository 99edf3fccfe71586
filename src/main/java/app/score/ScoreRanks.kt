package app.score

import app.constant.TrophyTier
import app.gamelist.TitleHelper

/** The trophy tier of a score (the tiers of the result screen and the game list: TitleHelper). */
fun Long.rankForPoints(): TrophyTier = TitleHelper.titleFor(this)
