/*
 * Navigation type for history reports; adds nothing beyond ArgsNavigationScreenOwner.
 */
package ru.zalvovik.features.historyreport.api.navigation;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface HistoryReportNavigation extends ArgsNavigationScreenOwner {
}
