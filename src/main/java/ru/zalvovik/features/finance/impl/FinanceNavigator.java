/*
 * Routes the finance screen through MainRouter: onShow pushes it, onHide exits the current screen,
 * and onClear opens it with openScreen.
 */
package ru.zalvovik.features.finance.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.finance.api.FinanceApi;
import ru.zalvovik.newwallet.feature.account.finances.FinanceScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class FinanceNavigator implements FinanceApi {

	public final MainRouter router;

	public FinanceNavigator(MainRouter router) {
		this.router = router;
	}

	@Override
	public SupportAppScreen getScreen() {
		// Builds a new FinanceScreen on each call, with FinanceParams constructed from false.
		return new FinanceScreen(new ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams(false));
	}

	@Override
	public void onClear() {
		router.openScreen(getScreen());	
	}

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }
}
