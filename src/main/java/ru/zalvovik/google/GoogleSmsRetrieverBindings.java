/*
 * Dagger factory entry point that gets the SMS retriever from SmsRetrieverProvider.instance and
 * fails through Preconditions if the provider returns null.
 */
package ru.zalvovik.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.smsretriever.SmsRetrieverController;

public abstract class GoogleSmsRetrieverBindings implements Factory {

    public static SmsRetrieverController provideSmsRetriever(Context context) {
        return Preconditions.checkNotNullFromProvides(SmsRetrieverProvider.instance.createSmsRetriever(context));
    }
}
