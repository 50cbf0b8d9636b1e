/*
 * Static bridge into WebGameRouterModule.INSTANCE. The router it returns passes through Dagger's
 * checkNotNullFromProvides, which throws rather than hand on a null.
 */
package ru.zalvovik.features.web.impl.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.web.api.WebGameRouter;
import ru.zalvovik.features.web.impl.game.WebGameRouterImpl;

public abstract class WebGameRouterProviderProxy implements dagger.internal.Factory {
	public static WebGameRouter proxyProvideWebGameRouter(WebGameRouterImpl webGameRouterImpl) {
		return Preconditions.checkNotNullFromProvides(WebGameRouterModule.INSTANCE.provideWebGameRouter(webGameRouterImpl));
	}
}
