/*
 * Recipient feature contract with no members beyond ArgsNavigationScreenOwner's.
 */
package ru.zalvovik.features.sbprecipient.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface SbpRecipientApi extends ArgsNavigationScreenOwner {

}
