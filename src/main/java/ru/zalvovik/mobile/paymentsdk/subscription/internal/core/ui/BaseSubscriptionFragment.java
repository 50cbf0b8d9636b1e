/*
 * Base for payment screens hosted by RootActivity. The first screen to attach builds the shared
 * SubscriptionComponents from the activity's payment id and config, the app key and a lifecycle
 * module keyed by payment id, then publishes the payment id to a shared state flow. Every later
 * screen finds the components already set and skips this work. Each screen also turns on its
 * options menu and owns two enabled back-press callbacks, which it removes when it is destroyed.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.content.Context;
import android.os.Bundle;


import kotlinx.coroutines.flow.MutableStateFlow;

import com.dravotra.mvi.subscription.SubscriptionFragment;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.ComponentHolder;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionComponents;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleFactory;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public abstract class BaseSubscriptionFragment extends SubscriptionFragment {
    /**
     * Created enabled; removed in onDestroy together with the no-op callback.
     */
    public final BackPressCallback rootBackCallback = new BackPressCallback();

    public final NoOpBackCallback noOpBackCallback = new NoOpBackCallback();

    public BaseSubscriptionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        RootActivity rootActivity = (RootActivity) requireActivity();
        // The shared components are built only once, by the first screen that attaches
        if (ComponentHolder.components == null) {
            rootActivity.getApplication();
            String paymentId = rootActivity.paymentId;
            String initParameter = PaymentSdk.getAppKey();
            // This check runs before the components are assigned, so they stay null and the next
            // attach checks again.
            if (initParameter == null) {
                throw new IllegalArgumentException("You must call ZalvovikPaymentSdk.init() before starting Payment screen");
            }
            SubscriptionZalvovikPaymentSdkContract.Payment.Config config = rootActivity.paymentConfig;
            ZalvovikPaymentSdkParams params = new ZalvovikPaymentSdkParams(paymentId, initParameter, config);
            // Keyed by payment id, so the lifecycle module is tied to this payment.
            LifecycleModule lifecycleModule = ScopeRegistry.getOrCreate(paymentId,
                    LifecycleModule.class, LifecycleFactory.INSTANCE);
            // Assigned before the payment id is published, so anything reacting to the new id can
            // already read the components.
            ComponentHolder.components = new SubscriptionComponents(params, lifecycleModule);
            MutableStateFlow subject = PaymentIdSubjects.subject;
            String currentPaymentId = rootActivity.paymentId;
            // Sets the shared flow's value to this payment's id.
            PaymentIdSubjects.subject.setValue(currentPaymentId);
        }
        // Called after the setup, so the components exist before the superclass's attach logic
        // runs.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every subclass reports an options menu, so the host activity gives it menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each callback detaches itself from whatever it was added to, so it is not kept alive
        // after this fragment is gone.
        this.rootBackCallback.remove();
        this.noOpBackCallback.remove();
    }
}
