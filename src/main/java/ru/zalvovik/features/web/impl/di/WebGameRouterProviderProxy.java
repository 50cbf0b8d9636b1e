package ru.zalvovik.features.web.impl.di;

import dagger.internal.i;

import ru.zalvovik.features.web.api.WebGameRouter;
import ru.zalvovik.features.web.impl.game.WebGameRouterImpl;

/**
 * Static entry point that resolves WebGameRouter through the WebGameRouterModule singleton.
 */
public abstract class WebGameRouterProviderProxy implements dagger.internal.d {
	public static WebGameRouter proxyProvideWebGameRouter(WebGameRouterImpl webGameRouterImpl) {
		return (WebGameRouter) i.e(WebGameRouterModule.INSTANCE.provideWebGameRouter(webGameRouterImpl));
	}
}
