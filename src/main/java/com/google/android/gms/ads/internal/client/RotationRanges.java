package com.google.android.gms.ads.internal.client;

/**
 * The Money game's tilt of the paid coins (MoneyView): the question's rotation type (its rule, 1
 * to 6, 1 upright) gives the largest angle in degrees either way; later rules tilt more.
 * (A project class under the package name its caller imports.)
 */
public final class RotationRanges {
    private RotationRanges() {
    }

    public static int maxAngle(int rotationType) {
        return (rotationType - 1) * 30;
    }
}
