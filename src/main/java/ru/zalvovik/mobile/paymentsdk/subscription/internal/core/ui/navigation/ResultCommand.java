/*
 * Carries a contract Result as a navigation command; RootNavigator reads its result to set the
 * activity's result code and intent and then finish.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;

public final class ResultCommand implements NavigationCommand {

    public final SubscriptionZalvovikPaymentSdkContract.Result result;

    public ResultCommand(SubscriptionZalvovikPaymentSdkContract.Result result) {
        this.result = result;
    }
}
