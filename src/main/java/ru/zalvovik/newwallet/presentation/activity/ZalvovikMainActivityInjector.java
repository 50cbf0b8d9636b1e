/*
 * Static setters that store injected dependencies straight into fields of ZalvovikMainActivity,
 * one field per method, with no check on the value.
 */
package ru.zalvovik.newwallet.presentation.activity;

import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeContractFactory;
import ru.terrakok.cicerone.NavigatorHolder;

public abstract class ZalvovikMainActivityInjector {
    /**
     * Stores the ActivityMessenger in the activity's pendingResults field.
     */
    public static void setNavigator(ZalvovikMainActivity activity, ActivityMessenger activityMessenger) {
        activity.pendingResults = activityMessenger;
    }

    public static void setRouter(ZalvovikMainActivity activity, NavigatorHolder router) {
        activity.navigatorHolder = router;
    }

    public static void setPasscodeAuthContract(ZalvovikMainActivity activity, PassCodeContractFactory passCodeContract) {
        activity.passCodeContract = passCodeContract;
    }
}
