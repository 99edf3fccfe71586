package app.di;

import androidx.lifecycle.r0_2;

import org.koin.core.module.Module;

public abstract class FeatureModule {

    /**
     * Filled by the static block below during class initialization, before first use.
     */
    public static final Module moduleOptions = new Module(false);

    static {
        // Apply the module's declaration block.
        r0_2.i.invoke(moduleOptions);
    }
}
