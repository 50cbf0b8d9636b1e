/*
 * Interface the Hilt component is cast to in order to inject a WebGameFragment.
 */
package ru.zalvovik.features.web.impl.game;

public interface WebGameFragmentInjector {
	void inject(WebGameFragment fragment);
}
