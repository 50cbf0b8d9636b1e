/*
 * Cicerone screen that carries WebGameParams. Each getFragment call builds the fragment from those
 * params through the companion's newInstance.
 */
package ru.zalvovik.features.web.impl.game;

import ru.zalvovik.features.web.api.WebGameParams;

/**
 * Экран навигации для открытия веб-игры.
 */
public final class WebGameScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

	public final WebGameParams params;

	public WebGameScreen(WebGameParams params) {
		this.params = params;
	}

	@Override
	public WebGameFragment getFragment() {
		return WebGameFragment.Companion.newInstance(params);
	}
}
