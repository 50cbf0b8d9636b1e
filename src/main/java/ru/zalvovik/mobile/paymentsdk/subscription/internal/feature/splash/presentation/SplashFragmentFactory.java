package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.redesign.SplashRedesignPlaceholder;

public final class SplashFragmentFactory implements FragmentScreen2 {
    public final SplashParams2 state;

    public SplashFragmentFactory(SplashParams2 splashParams) {
        this.state = splashParams;
    }

    @Override // ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen2
    public final Fragment createFragment() {
        Pair[] arguments = new Pair[1];
        SplashParams2 params = this.state;
        SplashRedesignPlaceholder fragment = new SplashRedesignPlaceholder();
        arguments[0] = TuplesKt.to("INITIAL_PARAMS", params);
        return (SplashRedesignPlaceholder) UiExtensionsKt.withArguments(fragment, arguments);
    }
}
