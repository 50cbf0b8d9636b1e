/*
 * Fans registration out to every controller in the set: register passes the same launcher to each
 * one, and unregister stops retrieval on each one.
 */
package ru.zalvovik.newwallet.domain.smsretriever;

import java.util.Set;

import ru.zalvovik.smsretriever.SmsRetrieverController;
import ru.zalvovik.smsretriever.SmsRetrieverRegistrar;

public final class CompositeSmsRetriever implements SmsRetrieverRegistrar {

    /**
     * The set is kept by reference and iterated in its own order. An empty set makes both calls do
     * nothing, and an exception from one controller skips the rest.
     */
    public final Set<SmsRetrieverController> listeners;

    public CompositeSmsRetriever(Set<SmsRetrieverController> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void register(androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher) {
        for (SmsRetrieverController controller : listeners) {
            controller.registerLauncher(launcher);
        }
    }

    @Override
    public void unregister() {
        for (SmsRetrieverController controller : listeners) {
            controller.stopRetrieval();
        }
    }
}
