/*
 * Declares the identification navigation contract as an ArgsNavigationScreenOwner typed to
 * IdentificationParams, adding no members.
 */
package ru.zalvovik.features.identification.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface IdentificationNavigation extends ArgsNavigationScreenOwner<IdentificationParams> {
}
