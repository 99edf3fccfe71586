package info.velreto.braintraining.data.localstorage.sharedpreferences;

import app.prefs.SharedPreferencesDtoSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.prefs.SharedPreferencesDto: hands out its serializer. */
public final class SharedPreferencesDto$Companion {
    public final KSerializer serializer() {
        return SharedPreferencesDtoSerializer.instance;
    }
}
