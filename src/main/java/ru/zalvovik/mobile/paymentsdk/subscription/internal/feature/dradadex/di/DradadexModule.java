/*
 * Gathers the logger and core modules and lazily builds a DradadexWrapper from a factory that is
 * handed this module instance.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public final class DradadexModule {

    public final LoggerModule loggerModule;
    public final CoreModule coreModule;
    public final Lazy<DradadexWrapper> wrapperLazy;

    public DradadexModule(LoggerModule loggerModule, CoreModule coreModule) {
        this.loggerModule = loggerModule;
        this.coreModule = coreModule;
        // Built after both module fields are assigned, so the factory sees them set when it
        // receives this.
        this.wrapperLazy = LazyKt.lazy(new DradadexDomainFactory(this));
    }
}
