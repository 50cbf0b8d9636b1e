/*
 * Parses an OkHttp response body into SPayErrorDto with Gson, passing null when no body is given.
 */
package spay.payment;

import com.google.gson.Gson;

import spay.sdk.data.dto.response.SPayErrorDto;

public abstract class ErrorParser {
    public static final SPayErrorDto parseError(okhttp3.ResponseBody b) {
        return new Gson().fromJson(b != null ? b.g() : null, SPayErrorDto.class);
    }
}
