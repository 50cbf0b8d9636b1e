/*
 * Wraps the given set of SmsRetrieverController instances in one CompositeSmsRetriever, so callers
 * register and unregister through a single SmsRetrieverRegistrar instead of through each
 * controller.
 */
package ru.zalvovik.newwallet.di.smsretriever;

import java.util.Set;

import ru.zalvovik.newwallet.domain.smsretriever.CompositeSmsRetriever;
import ru.zalvovik.smsretriever.SmsRetrieverController;
import ru.zalvovik.smsretriever.SmsRetrieverRegistrar;

public final class SmsRetrieverModule {

    public static final SmsRetrieverModule INSTANCE = new SmsRetrieverModule();

    public final SmsRetrieverRegistrar createSmsRetriever(Set<SmsRetrieverController> listeners) {
        return new CompositeSmsRetriever(listeners);
    }
}
