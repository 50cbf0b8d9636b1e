package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;

public final class OptionsComponent2 {

    public final NetworkModule networkComponent;
    public final Lazy optionsApiLazy;
    public final Lazy optionsStoreLazy;

    public OptionsComponent2(NetworkModule networkComponent) {
        this.networkComponent = networkComponent;
        // Both providers are handed this component, so networkComponent must be set before them.
        // Nothing is built until a Lazy is first read.
        optionsApiLazy = LazyKt.lazy(new OptionsApiProvider2(this));
        optionsStoreLazy = LazyKt.lazy(new OptionsRepositoryProvider2(this));
    }
}
