/*
 * Dagger factory that chooses the PaymentApi implementation on every get(): ContextPaymentApi,
 * built from context, settings and feature flags, when AppConfig.variant is 5, otherwise
 * NetworkPaymentApi, built from the payment client and feature flags.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentApiFactory implements Factory {
    public final Factory contextFactory;
    public final Provider paymentClientProvider;
    public final PaymentApiSettingsFactory settingsFactory;
    public final Provider featureFlagsProvider;

    public PaymentApiFactory(ModuleHolder moduleHolder, Factory contextFactory, Provider paymentClientProvider, PaymentApiSettingsFactory settingsFactory, Provider featureFlagsProvider) {
        this.contextFactory = contextFactory;
        this.paymentClientProvider = paymentClientProvider;
        this.settingsFactory = settingsFactory;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // All four dependencies are fetched before the choice, so each get() pulls context,
        // client, settings and flags even though either branch uses only some of them.
        Context context = (Context) this.contextFactory.get();
        PaymentClient paymentClient = (PaymentClient) this.paymentClientProvider.get();
        PaymentApiSettings settings = (PaymentApiSettings) this.settingsFactory.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        // Variant 5 uses the context-based implementation
        return (PaymentApi) Preconditions.checkNotNullFromProvides(AppConfig.variant == 5 ? new ContextPaymentApi(context, settings, featureFlags) : new NetworkPaymentApi(paymentClient, featureFlags));
    }
}
