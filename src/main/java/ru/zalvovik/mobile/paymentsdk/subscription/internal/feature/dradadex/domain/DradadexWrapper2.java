package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain;

import com.dravotra.mvi.subscription.common.SubscriptionComponent;

import kotlin.m;
import kotlin.n;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

public final class DradadexWrapper2 {

    public final SubscriptionComponent host;
    public final LogFacade logger;
    public final m scriptLazy;

    public DradadexWrapper2(SubscriptionComponent castSubscriptionDomain, LoggerWrapper loggerWrapper) {
        this.host = castSubscriptionDomain;
        // Log lines are tagged "DradadexWrapperImpl", not with this class's name.
        this.logger = new LogFacade("DradadexWrapperImpl", loggerWrapper.logger);
        // Built without reference to host or logger.
        this.scriptLazy = n.b(DradadexInstanceFactory.INSTANCE);
    }
}
