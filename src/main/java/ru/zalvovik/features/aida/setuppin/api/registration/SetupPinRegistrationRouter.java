/*
 * Adds no members; it gives the registration setup-pin flow its own router type.
 */
package ru.zalvovik.features.aida.setuppin.api.registration;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface SetupPinRegistrationRouter extends ArgsNavigationScreenOwner {
}
