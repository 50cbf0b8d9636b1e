/*
 * Collects the dependencies for building the payment-status store: a store factory, shared
 * components, the starting StatusParams, the QR payment API, an Android context and a logger. It
 * then creates a ProcessorFactory that reads them through this object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

import android.content.Context;

import com.dravotra.mvi.subscription.common.SubscriptionComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data.SubscriptionQrApi;

public final class StatusStoreFactory {

    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;
    public final SubscriptionComponent commonDeps;
    public final StatusParams initialState;
    public final SubscriptionQrApi webPaymentRepository;
    public final Context context;
    public final LogFacade logger;
    public final ProcessorFactory executor;

    public StatusStoreFactory(
        String name,
        com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory,
        SubscriptionComponent commonDeps,
        StatusParams initialState,
        SubscriptionQrApi webPaymentRepository,
        Context context,
        LoggerWrapper logger
    ) {
        this.storeFactory = storeFactory;
        this.commonDeps = commonDeps;
        this.initialState = initialState;
        this.webPaymentRepository = webPaymentRepository;
        this.context = context;
        // Creates a new facade tagged with this class's name, taking only the dispatcher from the
        // passed wrapper.
        this.logger = new LogFacade("StatusStoreFactory", logger.dispatcher);
        // Built last because ProcessorFactory receives this, so any field it reads is already
        // assigned by then.
        this.executor = new ProcessorFactory(this);
    }
}
