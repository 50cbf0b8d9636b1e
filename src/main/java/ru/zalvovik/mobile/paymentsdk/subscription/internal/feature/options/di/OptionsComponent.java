/*
 * Holds a network module and two lazily built values, an OptionsApi and an OptionsRepository; each
 * is made on first access by a provider that is handed this component.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;

public final class OptionsComponent {

    public final NetworkModule networkComponent;
    public final Lazy<OptionsApi> optionsApiLazy;
    public final Lazy<OptionsRepository> optionsStoreLazy;

    public OptionsComponent(NetworkModule networkComponent) {
        this.networkComponent = networkComponent;
        // Kotlin's default lazy runs the provider once, on the first request for the value, and
        // synchronizes that first call. networkComponent is set first, so a provider that reads it
        // through this component finds it assigned.
        optionsApiLazy = LazyKt.lazy(new OptionsApiProvider(this));
        optionsStoreLazy = LazyKt.lazy(new OptionsRepositoryProvider(this));
    }
}
