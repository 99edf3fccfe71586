/*
 * Writes each enum field as the same integer code the database stores, and reads it back to a
 * constant. CodeSerializer takes two functions: toCode when writing and fromCode when reading.
 * Each object below passes a lambda that reads the constant's code, and one that scans values()
 * for the first constant whose code equals the number read. So every serializer here round-trips
 * as long as the codes of its enum are distinct.
 */
package app.serializer

import app.constant.CompletionState
import app.constant.CompletionStatus
import app.constant.ExclusionState
import app.constant.FavoriteState
import app.constant.LockState
import app.constant.PlayStatus
import app.constant.WatchState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The entities' enum fields are written as the same integer codes the database stores, so an
 * exported entity reads back to the same constant.
 */
open class CodeSerializer<T : Any>(
    name: String,
    private val toCode: (T) -> Int,
    private val fromCode: (Int) -> T,
) : KSerializer<T> {
    /**
     * An INT kind means the value is written as a plain integer; name is the serial name each
     * subclass passes in.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeInt(toCode(value))

    /**
     * Whatever integer the input holds goes to fromCode unchecked. With the lookups below, a code
     * that no constant has makes first throw NoSuchElementException. If two constants share a
     * code, the earlier one in values() wins.
     */
    override fun deserialize(decoder: Decoder): T = fromCode(decoder.decodeInt())
}

/**
 * For example, a LockState whose code is 2 is written as 2, and reading 2 returns the first
 * LockState with code 2.
 */
object LockStateSerializer : CodeSerializer<LockState>(
    "app.constant.LockState", { it.code }, { code -> LockState.values().first { it.code == code } })

object ExclusionStateSerializer : CodeSerializer<ExclusionState>(
    "app.constant.ExclusionState", { it.code }, { code -> ExclusionState.values().first { it.code == code } })

object FavoriteStateSerializer : CodeSerializer<FavoriteState>(
    "app.constant.FavoriteState", { it.code }, { code -> FavoriteState.values().first { it.code == code } })

object WatchStateSerializer : CodeSerializer<WatchState>(
    "app.constant.WatchState", { it.code }, { code -> WatchState.values().first { it.code == code } })

object CompletionStateSerializer : CodeSerializer<CompletionState>(
    "app.constant.CompletionState", { it.code }, { code -> CompletionState.values().first { it.code == code } })

object CompletionStatusSerializer : CodeSerializer<CompletionStatus>(
    "app.constant.CompletionStatus", { it.code }, { code -> CompletionStatus.values().first { it.code == code } })

object PlayStatusSerializer : CodeSerializer<PlayStatus>(
    "app.constant.PlayStatus", { it.code }, { code -> PlayStatus.values().first { it.code == code } })
