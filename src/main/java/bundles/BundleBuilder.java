package bundles;

import android.os.Bundle;

/** Builds an analytics event's parameter Bundle (the kind is the event's parameter capacity). */
public final class BundleBuilder {
    public final Bundle bundle;

    public BundleBuilder(int capacity) {
        this.bundle = new Bundle(capacity);
    }

    public void put(String key, String value) {
        bundle.putString(key, value);
    }

    public void put(String key, long value) {
        bundle.putLong(key, value);
    }

    public void put(String key, double value) {
        bundle.putDouble(key, value);
    }
}
