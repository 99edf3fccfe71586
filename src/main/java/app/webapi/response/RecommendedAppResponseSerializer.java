/*
 * Converts RecommendedAppResponse to and from any kotlinx.serialization format, using a descriptor
 * of eight required string elements with snake_case names. The element index ties three things
 * together that must stay aligned: the position in the descriptor, the slot in childSerializers,
 * and the bit and field used by deserialize and serialize. Decoding collects each element into a
 * local and sets its bit in a mask, then hands both to the response constructor, which throws if
 * any element was absent. Encoding writes all eight elements in index order.
 */
package app.webapi.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RecommendedAppResponseSerializer implements GeneratedSerializer {

   public static final RecommendedAppResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      RecommendedAppResponseSerializer serializer = new RecommendedAppResponseSerializer();
      INSTANCE = serializer;
      // The serial name and the element count of 8 must match the elements added below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.RecommendedAppResponse", serializer, 8);
      // The false flag marks each element as required rather than optional.
      serialDescriptor.addElement("package_name", false);
      serialDescriptor.addElement("thumbnail_url", false);
      serialDescriptor.addElement("icon_url", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("caption", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("positive_button_title", false);
      serialDescriptor.addElement("negative_button_title", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One StringSerializer per element, in the same index order as the descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = RecommendedAppResponseSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      compositeDecoder.decodeSequentially();
      String packageName = null;
      String thumbnailUrl = null;
      String iconUrl = null;
      String title = null;
      String caption = null;
      String description = null;
      String positiveButtonTitle = null;
      String negativeButtonTitle = null;
      boolean reading = true;
      // one bit per decoded element
      int seenMask = 0;

      while(reading) {
         // The decoder returns the index of the next element in whatever order the input holds
         // them, or -1 once the structure is done.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         // Element i sets bit 1 << i, so packageName is 0x01 and negativeButtonTitle is 0x80. A
         // repeated key overwrites the earlier value and leaves the mask unchanged.
         case 0:
            packageName = compositeDecoder.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            thumbnailUrl = compositeDecoder.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            iconUrl = compositeDecoder.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            title = compositeDecoder.decodeStringElement(descriptor, 3);
            seenMask |= 8;
            continue;
         case 4:
            caption = compositeDecoder.decodeStringElement(descriptor, 4);
            seenMask |= 0x10;
            continue;
         case 5:
            description = compositeDecoder.decodeStringElement(descriptor, 5);
            seenMask |= 0x20;
            continue;
         case 6:
            positiveButtonTitle = compositeDecoder.decodeStringElement(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            negativeButtonTitle = compositeDecoder.decodeStringElement(descriptor, 7);
            seenMask |= 0x80;
            continue;
         default:
            // Any index outside 0 to 7 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before validation, so a missing field is reported by the
      // constructor.
      compositeDecoder.endStructure(descriptor);
      // For input with every key except icon_url the mask is 0xFB, and construction fails.
      return new RecommendedAppResponse(seenMask, packageName, thumbnailUrl, iconUrl, title, caption, description, positiveButtonTitle, negativeButtonTitle);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RecommendedAppResponse response = (RecommendedAppResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      // A null encoder or value throws before anything is written.
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor descriptor = RecommendedAppResponseSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.encodeStringElement(descriptor, 0, response.packageName);
      compositeEncoder.encodeStringElement(descriptor, 1, response.thumbnailUrl);
      compositeEncoder.encodeStringElement(descriptor, 2, response.iconUrl);
      compositeEncoder.encodeStringElement(descriptor, 3, response.title);
      compositeEncoder.encodeStringElement(descriptor, 4, response.caption);
      compositeEncoder.encodeStringElement(descriptor, 5, response.description);
      compositeEncoder.encodeStringElement(descriptor, 6, response.positiveButtonTitle);
      compositeEncoder.encodeStringElement(descriptor, 7, response.negativeButtonTitle);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The response type has no type parameters, so no serializers are supplied for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
