/*
 * Implements kotlinx serialization's GeneratedSerializer for SharedPreferencesDto. A static
 * descriptor lists the sixteen fields in a fixed order, and that position is the element index
 * shared by childSerializers, the decode switch and the encode calls, so changing the order in one
 * place without the others mismatches fields. Decoding accepts elements in whatever order the
 * format yields them and records each index it reads as a bit. It then passes that mask to the
 * DTO's decoding constructor, which checks required fields and nulls out absent dates. Encoding
 * always writes every required field, and writes each optional date only when it is non-null or
 * the format asks for defaults.
 */
package app.prefs;

import java.util.Date;

import app.serializer.DateSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Holds no per-instance state, so the single shared instance below serves every encode and decode
 * call.
 */
public final class SharedPreferencesDtoSerializer implements GeneratedSerializer {
    /**
     * Created in the static initializer and also handed to the descriptor as its generated
     * serializer. SharedPreferencesDto.serializer() returns it.
     */
    public static final SharedPreferencesDtoSerializer instance;
    /**
     * Built once in the static block. The DTO's decoding constructor also uses it when reporting
     * missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SharedPreferencesDtoSerializer obj = new SharedPreferencesDtoSerializer();
        instance = obj;
        // 16 is the element count. The descriptor's serial name is the string given here, not this
        // Java class's own name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.sharedpreferences.SharedPreferencesDto", obj, 16);
        // Elements are added in index order from 0 to 15, and the second argument marks whether an
        // element is optional.
        pluginGeneratedSerialDescriptor.addElement("reviewReminderCount", false);
        pluginGeneratedSerialDescriptor.addElement("shouldShowReviewReminder", false);
        pluginGeneratedSerialDescriptor.addElement("isFirstObviViaClear", false);
        // Only the five Date elements, at indices 3, 4, 12, 14 and 15, are optional, and these are
        // exactly the indices whose bits the DTO leaves out of its required mask.
        pluginGeneratedSerialDescriptor.addElement("lastRewardedAdCompletedAt", true);
        pluginGeneratedSerialDescriptor.addElement("lastChanceDialogShownAt", true);
        pluginGeneratedSerialDescriptor.addElement("isFirstMirrorQuestionMade", false);
        pluginGeneratedSerialDescriptor.addElement("isSoundEffectOn", false);
        pluginGeneratedSerialDescriptor.addElement("isLocalNotificationOn", false);
        pluginGeneratedSerialDescriptor.addElement("localNotificationHour", false);
        pluginGeneratedSerialDescriptor.addElement("localNotificationMinute", false);
        pluginGeneratedSerialDescriptor.addElement("assistant", false);
        pluginGeneratedSerialDescriptor.addElement("topLastAssistantMessageDays", false);
        pluginGeneratedSerialDescriptor.addElement("topLastAssistantMessageDate", true);
        pluginGeneratedSerialDescriptor.addElement("isTopAssistantMessageForFirstDayShown", false);
        pluginGeneratedSerialDescriptor.addElement("firstAppLaunchDate", true);
        pluginGeneratedSerialDescriptor.addElement("lastAppStoppedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in the descriptor's index order. The five date slots use
     * the nullable wrapper around DateSerializer so that a null date can be written and read.
     */
    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer boolSerializer = BooleanSerializer.INSTANCE;
        KSerializer dateSerializer = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
        return new KSerializer[]{intSerializer, boolSerializer, boolSerializer, dateSerializer, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), boolSerializer, boolSerializer, boolSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), boolSerializer, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
    }

    /**
     * Reads one SharedPreferencesDto from the decoder. Missing or unknown fields surface as
     * exceptions from here or from the DTO constructor.
     */
    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every read goes through this composite decoder, which has to be closed with endStructure
        // after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is not consulted: every field is read through the index loop below, which
        // accepts fields in any order.
        beginStructure.decodeSequentially();
        // Each local starts at null, 0 or false and keeps that value if its element never appears.
        // The DTO constructor then decides whether the absence is allowed.
        Object topLastAssistantMessageDate = null;
        boolean running = true;
        Object lastAppStoppedAt = null;
        Object lastRewardedAdCompletedAt = null;
        Object lastChanceDialogShownAt = null;
        Object firstAppLaunchDate = null;
        String assistant = null;
        int localNotificationMinute = 0;
        // elementsCount is a presence mask, not a count. Each case ORs in 1 << index, so index 3
        // adds 8 and index 15 adds 32768.
        int elementsCount = 0;
        int reviewReminderCount = 0;
        boolean isFirstMirrorQuestionMade = false;
        boolean isTopAssistantMessageForFirstDayShown = false;
        boolean isLocalNotificationOn = false;
        boolean isFirstObviViaClear = false;
        boolean shouldShowReviewReminder = false;
        int localNotificationHour = 0;
        boolean isSoundEffectOn = false;
        int topLastAssistantMessageDays = 0;
        while (running) {
            // Returns the descriptor index of the next element, or -1 when the object ends. Any
            // other value, such as CompositeDecoder.UNKNOWN_NAME (-3), falls through to default.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE. The continue re-tests running, which ends
                // the loop.
                case -1:
                    running = false;
                    continue;
                case 0:
                    reviewReminderCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    // If a key appears twice, its case runs again, the later value overwrites the
                    // earlier one, and the bit is simply set again.
                    elementsCount |= 1;
                    continue;
                case 1:
                    shouldShowReviewReminder = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                    elementsCount |= 2;
                    continue;
                case 2:
                    isFirstObviViaClear = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                    elementsCount |= 4;
                    continue;
                case 3:
                    // The current value is passed in as the previous value. A decoded null still
                    // sets bit 8, so the DTO ends up with null, just as if the key were absent.
                    lastRewardedAdCompletedAt = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DateSerializer.INSTANCE, lastRewardedAdCompletedAt);
                    elementsCount |= 8;
                    continue;
                case 4:
                    lastChanceDialogShownAt = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DateSerializer.INSTANCE, lastChanceDialogShownAt);
                    elementsCount |= 16;
                    continue;
                case 5:
                    isFirstMirrorQuestionMade = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 5);
                    elementsCount |= 32;
                    continue;
                case 6:
                    isSoundEffectOn = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 6);
                    elementsCount |= 64;
                    continue;
                case 7:
                    isLocalNotificationOn = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 7);
                    elementsCount |= 128;
                    continue;
                case 8:
                    localNotificationHour = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
                    elementsCount |= 256;
                    continue;
                case 9:
                    localNotificationMinute = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 9);
                    elementsCount |= 512;
                    continue;
                case 10:
                    // assistant starts as null, but its bit 1024 is in the required mask, so a
                    // missing assistant key makes the DTO constructor throw instead of storing
                    // null.
                    assistant = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                    elementsCount |= 1024;
                    continue;
                case 11:
                    topLastAssistantMessageDays = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 11);
                    elementsCount |= 2048;
                    continue;
                case 12:
                    topLastAssistantMessageDate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, DateSerializer.INSTANCE, topLastAssistantMessageDate);
                    elementsCount |= 4096;
                    continue;
                case 13:
                    isTopAssistantMessageForFirstDayShown = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 13);
                    elementsCount |= 8192;
                    continue;
                case 14:
                    firstAppLaunchDate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, DateSerializer.INSTANCE, firstAppLaunchDate);
                    elementsCount |= 16384;
                    continue;
                case 15:
                    lastAppStoppedAt = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, DateSerializer.INSTANCE, lastAppStoppedAt);
                    elementsCount |= 32768;
                    continue;
                default:
                    // Aborts decoding with the offending index, and no partial DTO is built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closing the structure after the loop lets the decoder finish the object before the DTO
        // is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes first so the constructor can validate it, and the casts recover Dates from
        // the Object locals. For example, input with every required key plus only
        // firstAppLaunchDate gives a mask of 12263 + 16384 = 28647, which passes, and the other
        // four dates come out as null.
        return new SharedPreferencesDto(elementsCount, reviewReminderCount, shouldShowReviewReminder, isFirstObviViaClear, (Date) lastRewardedAdCompletedAt, (Date) lastChanceDialogShownAt, isFirstMirrorQuestionMade, isSoundEffectOn, isLocalNotificationOn, localNotificationHour, localNotificationMinute, assistant, topLastAssistantMessageDays, (Date) topLastAssistantMessageDate, isTopAssistantMessageForFirstDayShown, (Date) firstAppLaunchDate, (Date) lastAppStoppedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that drives both directions.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, java.lang.Object value) {
        // A value that is not a SharedPreferencesDto fails this cast with ClassCastException.
        SharedPreferencesDto self = (SharedPreferencesDto) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Elements are written in index order from 0 to 15, using the same indices as the
        // descriptor.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, self.reviewReminderCount);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, self.shouldShowReviewReminder);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, self.isFirstObviViaClear);
        // Optional dates are written only when defaults are encoded or the value is set
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        Date objectValue = self.lastRewardedAdCompletedAt;
        // When defaults are not encoded, a null date is skipped entirely. On decoding its bit
        // stays clear and the DTO constructor restores null, so the value round-trips either way.
        if (encodeDefaults || objectValue != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DateSerializer.INSTANCE, objectValue);
        }
        boolean encodeDefaults6 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        Date value1 = self.lastChanceDialogShownAt;
        if (encodeDefaults6 || value1 != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DateSerializer.INSTANCE, value1);
        }
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 5, self.isFirstMirrorQuestionMade);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 6, self.isSoundEffectOn);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 7, self.isLocalNotificationOn);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 8, self.localNotificationHour);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 9, self.localNotificationMinute);
        // Required elements such as this one are written without any default check, so they always
        // appear in the output.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 10, self.assistant);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 11, self.topLastAssistantMessageDays);
        boolean encodeDefaults2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12);
        Date value2 = self.topLastAssistantMessageDate;
        if (encodeDefaults2 || value2 != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, DateSerializer.INSTANCE, value2);
        }
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 13, self.isTopAssistantMessageForFirstDayShown);
        boolean encodeDefaults4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14);
        Date value3 = self.firstAppLaunchDate;
        if (encodeDefaults4 || value3 != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, DateSerializer.INSTANCE, value3);
        }
        boolean encodeDefaults5 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15);
        Date value4 = self.lastAppStoppedAt;
        if (encodeDefaults5 || value4 != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, DateSerializer.INSTANCE, value4);
        }
        // Closing the structure completes the encoded object, and every element must be written
        // before this call.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so there are no type-parameter serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
