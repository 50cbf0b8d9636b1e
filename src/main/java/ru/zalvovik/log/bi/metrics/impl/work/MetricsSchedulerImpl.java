package ru.zalvovik.log.bi.metrics.impl.work;

import androidx.work.g0;
import androidx.work.j;

import java.util.Map;

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent;

public final class MetricsSchedulerImpl implements MetricsScheduler {

    /**
     * Resolved on every schedule call, not at construction.
     */
    public final dagger.a workManagerProvider;

    public MetricsSchedulerImpl(dagger.a workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Work is keyed by the event name with REPLACE, so scheduling the same event again replaces
     * its pending request.
     */
    @Override // ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler
    public void schedule(MetricsEvent event, Map payload) {
        ((g0) this.workManagerProvider.get()).e(event.getName(), j.REPLACE, BiMetricRegisterEventWorker.Companion.createRequest(event, payload));
    }
}
