/*
 * Navigation contract: check a route, get the target router, or run commands with parameters.
 */
package ru.zalvovik.core.navigation.api;

import java.util.List;
import java.util.Map;

public interface NavigationApi {
    boolean canNavigate(String route);

    NavigationTarget getRouter();

    NavigationTarget navigate(List commands, Map params);
}
