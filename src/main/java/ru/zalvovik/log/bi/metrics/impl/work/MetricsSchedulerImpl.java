/*
 * Queues a metrics event as WorkManager unique work, using a worker request built from the event
 * and its payload.
 */
package ru.zalvovik.log.bi.metrics.impl.work;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import java.util.Map;

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent;

public final class MetricsSchedulerImpl implements MetricsScheduler {

    public final dagger.Lazy<WorkManager> workManagerProvider;

    public MetricsSchedulerImpl(dagger.Lazy<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    @Override // ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler
    public void schedule(MetricsEvent event, Map<String, String> payload) {
        // The work name is the event name and the policy is REPLACE, so scheduling the same event
        // again cancels a pending request and keeps only the newest payload.
        this.workManagerProvider.get().enqueueUniqueWork(event.getName(), ExistingWorkPolicy.REPLACE, BiMetricRegisterEventWorker.Companion.createRequest(event, payload));
    }
}
