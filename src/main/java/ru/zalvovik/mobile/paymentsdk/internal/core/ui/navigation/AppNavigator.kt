/*
 * Extends AndroidxNavigator with dialog and SDK-exit commands, Custom Tab opening of web screens
 * and dismissal of a top dialog before fragment navigation. applyCommand hides the keyboard first.
 * It then sends DialogCommand to openDialog, sends ExitSdkCommand to exitSdk, which sets the
 * activity result and finishes, and passes every other command to the base class. The forward,
 * newRootScreen and setupFragmentTransaction overrides change how the base class moves between
 * fragment screens.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.AndroidxNavigator
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.hideKeyboard
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.DialogCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Forward
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.NewRootScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.redesign.LegalInfoFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class AppNavigator(
    activity: AppCompatActivity,
    containerId: Int
) : AndroidxNavigator(activity, containerId) {

    override fun applyCommand(command: RouterCommand) {
        // The keyboard is hidden for every command, including exit and dialog commands.
        activity.hideKeyboard()
        if (command is DialogCommand) {
            openDialog(command)
        } else if (command is ExitSdkCommand) {
            exitSdk(command.result)
        } else {
            super.applyCommand(command)
        }
    }

    override fun forward(command: Forward) {
        val currentScreen = command.screen
        // A WebClientScreen never reaches the base forward: its url opens in a Custom Tab, and the
        // fragment back stack stays unchanged.
        if (currentScreen is WebClientScreen) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(activity, Uri.parse(currentScreen.url))
        } else {
            if (command.screen is FragmentScreen) {
                // A dialog on top is dismissed only before a fragment screen, so the new fragment
                // is not left covered by it.
                dismissRootDialogIfExists()
            }

            super.forward(command)
        }
    }

    override fun newRootScreen(command: NewRootScreen) {
        if (command.screen is FragmentScreen) {
            dismissRootDialogIfExists()
        }

        super.newRootScreen(command)
    }

    private fun getCurrentFragment(): Fragment {
        // last() throws on an empty list, so callers must check isEmpty first.
        return fragmentManager.fragments.last()
    }

    private fun dismissRootDialogIfExists() {
        if (fragmentManager.fragments.isEmpty()) return
        val currentFragment = getCurrentFragment()
        if (currentFragment is DialogFragment) {
            // dismissAllowingStateLoss avoids an IllegalStateException when the activity state is
            // already saved.
            currentFragment.dismissAllowingStateLoss()
        }
    }

    private fun openDialog(command: DialogCommand) {
        val fragment = command.screen.dialogFragment
        // The screen's class name serves as the fragment tag.
        fragment.show(fragmentManager, command.screen.javaClass.name)
    }

    private fun exitSdk(result: PaymentProviderSdkContract.Result) {
        activity.apply {
            // The result code and intent are set before finish so the calling activity receives
            // them.
            setResult(result.resultCode, result.createResultIntent())
            finish()
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        if (nextFragment is LegalInfoFragment) {
            // The new fragment slides up on enter and slides down on pop exit; 0 gives no
            // animation for exit and pop enter.
            fragmentTransaction.setCustomAnimations(R.anim.cp_slide_in_up, 0, 0, R.anim.cp_slide_out_down)
        }
        // The open transition is set for every fragment, not only LegalInfoFragment.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
    }
}
