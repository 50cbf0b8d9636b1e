/*
 * Reads raw Android resources as UTF-8 text through the held Context. It also keeps a name, an
 * AesStringDecryptor and a LogFacade tagged "WebFallbackCommandFactory" that uses the wrapper's
 * dispatcher. Of these fields, readRawResource uses only the context.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.AesStringDecryptor;

public final class WebFallbackResourceLoader {
    public final Context context;
    public final LogFacade logger;
    public final String name;
    public final AesStringDecryptor splashConfig;

    public WebFallbackResourceLoader(String name, Context context, AesStringDecryptor aesStringDecryptor, LoggerWrapper loggerWrapper) {
        this.name = name;
        this.context = context;
        this.splashConfig = aesStringDecryptor;
        this.logger = new LogFacade("WebFallbackCommandFactory", loggerWrapper.dispatcher);
    }

    /**
     * Reads the whole resource into memory before decoding it. An unknown resId makes
     * openRawResource throw before the try block, so in that case there is no stream to close.
     */
    public final String readRawResource(int resId) {
        InputStream stream = this.context.getResources().openRawResource(resId);
        try {
            return new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
        } finally {
            // A failed close is swallowed, so it cannot replace the decoded string or an exception
            // thrown while reading.
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
