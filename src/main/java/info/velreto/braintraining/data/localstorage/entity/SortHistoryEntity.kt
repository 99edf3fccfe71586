package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * ソートゲームの履歴情報
 */
@Serializable
class SortHistoryEntity(
    val id: Int = 0,
    /**
     * ゲーム履歴ID
     */
    val gameHistoryId: Long,
    /**
     * 日付
     */
    @Serializable(with = DateSerializer::class)
    val date: Date,
    /**
     * スコア
     */
    val score: Long,
    /**
     * 正解
     */
    val correctCount: Int,
    /**
     * 不正解
     */
    val incorrectCount: Int,
    /**
     * 平均解答時間
     */
    val averageTimeMilliseconds: Double? = null,
)
