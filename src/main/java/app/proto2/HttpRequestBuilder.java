/*
 * Builder for the HttpRequest protobuf message, started from its default instance.
 */
package app.proto2;

import com.google.logging.type.HttpRequest;
import com.google.protobuf.c6_2;
import com.google.protobuf.l8_2;

public final class HttpRequestBuilder extends c6_2 implements l8_2 {
    public HttpRequestBuilder() {
        super(HttpRequest.DEFAULT_INSTANCE);
    }
}
