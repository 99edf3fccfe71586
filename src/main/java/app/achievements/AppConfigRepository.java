package app.achievements;

import android.content.Context;

import app.device.DeviceEnvironment;
import app.prefs.AppConfigPrefs;
import app.webapi.response.AppConfigResponse;
import app.webapi.response.AppNotificationResponse;

import java.util.List;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

/**
 * Holds the remote app-config JSON fetched by {@link FetchConfigAction}. The
 * last fetched payload is persisted through {@link app.prefs.AppConfigPrefs}
 * and parsed from there when no config is held in memory.
 */
public final class AppConfigRepository {

    public final Context context;
    public final OkHttpClient client;
    public final Json json;
    public final AppConfigPrefs prefs;
    public final DeviceEnvironment settingsStore;

    public AppConfigRepository(
            Context context,
            OkHttpClient client,
            Json json,
            AppConfigPrefs prefs,
            DeviceEnvironment settingsStore) {
        this.context = context;
        this.client = client;
        this.json = json;
        this.prefs = prefs;
        this.settingsStore = settingsStore;
    }

    public AppConfigResponse cachedConfig;

    /**
     * Returns the first notification meant for the current app version, or
     * null when there is none. A notification without a version list applies
     * to every version; otherwise its list must contain the current version name.
     */
    public AppNotificationResponse findMatchingEntry() {
        String appVersion = settingsStore.getAppVersionName();
        AppConfigResponse config = loadConfig();
        if (config == null || config.appNotifications == null) {
            return null;
        }
        // The list is read in order and the first match wins. A null version list matches every
        // app version.
        for (AppNotificationResponse entry : (List<AppNotificationResponse>) config.appNotifications) {
            List<String> versions = entry.versions;
            if (versions == null || versions.contains(appVersion)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The in-memory config takes precedence. Otherwise the saved JSON is parsed on every call,
     * because the result is never stored in cachedConfig.
     */
    public AppConfigResponse loadConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        String cached = prefs.prefs.getString("LAST_CONFIG_JSON", "");
        // Missing text, the empty default and anything rejected by the check all count as having
        // no saved config.
        String raw = (cached == null || StringsKt.isBlank(cached)) ? null : cached;
        if (raw == null) return null;
        try {
            return (AppConfigResponse) json.decodeFromString(AppConfigResponse.Companion.serializer(), raw);
        } catch (SerializationException e) {
            return null;
        }
    }
}
