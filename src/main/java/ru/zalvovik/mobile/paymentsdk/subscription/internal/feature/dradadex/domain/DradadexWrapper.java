/*
 * Bundles a subscription component, a log facade built on the wrapper's dispatcher, and a Dradadex
 * instance that only comes into being when scriptLazy is first read.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.dradadex.sdk.Dradadex;

import com.dravotra.mvi.subscription.common.SubscriptionComponent;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

public final class DradadexWrapper {

    public final SubscriptionComponent host;
    public final LogFacade logger;
    /**
     * kotlin.lazy runs the factory on the first read of value and caches the result, so later
     * reads return that same Dradadex.
     */
    public final Lazy<Dradadex> scriptLazy;

    public DradadexWrapper(SubscriptionComponent castSubscriptionDomain, LoggerWrapper loggerWrapper) {
        this.host = castSubscriptionDomain;
        // Log lines are tagged "DradadexWrapperImpl", not with this class's name.
        this.logger = new LogFacade("DradadexWrapperImpl", loggerWrapper.dispatcher);
        // Built without reference to host or logger.
        this.scriptLazy = LazyKt.lazy(DradadexInstanceFactoryKt.getDradadexInstanceFactory());
    }
}
