package model

import app.constant.GameInfo
import app.geometry.AchievementDto

/** The achievements of one game earned in a report's period (ItemViewModel.results). */
data class GameAchievementGroup(val gameType: GameInfo, val achievements: List<AchievementDto>)
