/*
 * KeyedScreen subtype with no members of its own; PaymentSdkRouterImpl implements it.
 */
package ru.zalvovik.features.paymentsdk.api.router;

import ru.zalvovik.core.navigation.api.KeyedScreen;

public interface PaymentSdkScreenNavigator extends KeyedScreen {
}
