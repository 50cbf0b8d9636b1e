/*
 * Holds one HTTP status code, status message and body in final fields, readable directly or
 * through the matching getters.
 */
package ru.ok.tracer.base.http;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing the response closes its body; a null body is allowed and skipped.
 */
public final class HttpResponse implements Closeable {
    public final int statusCode;
    public final String statusMessage;
    public final ResponseBody body;

    /**
     * No argument is checked; a null body is stored as given and passed through by getBody and
     * close.
     */
    public HttpResponse(final int statusCode, final String statusMessage, final ResponseBody body) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ResponseBody getBody() {
        return body;
    }

    @Override
    public void close() throws IOException {
        if (body != null) {
            body.close();
        }
    }
}
