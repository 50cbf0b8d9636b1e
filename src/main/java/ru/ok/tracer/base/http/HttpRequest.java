/*
 * Immutable request description made of an HTTP method, a URL and an optional body.
 */
package ru.ok.tracer.base.http;

public final class HttpRequest {
    public final String method;
    public final String url;
    public final RequestBody body;

    public HttpRequest(final String method, final String url, final RequestBody body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public HttpRequest(final String url, final RequestBody body) {
        // With no explicit method, a non-null body makes it a POST and a null body a GET.
        this(body != null ? "POST" : "GET", url, body);
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public RequestBody getBody() {
        return body;
    }
}
