package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * モグラ叩きゲームの履歴情報
 */
@Serializable
class WelraVioHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val score: Long,
    val correctCount: Int,
    val incorrectCount: Int,
    val missedCount: Int,
)
