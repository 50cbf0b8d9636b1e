/*
 * Wraps a Result in a ResultCommand and passes it to the router inherited from NavigationHolder;
 * RootNavigator applies such commands by finishing the activity with that result.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationHolder;

public final class ResultNavigator extends NavigationHolder {

    public final void finishWithResult(SubscriptionZalvovikPaymentSdkContract.Result result) {
        ResultCommand command = new ResultCommand(result);
        router.navigate(command);
    }
}
