/*
 * Adds no members; it gives payment-details navigation the argument-taking screen-owner contract.
 */
package ru.zalvovik.features.main.history.api.navigation.paymentdetails;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface PaymentDetailsNavigation extends ArgsNavigationScreenOwner {
}
