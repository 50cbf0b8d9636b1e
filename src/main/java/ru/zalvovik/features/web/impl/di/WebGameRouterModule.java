/*
 * Binds WebGameRouter to WebGameRouterImpl. The provider returns the injected implementation
 * unchanged, so code asking for the interface gets that object.
 */
package ru.zalvovik.features.web.impl.di;

import ru.zalvovik.features.web.api.WebGameRouter;
import ru.zalvovik.features.web.impl.game.WebGameRouterImpl;

/**
 * Зависимости WebGameRouter.
 */
public final class WebGameRouterModule {
	public static final WebGameRouterModule INSTANCE = new WebGameRouterModule();

	public final WebGameRouter provideWebGameRouter(WebGameRouterImpl webGameRouterImpl) {
		return webGameRouterImpl;
	}
}
