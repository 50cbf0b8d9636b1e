/*
 * Turns navigation commands into Android actions on one RootActivity. ActivityScreen targets start
 * activities, and fragment targets replace the fragment in a container view. applyCommand
 * dispatches on the command type to navigate, the splash path, the open-screen path or dismissal.
 * All of these funnel into startActivityScreen and showFragmentScreen, which share the activity
 * and container id fixed at construction. The open-screen path casts this to RootNavigator, so
 * that branch requires the concrete navigator to be one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationTarget;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.RootNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.UriNavigation;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.DismissCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowSplashCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashFragmentFactory;

public abstract class FragmentNavigator
{
    public final RootActivity activity;
    /**
     * Id of the view whose fragment showFragmentScreen replaces; every fragment transaction here
     * targets it.
     */
    public final int containerId;

    /**
     * Targets that are neither ActivityScreen nor FragmentScreen are ignored. Fragment targets
     * are shown with addToBackStack set to true.
     */
    public void navigate(NavigateCommand navigateCommand) {
        NavigationTarget navigationTarget = navigateCommand.navigation;
        if (navigationTarget instanceof ActivityScreen) {
            startActivityScreen((ActivityScreen) navigationTarget);
        } else if (navigationTarget instanceof FragmentScreen) {
            showFragmentScreen((FragmentScreen) navigationTarget, true);
        }
    }

    /**
     * A command of any other type falls through every branch and is ignored.
     */
    public void applyCommand(NavigationCommand navigationCommand) {
        boolean isNavigateCommand = navigationCommand instanceof NavigateCommand;
        DialogFragment dialogFragment = null;

        if (isNavigateCommand) {
            navigate((NavigateCommand) navigationCommand);
        } else if (navigationCommand instanceof ShowSplashCommand) {
            SplashFragmentFactory splashFragmentFactory = ((ShowSplashCommand) navigationCommand).splashScreen;
            // The splash factory is checked at runtime. If it is an ActivityScreen, the splash
            // runs as its own activity and this activity finishes.
            if ((Object) splashFragmentFactory instanceof ActivityScreen) {
                startActivityScreen((ActivityScreen) (Object) splashFragmentFactory);
                this.activity.finish();
            } else {
                // Pops one entry so the splash takes the top screen's place instead of stacking
                // above it. The pop is queued ahead of the splash transaction, and with an empty
                // stack nothing is popped.
                if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    this.activity.getSupportFragmentManager().popBackStack();
                }
                showFragmentScreen(splashFragmentFactory, true);
            }
        } else if (navigationCommand instanceof OpenScreenCommand) {
            OpenScreenCommand openScreenCommand = (OpenScreenCommand) navigationCommand;
            // Requires the runtime type to be RootNavigator; any other subclass throws
            // ClassCastException here.
            RootNavigator rootNavigator = (RootNavigator) this;
            Object requestedTarget = openScreenCommand.target;
            List<Fragment> fragments = rootNavigator.activity.getSupportFragmentManager().getFragments();
            // Only the most recently added fragment is checked. If it is a dialog, it is dismissed
            // with state loss allowed, so dismissal still works after the state has been saved.
            Fragment fragment = CollectionsKt.lastOrNull(fragments);
            if (fragment instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            }
            DialogFragment topDialog = dialogFragment;
            if (topDialog != null) {
                topDialog.dismissAllowingStateLoss();
            }
            FragmentScreen target = openScreenCommand.target;
            // An activity target takes over from this whole activity, so this activity finishes
            // after starting the new one.
            if (target instanceof ActivityScreen) {
                rootNavigator.startActivityScreen((ActivityScreen) target);
                rootNavigator.activity.finish();
            } else {
                // Clear the whole back stack before showing the new root screen
                rootNavigator.activity.getSupportFragmentManager().popBackStack(null, 1);
                // Added without a back-stack entry, so the new screen becomes the root that the
                // cleared stack returns to.
                rootNavigator.showFragmentScreen(target, false);
            }
        } else if (navigationCommand instanceof DismissCommand) {
            // popBackStack only enqueues the pop, so the count read next is still the count from
            // before it. The activity therefore finishes only when the stack was already empty, as
            // at the root shown by an OpenScreenCommand.
            this.activity.getSupportFragmentManager().popBackStack();
            if (this.activity.getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                this.activity.finish();
            }
        }
    }

    /**
     * On ActivityNotFoundException, a UriNavigation screen may supply a fallback, which is tried
     * recursively. A fallback may have its own fallback, and the chain stops at null. For a plain
     * ActivityScreen or a null fallback, the failure is dropped without notice.
     */
    public final void startActivityScreen(ActivityScreen activityScreen) {
        Intent intent = activityScreen.createIntent(this.activity);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent: try the fallback screen, if any
            if (activityScreen instanceof UriNavigation) {
                ActivityScreen fallback = ((UriNavigation) activityScreen).fallback();
                if (fallback != null) {
                    startActivityScreen(fallback);
                }
            }
        }
    }

    /**
     * Replaces whatever fragment sits in containerId with a freshly created one, using the open
     * transition and allowing reordering.
     */
    public final void showFragmentScreen(FragmentScreen fragmentScreen, boolean addToBackStack) {
        Fragment fragment = fragmentScreen.createFragment();
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.setReorderingAllowed(true);
        this.activity.getSupportFragmentManager().findFragmentById(this.containerId);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(this.containerId, fragment);
        // Records an unnamed entry, so Back or popBackStack restores the previous fragment.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous and throws IllegalStateException if called after the activity has
        // saved its state.
        transaction.commit();
    }

    /**
     * containerId must name a view in rootActivity's layout, since every replace uses it.
     */
    public FragmentNavigator(RootActivity rootActivity, int containerId) {
        this.activity = rootActivity;
        this.containerId = containerId;
    }
}
