/*
 * Adds no members to NavigationScreenOwner; it gives the wallet its own router type.
 */
package ru.zalvovik.features.main.wallet.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface WalletRouter extends NavigationScreenOwner {
}
