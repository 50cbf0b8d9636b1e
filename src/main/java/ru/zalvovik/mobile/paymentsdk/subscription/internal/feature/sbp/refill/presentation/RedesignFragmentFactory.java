/*
 * Creates the SbpRefillFragment for this screen and passes it the refill parameters as its only
 * argument, stored under the key ARG_SBP_REFILL_PARAMS.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import androidx.fragment.app.Fragment;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign.SbpRefillFragment;

public final class RedesignFragmentFactory implements FragmentScreen {
	public final SbpRefillParams params;

	public RedesignFragmentFactory(SbpRefillParams params) {
		this.params = params;
	}

	@Override
	public final Fragment createFragment() {
		// One slot, because exactly one key/value pair is passed; adding another argument means
		// growing this array and filling the new slot.
		kotlin.Pair[] pairs = new kotlin.Pair[1];

		SbpRefillParams value = this.params;

		SbpRefillFragment fragment = new SbpRefillFragment();

		// The same params object this factory was built with goes into the pair, under a fixed
		// string key.
		pairs[0] = kotlin.TuplesKt.to("ARG_SBP_REFILL_PARAMS", value);
		return (SbpRefillFragment) UiExtensionsKt.withArguments(fragment, pairs);
	}
}
