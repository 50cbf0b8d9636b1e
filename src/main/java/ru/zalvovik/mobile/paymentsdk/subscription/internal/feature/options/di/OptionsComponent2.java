package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsApi2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository2;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;

public final class OptionsComponent2 {

    public final NetworkModule networkComponent;
    public final Lazy<OptionsApi2> optionsApiLazy;
    public final Lazy<OptionsRepository2> optionsStoreLazy;

    public OptionsComponent2(NetworkModule networkComponent) {
        this.networkComponent = networkComponent;
        // Both providers are handed this component, so networkComponent must be set before them.
        // Nothing is built until a Lazy is first read.
        optionsApiLazy = LazyKt.lazy(new OptionsApiProvider(this));
        optionsStoreLazy = LazyKt.lazy(new OptionsRepositoryProvider(this));
    }
}
