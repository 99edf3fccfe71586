/*
 * Opens the bundled TZDB data file through the Android asset manager, parses it into a
 * TzdbProvider and registers that provider. An IOException from opening or parsing is rethrown as
 * IllegalStateException, so register is reached only after a successful parse. The stream is
 * closed in finally on both paths, and a failed close is ignored.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import zone.TzdbProvider;
import zone.ZoneRulesLoader;

// Loads the time zone database data from the app assets
public final class TzdbAssetLoader extends ZoneRulesLoader {

    public final Context context;
    public final String path;

    public TzdbAssetLoader(Context context) {
        super();
        this.context = context;
        this.path = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void load() {
        InputStream stream = null;
        TzdbProvider provider;
        try {
            stream = context.getAssets().open(path);
            provider = new TzdbProvider(stream);
        } catch (IOException ex) {
            throw new IllegalStateException(path + " missing from assets", ex);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        // Registration runs after the stream is closed, so the provider must have read all it
        // needs while it was being constructed.
        TzdbProvider.register(provider);
    }

}
