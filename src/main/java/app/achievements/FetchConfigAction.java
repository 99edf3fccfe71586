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
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Suspend block that downloads the remote app config and stores it in {@link AppConfigRepository}. */
public final class FetchConfigAction extends SuspendLambda implements Function2 {

    public FetchConfigAction(AppConfigRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public final AppConfigRepository repository;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigAction(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given continuation and runs it from the start with
        // unit as input.
        return ((FetchConfigAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Request build;
            AppConfigResponse appConfigResponse;
            AppConfigRepository appConfigRepository = repository;
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(obj);
            Request.Builder requestBuilder = new Request.Builder();
            String string = appConfigRepository.context.getString(R.string.app_config_json_url);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_config_json_url)");
            requestBuilder.url(string);
            CacheControl cacheControl = CacheControl.n;
            requestBuilder.c();
            build = requestBuilder.build();
            Response response;
            try {
                // execute() declares no checked exceptions to javac
                if (false) {
                    // This line never runs. It only lets the SocketTimeoutException handler below
                    // compile.
                    throw (SocketTimeoutException) null;
                }
                OkHttpClient httpClient = appConfigRepository.client;
                httpClient.getClass();
                response = httpClient.newCall(build).execute();
            } catch (SocketTimeoutException timeout) {
                sg.a_2.a.getClass();
                a8.a_2.b();
                return unit;
            } catch (Throwable failure) {
                sg.a_2.a.getClass();
                a8.a_2.b();
                return unit;
            }
            ResponseBody responseBody = response.body();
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
