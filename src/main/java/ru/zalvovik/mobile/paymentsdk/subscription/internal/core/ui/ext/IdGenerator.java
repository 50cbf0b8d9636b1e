/*
 * Holds one process-wide AtomicLong counter, starting at zero, in a static field.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {

    public static final AtomicLong counter = new AtomicLong(0);

}
