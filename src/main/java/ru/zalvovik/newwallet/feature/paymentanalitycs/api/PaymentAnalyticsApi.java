/*
 * Analytics screen contract whose screen key defaults to the fixed string analytics.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.api;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface PaymentAnalyticsApi extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() {
        return "analytics";
    }
}
