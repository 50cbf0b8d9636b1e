/*
 * An AbstractLogger whose debug logging does nothing, so the message function passed in is never
 * invoked here.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.android.AbstractLogger;

public final class EmptyLogger extends AbstractLogger {

    // Discards every message
    public final void logDebug(String tag, kotlin.jvm.functions.Function0 message) {
    }
}
