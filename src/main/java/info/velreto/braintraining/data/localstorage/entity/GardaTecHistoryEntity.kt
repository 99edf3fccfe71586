package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * タッチブロックゲームの履歴情報
 */
@Serializable
class GardaTecHistoryEntity(
    val id: Int = 0,
    /**
     * ゲーム履歴へのID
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
     * 正解タップ数
     */
    val correctTapCount: Int,
    /**
     * 不正解タップ数
     */
    val incorrectTapCount: Int,
    /**
     * 最大正解タップ数
     */
    val maxCorrectTapCount: Int,
)
