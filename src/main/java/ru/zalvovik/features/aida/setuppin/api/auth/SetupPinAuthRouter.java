/*
 * Adds no members to ArgsNavigationScreenOwner; it names the router type the auth setup-pin flow
 * injects.
 */
package ru.zalvovik.features.aida.setuppin.api.auth;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface SetupPinAuthRouter extends ArgsNavigationScreenOwner {
}
