/*
 * Connects a lazily supplied frame-layout binding to the subscription view base class and accepts
 * a LoadingState in bind, but bind leaves the layout as it is for every state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.redesign;

import com.dravotra.mvi.subscription.SubscriptionView;

import ru.zalvovik.mobile.paymentsdk.subscription.databinding.FrameLayoutBinding;
import kotlin.jvm.functions.Function0;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;

public final class SplashViewBinder extends SubscriptionView<FrameLayoutBinding, LoadingState> {
    /**
     * The supplier goes to the superclass unchanged, and this class keeps no reference to it.
     */
    public SplashViewBinder(Function0<FrameLayoutBinding> splashBindingProperty) {
        super(splashBindingProperty);
    }

    @Override
    public void bind(FrameLayoutBinding frameLayoutBinding, LoadingState loadingState) {
        // This state has nothing to render.
    }
}
