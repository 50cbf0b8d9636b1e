/*
 * Singleton provider whose createSmsRetriever returns a new GoogleSmsRetriever bound to the given
 * context on every call.
 */
package ru.zalvovik.google;

import android.content.Context;

import ru.zalvovik.smsretriever.SmsRetrieverController;

public final class SmsRetrieverProvider {

    public static final SmsRetrieverProvider instance = new SmsRetrieverProvider();

    public SmsRetrieverController createSmsRetriever(Context context) {
        return new GoogleSmsRetriever(context);
    }
}
