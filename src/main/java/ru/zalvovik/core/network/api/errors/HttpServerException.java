/*
 * IOException whose message embeds the given status code, so code 503 gives "HTTP 503 Internal
 * server error".
 */
package ru.zalvovik.core.network.api.errors;

import java.io.IOException;

public final class HttpServerException extends IOException {
    public HttpServerException(int code) {
        super("HTTP " + code + " Internal server error");
    }
}
