/*
 * ArgsKeyedScreen whose screen key defaults to the fixed "refill" unless an implementer overrides
 * getScreenKey.
 */
package ru.zalvovik.features.paymenttransfer.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface PaymentTransferNavigation
    extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() {
        return "refill";
    }
}
