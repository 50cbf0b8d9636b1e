/*
 * Routes the education screen through MainRouter: onShow pushes it, onHide exits the current
 * screen, and onClear opens it with openScreen.
 */
package ru.zalvovik.features.education.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.education.api.EducationApi;
import ru.zalvovik.newwallet.feature.education.EducationScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class EducationNavigator implements EducationApi {

	public final MainRouter router;

	public EducationNavigator(MainRouter router) {
		this.router = router;
	}

	@Override
	public SupportAppScreen getScreen() {
		// Returns the shared EducationScreen.instance on every call rather than a new screen.
		return EducationScreen.instance;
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
