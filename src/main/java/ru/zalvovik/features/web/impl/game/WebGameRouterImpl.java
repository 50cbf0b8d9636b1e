/*
 * Routes to the web game through MainRouter. Each args-taking entry casts its argument to
 * WebGameParams, wraps it in a WebGameScreen, and passes that screen to a navigator command:
 * navigateTo, replaceScreen or backTo. The no-argument hooks use getScreen from the interface
 * default and map show, hide and clear onto navigateTo, exit and newRootScreen.
 */
package ru.zalvovik.features.web.impl.game;

import ru.zalvovik.core.navigation.NavigationScreenOwner;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.web.api.WebGameParams;
import ru.zalvovik.features.web.api.WebGameRouter;

/**
 * Реализация роутера для навигации к экрану веб-игры.
 */
public final class WebGameRouterImpl implements WebGameRouter, NavigationScreenOwner {

	public final MainRouter navigator;

	public WebGameRouterImpl(MainRouter navigator) {
		this.navigator = navigator;
	}

	public ru.terrakok.cicerone.android.support.SupportAppScreen createScreen(WebGameParams params) {
		return new WebGameScreen(params);
	}

	public void navigateTo(WebGameParams params) {
		navigator.navigateTo(createScreen(params));
	}

	@Override
	public void navigateTo(Object args) {
		// An argument of any other type throws ClassCastException here, as it does in screenFor.
		navigateTo((WebGameParams) args);
	}

	@Override
	public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
		return WebGameRouter.super.getScreen();
	}

	@Override
	public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(Object args) {
		return createScreen((WebGameParams) args);
	}

    @Override
    public void replaceWith(Object args) {
        // Swaps the current screen for one built from args rather than pushing a new one.
        navigator.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }

    @Override
    public void onClear() {
        navigator.newRootScreen(getScreen());
    }
}
