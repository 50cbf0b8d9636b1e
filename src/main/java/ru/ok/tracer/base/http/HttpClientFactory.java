/*
 * Builds the default HttpExecutor with a user agent made from the app's package name and a fixed
 * version string, plus the given connect timeout.
 */
package ru.ok.tracer.base.http;

import android.content.Context;

import ru.ok.tracer.base.useragent.UserAgents;

public abstract class HttpClientFactory {

    public static HttpExecutor create(final Context context, final int connectTimeoutMs) {
        return new DefaultHttpExecutor(context, UserAgents.buildUserAgent(context.getPackageName(), "1.0.4"), connectTimeoutMs);
    }
}
