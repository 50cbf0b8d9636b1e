/*
 * Applies navigation commands to the RootActivity on top of FragmentNavigator. Before a
 * FragmentScreen target is opened, a dialog fragment that sits last in the fragment manager is
 * dismissed. Every applied command first hides the keyboard; dialog commands then show the error
 * dialog, result commands finish the activity with a result, and any other command falls back to
 * the base class.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.ActivityExtensions;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowDialogCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation.ErrorDialogScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public final class RootNavigator extends FragmentNavigator {

    public RootNavigator(RootActivity activity, int fragmentContainerId) {
        super(activity, fragmentContainerId);
    }

    @Override
    public final void navigate(NavigateCommand command) {
        // A fragment screen replaces any dialog shown on top
        if (command.navigation instanceof FragmentScreen) {
            // lastOrNull gives null for an empty fragment list, so no dialog is dismissed then;
            // only the most recently added fragment is checked.
            Fragment fragment = CollectionsKt.lastOrNull(activity.getSupportFragmentManager().getFragments());
            DialogFragment dialogFragment = null;
            if (fragment instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            }
            if (dialogFragment != null) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // activity state has been saved.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        // The base navigation runs after any dismissal, for fragment and non-fragment targets
        // alike.
        super.navigate(command);
    }

    @Override
    public final void applyCommand(NavigationCommand command) {

        ActivityExtensions.hideKeyboard(activity);

        // The dialog fragment is added under the ErrorDialogScreen class name as its tag.
        if (command instanceof ShowDialogCommand) {
            ((ShowDialogCommand) command).dialog.fragment.show(
                    activity.getSupportFragmentManager(), ErrorDialogScreen.class.getName());
        } else if (command instanceof ResultCommand) {
            SubscriptionZalvovikPaymentSdkContract.Result result = ((ResultCommand) command).result;
            activity.setResult(result.getResultCode(),
                    result.createResultIntent());
            // setResult comes before finish so the caller receives this code and intent.
            activity.finish();
        } else {
            super.applyCommand(command);
        }
    }
}
