/*
 * Declares the bottom sheet identification contract as an ArgsNavigationScreenOwner typed to
 * IdentificationBottomSheetParams, adding no members.
 */
package ru.zalvovik.features.identification.api.bottomsheet;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface IdentificationBottomSheetNavigation extends ArgsNavigationScreenOwner<IdentificationBottomSheetParams> {
}
