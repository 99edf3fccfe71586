package app.achievements;

import android.content.SharedPreferences;

import app.webapi.response.AppConfigResponse;
import info.velreto.braintraining.R;
import java.net.SocketTimeoutException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Suspend block that downloads the remote app config and stores it in {@link AppConfigRepository}. */
public final class FetchConfigAction extends SuspendLambda implements Function2 {

    public FetchConfigAction(AppConfigRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public final AppConfigRepository repository;

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        return new FetchConfigAction(repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given continuation and runs it from the start with
        // unit as input.
        return ((FetchConfigAction) b((CoroutineScope) obj, (Continuation) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        try {
            f6.b_2 build;
            AppConfigResponse appConfigResponse;
            AppConfigRepository appConfigRepository = repository;
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(obj);
            gf.y_2 requestBuilder = new gf.y_2();
            String string = appConfigRepository.context.getString(R.string.app_config_json_url);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_config_json_url)");
            requestBuilder.g(string);
            gf.c_2 cacheControl = gf.c_2.n;
            requestBuilder.c();
            build = requestBuilder.b();
            gf.e0_2 response;
            try {
                // execute() declares no checked exceptions to javac
                if (false) {
                    // This line never runs. It only lets the SocketTimeoutException handler below
                    // compile.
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
            if (responseBody != null) {
                string = responseBody.string();
                if (string != null) {
                    // The raw body is saved before parsing, so a body that fails to parse is still
                    // kept. loadConfig will try to parse it again later.
                    SharedPreferences.Editor edit = appConfigRepository.prefs.prefs.edit();
                    edit.putString("LAST_CONFIG_JSON", string);
                    edit.apply();
                    try {
                        appConfigResponse = (AppConfigResponse) appConfigRepository.json.a(AppConfigResponse.Companion.serializer(), string);
                    } catch (je.g_2 serializationError) {
                        sg.a_2.a.getClass();
                        a8.a_2.b();
                        appConfigResponse = null;
                    }
                    // A parse failure sets this to null, which drops any config parsed earlier.
                    // loadConfig then falls back to the saved JSON.
                    appConfigRepository.cachedConfig = appConfigResponse;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
