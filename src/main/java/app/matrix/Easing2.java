/*
 * Holds one of four easing curves chosen by kind and exposes it as a four-argument Kotlin function
 * reference on SpinAnimations.INSTANCE. invoke unboxes the four Number arguments, so any other
 * argument type throws ClassCastException. It then calls compute, which maps elapsed time t over
 * duration d to a value from start b toward b + c.
 */
package app.matrix;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;

public final class Easing2 extends FunctionReferenceImpl implements Function4 {
    public Easing2(int kind) {
        // For kinds 0 to 3, the reference name and JVM signature follow the same mapping as
        // compute: 1 easeIn, 2 easeOut, 3 easeInOut, 0 linear.
        super(4, SpinAnimations.INSTANCE, SpinAnimations.class,
                kind == 1 ? "easeIn" : kind == 2 ? "easeOut" : kind == 3 ? "easeInOut" : "linear",
                kind == 1 ? "easeIn(DDDD)D" : kind == 2 ? "easeOut(DDDD)D" : kind == 3 ? "easeInOut(DDDD)D" : "linear(DDDD)D", 0);
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object t, Object d, Object b, Object c) {
        switch (kind) {
            case 0:
                return compute(((Number) t).doubleValue(), ((Number) d).doubleValue(), ((Number) b).doubleValue(), ((Number) c).doubleValue());
            case 1:
                return compute(((Number) t).doubleValue(), ((Number) d).doubleValue(), ((Number) b).doubleValue(), ((Number) c).doubleValue());
            case 2:
                return compute(((Number) t).doubleValue(), ((Number) d).doubleValue(), ((Number) b).doubleValue(), ((Number) c).doubleValue());
            default:
                return compute(((Number) t).doubleValue(), ((Number) d).doubleValue(), ((Number) b).doubleValue(), ((Number) c).doubleValue());
        }
    }

    // t: elapsed time, d: duration, b: start value, c: total change
    public final Double compute(double t, double d, double b, double c) {
        switch (kind) {
            case 0: {
                return c * t / d + b;
            }
            case 1: {
                // Quadratic ease-in: t=1, d=2, b=0, c=10 gives progress 0.5 and 10 × 0.25 = 2.5.
                double progress = t / d;
                return c * progress * progress + b;
            }
            case 2: {
                double progress = t / d;
                // Quadratic ease-out, the mirror curve: the same inputs give (0.5 − 2) × (−5) =
                // 7.5, and t = d gives b + c.
                return (progress - 2.0) * (-c * progress) + b;
            }
            default: {
                // Progress is measured in half durations, so it runs from 0 to 2: below 1 it eases
                // in over the first half of c, and from 1 on it eases out over the second half.
                // Example: t=3, d=4, c=10 gives progress 1.5, shifted 0.5, and (−1.75) × (−5) =
                // 8.75.
                double progress = t / (d / 2.0);
                double result;
                if (progress < 1.0) {
                    result = c / 2.0 * progress * progress + b;
                } else {
                    double shifted = progress - 1;
                    result = ((shifted - 2) * shifted - 1) * (-c / 2.0) + b;
                }
                return result;
            }
        }
    }
}
