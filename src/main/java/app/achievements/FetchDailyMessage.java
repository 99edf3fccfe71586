package app.achievements;

import info.velreto.braintraining.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.SocketTimeoutException;

/**
 * Coroutine body that fetches the daily assistant message and returns its body text, or null on
 * any failure.
 */
public final class FetchDailyMessage extends SuspendLambda implements Function2 {
    public final AssistantRepository context;

    public FetchDailyMessage(AssistantRepository assistantRepository, Continuation continuation) {
        super(2, continuation);
        this.context = assistantRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same repository; the scope argument is not
        // kept.
        return new FetchDailyMessage(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDailyMessage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q7.n0_2.W0(obj);
        gf.y_2 requestBuilder = new gf.y_2();
        AssistantRepository assistantRepository = this.context;
        // The URL comes from a string resource read through the repository's context.
        String string = assistantRepository.context.getString(R.string.daily_assistant_message_json_url);
        cd.b_2.C(string, "context.getString(R.stri…sistant_message_json_url)");
        requestBuilder.g(string);
        gf.c_2 cacheControl = gf.c_2.n;
        requestBuilder.c();
        f6.b_2 request = requestBuilder.b();
        gf.e0_2 response;
        try {
            // Never taken; lets the SocketTimeoutException handler below compile.
            if (false) {
                throw (SocketTimeoutException) null;
            }
            gf.w_2 httpClient = assistantRepository.scheduler;
            httpClient.getClass();
            response = new kf.j_2(httpClient, request, false).f();
        } catch (SocketTimeoutException e) {
            sg.a_2.a.getClass();
            a8.a_2.b();
            // Timeouts and all other throwables end alike and return null, so nothing propagates
            // to the caller.
            return null;
        } catch (Throwable th) {
            sg.a_2.a.getClass();
            a8.a_2.b();
            return null;
        }
        // A missing body or null text also gives null.
        gf.i0_2 responseBody = response.g;
        if (responseBody != null) {
            String body = responseBody.string();
            if (body != null) {
                return body;
            }
        }
        return null;
    }
}
