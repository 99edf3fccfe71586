/*
 * Converts GameEntity to and from any kotlinx format as an eight-element structure. The static
 * descriptor fixes each element's name, index and optional flag, and childSerializers, deserialize
 * and serialize all use the same indices 0 to 7. deserialize reads elements in whatever order the
 * decoder yields them and records each seen index as a bit in a mask. It hands that mask to
 * GameEntity's mask constructor, which rejects input lacking a required element and nulls absent
 * optional ones. serialize writes elements in index order and skips null optional ones unless the
 * format asks for defaults.
 */
package app.data.entity;

import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.GameInfo;
import app.constant.LockState;
import app.constant.WatchState;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.serializer.DateSerializer;
import app.serializer.ExclusionStateSerializer;
import app.serializer.FavoriteStateSerializer;
import app.serializer.GameInfoSerializer;
import app.serializer.LockStateSerializer;
import app.serializer.WatchStateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds no state; the single INSTANCE is what GameEntity.serializer() returns.
 */
public final class GameEntitySerializer implements GeneratedSerializer {
    public static final GameEntitySerializer INSTANCE = new GameEntitySerializer();
    /**
     * Built once in the static block below; GameEntity's mask constructor also passes it to
     * throwMissingFieldException when a required element is missing.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 8 must match the eight addElement calls. INSTANCE is already set here
        // because its initializer comes before this block.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "info.velreto.braintraining.data.localstorage.entity.GameEntity", INSTANCE, 8);
        // The second argument marks an element optional: bestScore, lastPlayedAt and unlockedAt
        // may be absent from input, and serialize may leave them out.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("bestScore", true);
        pluginDescriptor.addElement("lastPlayedAt", true);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("velnoVikStatus", false);
        pluginDescriptor.addElement("favoriteStatus", false);
        pluginDescriptor.addElement("unlockedAt", true);
        pluginDescriptor.addElement("tutorialStatus", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index. The three optional elements get nullable wrappers
        // because their fields can hold null.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = GameInfoSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // One DateSerializer serves both lastPlayedAt (index 2) and unlockedAt (index 6).
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(dateSerializer);
        serializers[3] = LockStateSerializer.INSTANCE;
        serializers[4] = ExclusionStateSerializer.INSTANCE;
        serializers[5] = FavoriteStateSerializer.INSTANCE;
        serializers[6] = BuiltinSerializersKt.getNullable(dateSerializer);
        serializers[7] = WatchStateSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GameEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is not used, so every format goes through the element-index loop below.
        composite.decodeSequentially();
        // Each local stays null until its element is decoded, and is cast to its field type only
        // at construction.
        Object id = null;
        Object velnoVikStatus = null;
        Object status = null;
        Object tutorialStatus = null;
        Object unlockedAt = null;
        Object bestScore = null;
        Object lastPlayedAt = null;
        Object favoriteStatus = null;
        boolean reading = true;
        // Bit n is set when element n is read. For example, input with only id, status,
        // velnoVikStatus, favoriteStatus and tutorialStatus gives 1|8|0x10|0x20|0x80 = 0xb9.
        int bitMask0 = 0;
        while (reading) {
            // Indices arrive in input order, not necessarily 0 to 7, and -1 means the structure
            // has ended.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The value decoded so far is passed as the previous value; a repeated id
                    // decodes again and sets the same bit.
                    id = composite.decodeSerializableElement(descriptor, 0, GameInfoSerializer.INSTANCE, id);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    // An explicit null still sets bit 1, so bestScore ends up null either way, but
                    // the mask counts it as seen.
                    bestScore = composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE,
                            bestScore);
                    bitMask0 |= 2;
                    continue;
                case 2:
                    lastPlayedAt = composite.decodeNullableSerializableElement(descriptor, 2, DateSerializer.INSTANCE,
                            lastPlayedAt);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    status = composite.decodeSerializableElement(descriptor, 3, LockStateSerializer.INSTANCE, status);
                    bitMask0 |= 8;
                    continue;
                case 4:
                    velnoVikStatus = composite.decodeSerializableElement(descriptor, 4,
                            ExclusionStateSerializer.INSTANCE, velnoVikStatus);
                    bitMask0 |= 0x10;
                    continue;
                case 5:
                    favoriteStatus = composite.decodeSerializableElement(descriptor, 5,
                            FavoriteStateSerializer.INSTANCE, favoriteStatus);
                    bitMask0 |= 0x20;
                    continue;
                case 6:
                    unlockedAt = composite.decodeNullableSerializableElement(descriptor, 6, DateSerializer.INSTANCE,
                            unlockedAt);
                    bitMask0 |= 0x40;
                    continue;
                case 7:
                    tutorialStatus = composite.decodeSerializableElement(descriptor, 7, WatchStateSerializer.INSTANCE,
                            tutorialStatus);
                    bitMask0 |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 aborts the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so a missing required element is reported
        // only after all input was consumed.
        composite.endStructure(descriptor);
        // Required fields that never appeared are still null here, but their bit is missing too,
        // so the constructor throws. For example, mask 0xb1 lacks status at bit 3, and 0xb1 & 0xb9
        // = 0xb1, not 0xb9.
        return new GameEntity(bitMask0, (GameInfo) id, (Long) bestScore, (Date) lastPlayedAt, (LockState) status,
                (ExclusionState) velnoVikStatus, (FavoriteState) favoriteStatus, (Date) unlockedAt,
                (WatchState) tutorialStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A non-GameEntity argument fails at this cast; null passes it and is caught by the value
        // check below.
        GameEntity value = (GameEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = GameEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Required elements are always written, and all calls follow index order 0 to 7.
        composite.encodeSerializableElement(descriptor, 0, GameInfoSerializer.INSTANCE, value.id);
        // An optional element is skipped only when it holds null and the format does not ask for
        // defaults; on decode its missing bit restores null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.bestScore != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.bestScore);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.lastPlayedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, DateSerializer.INSTANCE, value.lastPlayedAt);
        }
        composite.encodeSerializableElement(descriptor, 3, LockStateSerializer.INSTANCE, value.status);
        composite.encodeSerializableElement(descriptor, 4, ExclusionStateSerializer.INSTANCE, value.velnoVikStatus);
        composite.encodeSerializableElement(descriptor, 5, FavoriteStateSerializer.INSTANCE, value.favoriteStatus);
        // The same rule as for bestScore and lastPlayedAt applies to unlockedAt at index 6.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 6);
        Date unlockedAt = value.unlockedAt;
        if (encodeDefaults || unlockedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, DateSerializer.INSTANCE, unlockedAt);
        }
        // tutorialStatus, index 7, is required and is the last element written before
        // endStructure.
        composite.encodeSerializableElement(descriptor, 7, WatchStateSerializer.INSTANCE, value.tutorialStatus);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // GameEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
