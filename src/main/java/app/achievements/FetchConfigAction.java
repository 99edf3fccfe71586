/*
 * Downloads the app config from the URL in the app_config_json_url string resource and parses it.
 * Only when parsing succeeds does it store the raw JSON under LAST_CONFIG_JSON and the parsed
 * object in cachedConfig. AppConfigRepository.loadConfig returns cachedConfig first and otherwise
 * parses the stored JSON, so these two writes are what later reads see. A timeout, any other
 * failure of the call, a missing body or a parse error each end the block with jd.w_2.a and leave
 * the earlier config as it was.
 */
package app.achievements;

import android.content.SharedPreferences;

import app.webapi.response.AppConfigResponse;
import info.velreto.braintraining.R;
import java.net.SocketTimeoutException;

/** Suspend block that downloads the remote app config and stores it in {@link AppConfigRepository}. */
public final class FetchConfigAction extends pd.g_2 implements ud.p_2 {

    public FetchConfigAction(AppConfigRepository repository, nd.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public final AppConfigRepository repository;

    @Override
    public final nd.d_2 b(Object obj, nd.d_2 continuation) {
        return new FetchConfigAction(repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FetchConfigAction) b((de.t_2) obj, (nd.d_2) obj2)).h(jd.w_2.a);
    }

    @Override
    public final Object h(Object obj) {
        try {
            f6.b_2 build;
            AppConfigResponse appConfigResponse;
            AppConfigRepository appConfigRepository = repository;
            jd.w_2 unit = jd.w_2.a;
            q7.n0_2.W0(obj);
            gf.y_2 requestBuilder = new gf.y_2();
            String string = appConfigRepository.context.getString(R.string.app_config_json_url);
            cd.b_2.C(string, "context.getString(R.string.app_config_json_url)");
            requestBuilder.g(string);
            gf.c_2 cacheControl = gf.c_2.n;
            requestBuilder.c();
            build = requestBuilder.b();
            gf.e0_2 response;
            try {
                // execute() declares no checked exceptions to javac
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                gf.w_2 httpClient = appConfigRepository.client;
                httpClient.getClass();
                response = new kf.j_2(httpClient, build, false).f();
            } catch (SocketTimeoutException timeout) {
                sg.a_2.a.getClass();
                a8.a_2.b();
                return unit;
            } catch (Throwable failure) {
                sg.a_2.a.getClass();
                a8.a_2.b();
                return unit;
            }
            gf.i0_2 responseBody = response.g;
            // A null body or a null string skips storing, so the previous config stays.
            if (responseBody != null) {
                string = responseBody.string();
                if (string != null) {
                    // The raw body is saved only after it parses, so the last good config is kept
                    // when a body fails to parse.
                    try {
                        appConfigResponse = (AppConfigResponse) appConfigRepository.json.a(AppConfigResponse.Companion.serializer(), string);
                    } catch (je.g_2 serializationError) {
                        sg.a_2.a.getClass();
                        a8.a_2.b();
                        return unit;
                    }
                    // SharedPreferences.apply updates memory at once and writes to disk in the
                    // background, so a later loadConfig in the same process reads the new JSON.
                    SharedPreferences.Editor edit = appConfigRepository.prefs.prefs.edit();
                    edit.putString("LAST_CONFIG_JSON", string);
                    edit.apply();
                    // A parse failure returns above, so any config parsed earlier stays in place.
                    appConfigRepository.cachedConfig = appConfigResponse;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged; the unchecked cast to T lets a checked exception leave h
     * without a throws clause, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
