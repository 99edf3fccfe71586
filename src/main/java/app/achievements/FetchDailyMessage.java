/*
 * Downloads a text document whose URL comes from an Android string resource and returns the body
 * as a String, or null when the request cannot be made or the response has no body. It runs as a
 * two-argument suspend lambda bound to an AssistantRepository: the repository's context supplies
 * the URL, and its OkHttp client makes a blocking call on the thread running the coroutine.
 */
package app.achievements;

import info.velreto.braintraining.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.SocketTimeoutException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public final class FetchDailyMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantRepository context;

    public FetchDailyMessage(AssistantRepository assistantRepository, Continuation continuation) {
        super(2, continuation);
        this.context = assistantRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchDailyMessage(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw. Each call runs
        // a fresh instance that starts from Unit.
        return ((FetchDailyMessage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the lambda was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        Request.Builder requestBuilder = new Request.Builder();
        AssistantRepository assistantRepository = this.context;
        String string = assistantRepository.context.getString(R.string.daily_assistant_message_json_url);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…sistant_message_json_url)");
        requestBuilder.url(string);
        // FORCE_NETWORK bypasses the HTTP cache, so with no connection the call fails and the
        // method returns null instead of serving a cached copy.
        CacheControl cacheControl = CacheControl.FORCE_NETWORK;
        requestBuilder.cacheControl(cacheControl);
        Request request = requestBuilder.build();
        Response response;
        try {
            // Never taken; lets the SocketTimeoutException handler below compile.
            if (false) {
                throw (SocketTimeoutException) null;
            }
            OkHttpClient httpClient = assistantRepository.scheduler;
            // Throws NullPointerException if the client is null; because this is inside the try,
            // that case also ends in the log-and-return-null path.
            httpClient.getClass();
            response = httpClient.newCall(request).execute();
        } catch (SocketTimeoutException e) {
            Timber.Forest.getClass();
            Timber.Forest.e(e);
            return null;
        } catch (Throwable th) {
            Timber.Forest.getClass();
            Timber.Forest.e(th);
            return null;
        }
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // string() reads the whole body and closes it. An IOException here is not caught and
            // leaves the lambda, unlike request failures, which return null.
            String body = readBody(responseBody);
            if (body != null) {
                return body;
            }
        }
        return null;
    }

    // Reads the body text; an IOException leaves as itself (Kotlin declares no checked exceptions).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> String readBody(ResponseBody responseBody) throws T {
        try {
            return responseBody.string();
        } catch (java.io.IOException e) {
            throw (T) e;
        }
    }
}
