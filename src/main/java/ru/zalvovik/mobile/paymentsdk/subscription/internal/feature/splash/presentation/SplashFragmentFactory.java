/*
 * Navigation screen that builds a new SplashFragment on each createFragment call. It attaches the
 * SplashParams it was created with as the fragment's argument under the key INITIAL_PARAMS, using
 * UiExtensionsKt.withArguments with a one-element pair array.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.redesign.SplashFragment;

public final class SplashFragmentFactory implements FragmentScreen {
    public final SplashParams state;

    public SplashFragmentFactory(SplashParams splashParams) {
        this.state = splashParams;
    }

    @Override // ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen
    public final Fragment createFragment() {
        Pair[] arguments = new Pair[1];
        SplashParams params = this.state;
        SplashFragment fragment = new SplashFragment();
        // The fragment side must read this same INITIAL_PARAMS key; every fragment created here is
        // given the same params reference.
        arguments[0] = TuplesKt.to("INITIAL_PARAMS", params);
        return UiExtensionsKt.withArguments(fragment, arguments);
    }
}
