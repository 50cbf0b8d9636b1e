/*
 * Navigation contract for the finance screen, adding nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.finance.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface FinanceApi extends NavigationScreenOwner {
	
}
