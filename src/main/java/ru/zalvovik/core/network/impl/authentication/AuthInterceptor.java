/*
 * OkHttp interceptor that reads each response body as JSON and retries once when the server
 * reports UNAUTHORIZED. The body is read fully into a string and parsed with Gson into
 * ResponseResult. An error with code UNAUTHORIZED hands the response to RequestRefresher for a new
 * request, which is then sent down the chain. Otherwise the response is rebuilt with a fresh body
 * holding the same text, because the original body stream has already been consumed.
 */
package ru.zalvovik.core.network.impl.authentication;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.zalvovik.model.api.ErrorCode;
import ru.zalvovik.model.api.ResponseError;
import ru.zalvovik.model.api.ResponseResult;

public final class AuthInterceptor implements Interceptor {
    public final Gson gson;
    public final RequestRefresher refresher;

    public AuthInterceptor(Gson gson, RequestRefresher refresher) {
        this.gson = gson;
        this.refresher = refresher;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String rawJson;
        ResponseResult responseResult;
        Response response = chain.proceed(chain.request());
        ResponseBody newBody = null;
        ResponseBody body = response.body();
        if (body != null) {
            // string() reads the whole body into memory, and it can be read only once.
            rawJson = body.string();
        } else {
            rawJson = null;
        }
        try {
            // Gson returns null for a null or empty input, so a missing body yields a null
            // responseResult and skips the retry.
            responseResult = this.gson.fromJson(rawJson, ResponseResult.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is rethrown as an IOException, so OkHttp callers see it as a network
            // failure.
            throw new IOException(e);
        }
        if ((responseResult != null ? responseResult.getError() : null) != null) {
            ResponseError error = responseResult.getError();
            if ((error != null ? error.getErrorCode() : null) == ErrorCode.UNAUTHORIZED) {
                // The refresher builds the retry request from the failed response with a null
                // route. Its result is returned as-is, without the body rebuilding below.
                return chain.proceed(this.refresher.authenticate(null, response));
            }
        }
        // the body was consumed above, so it is recreated from the read text
        if (rawJson != null) {
            ResponseBody currentBody = response.body();
            MediaType mediaType = currentBody != null ? currentBody.contentType() : null;
            newBody = ResponseBody.Companion.create(rawJson, mediaType);
        }
        Response.Builder builder = response.newBuilder();
        // When rawJson is null, newBody stays null, so the returned response has no body.
        builder.body(newBody);
        return builder.build();
    }
}
