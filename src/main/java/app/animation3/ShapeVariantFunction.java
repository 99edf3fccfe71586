/*
 * A no-argument callback whose result depends on a variant number fixed at construction, with a
 * shared instance for most variants kept in static fields. Variants 0 to 12 and 19 to 23 return
 * Unit, and 18 returns Boolean.TRUE. Variants 13 to 17 return a RoutePattern from
 * pickRoutePattern. Variant 25 and above, and any other value not listed, return a kotlinx
 * serialization descriptor from getPrimitiveDescriptor. invoke is the entry point, and both
 * helpers switch on the same variant again.
 */
package app.animation3;

import java.util.Collection;

import kotlin.Unit;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import app.navigation.RoutePattern;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

public final class ShapeVariantFunction extends Lambda implements Function0 {
    /**
     * Static instances exist for 0 to 3, 6 to 23 and 25 to 29; variants 4, 5 and 24 have none, so
     * any caller needing one must construct it.
     */
    public static final ShapeVariantFunction VARIANT_0 = new ShapeVariantFunction(0);
    public static final ShapeVariantFunction VARIANT_1 = new ShapeVariantFunction(1);
    public static final ShapeVariantFunction VARIANT_10 = new ShapeVariantFunction(10);
    public static final ShapeVariantFunction VARIANT_11 = new ShapeVariantFunction(11);
    public static final ShapeVariantFunction VARIANT_12 = new ShapeVariantFunction(12);
    public static final ShapeVariantFunction VARIANT_13 = new ShapeVariantFunction(13);
    public static final ShapeVariantFunction VARIANT_14 = new ShapeVariantFunction(14);
    public static final ShapeVariantFunction VARIANT_15 = new ShapeVariantFunction(15);
    public static final ShapeVariantFunction VARIANT_16 = new ShapeVariantFunction(16);
    public static final ShapeVariantFunction VARIANT_17 = new ShapeVariantFunction(17);
    public static final ShapeVariantFunction VARIANT_18 = new ShapeVariantFunction(18);
    public static final ShapeVariantFunction VARIANT_19 = new ShapeVariantFunction(19);
    public static final ShapeVariantFunction VARIANT_2 = new ShapeVariantFunction(2);
    public static final ShapeVariantFunction VARIANT_20 = new ShapeVariantFunction(20);
    public static final ShapeVariantFunction VARIANT_21 = new ShapeVariantFunction(21);
    public static final ShapeVariantFunction VARIANT_22 = new ShapeVariantFunction(22);
    public static final ShapeVariantFunction VARIANT_23 = new ShapeVariantFunction(23);
    public static final ShapeVariantFunction VARIANT_25 = new ShapeVariantFunction(25);
    public static final ShapeVariantFunction VARIANT_26 = new ShapeVariantFunction(26);
    public static final ShapeVariantFunction VARIANT_27 = new ShapeVariantFunction(27);
    public static final ShapeVariantFunction VARIANT_28 = new ShapeVariantFunction(28);
    public static final ShapeVariantFunction VARIANT_29 = new ShapeVariantFunction(29);
    public static final ShapeVariantFunction VARIANT_3 = new ShapeVariantFunction(3);
    public static final ShapeVariantFunction VARIANT_6 = new ShapeVariantFunction(6);
    public static final ShapeVariantFunction VARIANT_7 = new ShapeVariantFunction(7);
    public static final ShapeVariantFunction VARIANT_8 = new ShapeVariantFunction(8);
    public static final ShapeVariantFunction VARIANT_9 = new ShapeVariantFunction(9);
    /**
     * Read by invoke and by both helpers; it never changes after construction.
     */
    public final int variant;

    public ShapeVariantFunction(int i) {
        super(0);
        this.variant = i;
    }

    /**
     * Variants 25 to 28 each return their own descriptor. Every other variant, including 29,
     * returns the JsonArray descriptor.
     */
    public final SerialDescriptor getPrimitiveDescriptor() {
        switch (this.variant) {
            case 25:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 26:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 27:
                // Variant 27 builds a new STRING-kind primitive descriptor on every call instead
                // of taking one from a serializer.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 28:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

    /**
     * Every call draws fresh values from Random.Default for variant 15 and above, so repeated
     * calls on the same instance can return different patterns.
     */
    public final RoutePattern pickRoutePattern() {
        // The candidates are held in locals, and line3 is reassigned in variant 15 so that it
        // carries the result.
        RoutePattern line5 = RoutePattern.LINE5;
        RoutePattern line4 = RoutePattern.LINE4;
        RoutePattern line3 = RoutePattern.LINE3;
        RoutePattern cycle = RoutePattern.CYCLE2x2;
        RoutePattern line2 = RoutePattern.LINE2;
        switch (this.variant) {
            // Variants 13 and 14 never draw a random value.
            case 13:
            case 14:
                return line2;
            // Two draws are made. True then true gives LINE2, true then false gives LINE3, and a
            // first false gives CYCLE2x2 without a second draw, so LINE2 and LINE3 each come up a
            // quarter of the time and the cycle half.
            case 15: {
                Random.Default random = Random.Default;
                if (random.nextBoolean()) {
                    if (random.nextBoolean()) {
                        line3 = line2;
                    }
                } else {
                    line3 = cycle;
                }
                return line3;
            }
            // A false draw gives CYCLE2x2; otherwise one of LINE3, LINE4 or LINE5 is picked
            // uniformly, so each line comes up one time in six.
            case 16: {
                Random.Default random = Random.Default;
                return random.nextBoolean() ? (RoutePattern) CollectionsKt.random((Collection) CollectionsKt.listOf(new RoutePattern[]{line3, line4, line5}), random) : cycle;
            }
            // Variant 17 and every other value not listed land here, with the same odds as variant
            // 16.
            default: {
                Random.Default random = Random.Default;
                return random.nextBoolean() ? (RoutePattern) CollectionsKt.random((Collection) CollectionsKt.listOf(new RoutePattern[]{line3, line4, line5}), random) : cycle;
            }
        }
    }

    @Override
    public final Object invoke() {
        Object ret;
        Object ret2 = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return ret2;
            case 13:
                ret = pickRoutePattern();
                return ret;
            // Variants 13 to 17 all defer to pickRoutePattern, which chooses its branch from the
            // same variant field.
            case 14:
                return pickRoutePattern();
            case 15:
                return pickRoutePattern();
            case 16:
                return pickRoutePattern();
            case 17:
                return pickRoutePattern();
            case 18:
                return Boolean.TRUE;
            case 19:
                return ret2;
            case 20:
                return ret2;
            case 21:
                return ret2;
            case 22:
                return ret2;
            case 23:
                return ret2;
            // Variant 25 and every value not listed, such as 24 or a negative number, defer to
            // getPrimitiveDescriptor, whose default case gives the JsonArray descriptor.
            case 25:
                ret2 = getPrimitiveDescriptor();
                return ret2;
            case 26:
                return getPrimitiveDescriptor();
            case 27:
                return getPrimitiveDescriptor();
            case 28:
                return getPrimitiveDescriptor();
            default:
                return getPrimitiveDescriptor();
        }
    }
}
