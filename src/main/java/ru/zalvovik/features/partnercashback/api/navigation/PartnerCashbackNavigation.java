/*
 * Declares no members of its own; PartnerCashbackModule supplies PartnersNavigation under this
 * type.
 */
package ru.zalvovik.features.partnercashback.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface PartnerCashbackNavigation extends ArgsKeyedScreen {

}
