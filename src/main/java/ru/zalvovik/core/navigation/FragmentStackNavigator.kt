/*
 * Maps navigation commands onto fragment transactions in one container, onto dialogs, and onto
 * activity starts or result launchers. applyCommands first flushes pending transactions and
 * rebuilds localStack from the back stack entry names. It then dispatches each command through
 * applyCommand to the forward, replace, back and clearing helpers, which edit localStack alongside
 * the back stacks they change. Fragment screens go into containerId through replace, with
 * screenKey as both tag and back stack name, so backToScreen and backToName can find them by that
 * key. A command that hits an IllegalStateException is retried, with the commands after it, on the
 * main looper.
 */
package ru.zalvovik.core.navigation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.zalvovik.core.navigation.commands.BackCommand
import ru.zalvovik.core.navigation.commands.BackToNameCommand
import ru.zalvovik.core.navigation.commands.ClearStackCommand
import ru.zalvovik.core.navigation.old.FragmentScreen
import ru.zalvovik.core.navigation.old.KeyedScreen
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import java.util.LinkedList

/**
 * An implementation of the [Navigator] interface in order to
 * provide fragment chain transition strategy using the system [FragmentManager].
 */
class FragmentStackNavigator(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator {
    /**
     * Mirror of the back stack entry names, oldest first. It is rebuilt at the start of every
     * applyCommands call, then edited by each helper without re-reading the fragment manager.
     * Others can read it, but only this class can assign it.
     */
    var localStack: LinkedList<String> = LinkedList<String>()
        private set

    /**
     * Retries are posted here so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    constructor(activity: FragmentActivity, containerId: Int) :
            this(activity, activity.supportFragmentManager, containerId)

    /**
     * Perform transitions described by the navigation commands.
     * If the fragment manager throws [IllegalStateException], the commands are applied again later.
     *
     * @param commands navigation commands to apply
     */
    override fun applyCommands(commands: Array<Command>) {
        // Counts the commands fully applied, so a failure resumes at the command that threw. For
        // example, with 3 commands where the second throws, applied is 1 and commands[1..2] are
        // reposted.
        var applied = 0
        try {
            // Flushes queued commits first so that the back stack read by syncLocalStack includes
            // them.
            fragmentManager.executePendingTransactions()

            localStack = syncLocalStack()

            for (i in commands.indices) {
                applyCommand(commands[i])
                applied = i + 1
            }
        } catch (error: IllegalStateException) {
            error.localizedMessage
            // The commands not yet applied are reposted 50 ms later, starting from the one that
            // threw. They are reposted again every time they throw, until the activity is destroyed.
            mainHandler.postDelayed({ retryApplyCommands(this, commands.copyOfRange(applied, commands.size)) }, 50)
        }
    }

    private fun retryApplyCommands(navigator: FragmentStackNavigator, commands: Array<Command>) {
        // Ends the repost cycle once the activity is destroyed.
        if (navigator.activity.isDestroyed) return
        navigator.applyCommands(commands)
    }

    protected fun finishActivity() {
        activity.finish()
        // API 34 added overrideActivityTransition, and older versions use
        // overridePendingTransition; the zero resources turn off the closing animation.
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }

    protected fun forward(command: Forward) {
        val screen = command.screen

        // Keyed screens open through a registered result launcher instead of a fragment. The
        // activity's launcher is tried first, then the topmost fragment's, then that fragment's
        // topmost child's. If none is found, the command does nothing.
        if (screen is KeyedScreen) {


            val localActivityLauncher =
                if (activity is ActivityResultHost) {
                    activity.getActivityResultLauncher(screen.key)
                }else{
                    null
                }


            if (localActivityLauncher != null) {
                localActivityLauncher.launch(screen.data)
            } else {
                // Fragments carrying Glide's manager tag are skipped, so last() picks the topmost
                // screen fragment.
                val allFragments = fragmentManager.fragments.filter {
                    it.tag != "com.bumptech.glide.manager"
                }

                // No candidate fragment, so the command is dropped silently.
                if (allFragments.isEmpty()) return

                val fragment = allFragments.last()


                if (fragment is ActivityResultLauncherProvider) {
                    val localFragmentLauncher = fragment.getActivityResultLauncher(screen.key)

                    if (localFragmentLauncher == null) {
                        val allChildFragments = fragment.childFragmentManager.fragments
                        if (allChildFragments.isNotEmpty()){
                            val lastChild = allChildFragments.last()
                            if (lastChild is ActivityResultLauncherProvider) {
                                val lastChildLauncher = lastChild.getActivityResultLauncher(screen.key)
                                lastChildLauncher?.launch(screen.data)
                            }
                        }

                    } else {
                        localFragmentLauncher.launch(screen.data)
                    }
                }
            }
        } else if (screen is SupportAppScreen) {
            // An activity intent takes precedence over a fragment. FragmentScreen is shown as a
            // dialog, and any other screen is pushed.
            val activityIntent = screen.getActivityIntent(activity)
            if (activityIntent != null) {
                val activityOptions = createActivityOptions(command, activityIntent)
                startActivityOrFallback(screen, activityIntent, activityOptions)
                return
            }

            when (screen) {
                is FragmentScreen -> showDialog(screen)
                else -> navigateForward(command)
            }
        }
    }

    protected fun replace(command: Replace) {
        // The cast throws ClassCastException for a screen that is not a SupportAppScreen;
        // applyCommands does not catch that.
        val screen = command.screen as SupportAppScreen
        val activityIntent = screen.getActivityIntent(activity)
        if (activityIntent != null) {
            val activityOptions: Bundle? = createActivityOptions(command, activityIntent)
            startActivityOrFallback(screen, activityIntent, activityOptions)
            // The current activity is finished only when some activity resolved the intent.
            if (activityIntent.resolveActivity(activity.packageManager) != null) {
                activity.finish()
            }
            return
        }
        // With no intent, the screen replaces the top fragment instead.
        navigateReplace(command)
    }

    /**
     * The first matching branch wins, and unknown command types are ignored. ClearStackCommand
     * only dismisses the top dialog, while BackCommand removes every fragment.
     */
    protected fun applyCommand(command: Command) = when (command) {
        is ClearStackCommand -> {
            dismissDialog()
        }
        is Back -> back()
        is BackTo -> backToScreen(command)
        is Forward -> forward(command)
        is Replace -> replace(command)
        is BackCommand -> clearChain()
        is BackToNameCommand -> backToName(command)
        else -> {}
    }

    protected fun backToScreen(command: BackTo) {
        // A null screen means back to root, which pops the whole back stack.
        if (command.screen == null) {
            backToRoot()
            return
        }

        val screen = command.screen as SupportAppScreen


        // The index counts from the oldest entry. For example, going back to B in [A,B,C,D] gives
        // index 1 and count 3, so the loop removes 2 entries and leaves [A,B], which matches
        // popBackStack with flags 0 keeping B.
        val localIndex = localStack.lastIndexOf(screen.screenKey)

        val size = this.localStack.size
        if (localIndex != -1) {
            val count = size - localIndex

            for (i in 1..<count) {
                localStack.removeLast()
            }

            this.fragmentManager.popBackStack(screen.screenKey, 0)

        }else {
            // A screen that is not in the stack is opened as a new entry instead.
            navigateForward(Forward(screen))
        }
    }


    protected fun backToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
        this.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        this.localStack.clear()
    }

    protected fun startActivityOrFallback(screen: SupportAppScreen, intent: Intent, bundle: Bundle?) {
        // resolveActivity returns null when no installed activity handles the intent, and then
        // onActivityNotFound runs instead of startActivity.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent, bundle)
        } else {
            onActivityNotFound(screen, intent)
        }
    }


    private fun clearChain() {
        // Removes every fragment in one transaction without popping back stack entries, then
        // empties localStack.
        if (fragmentManager.fragments.isEmpty()) return

        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            transaction.remove(fragment)
        }

        transaction.commit()
        localStack.clear()
    }


    private fun syncLocalStack() :LinkedList<String> {
        val local = LinkedList<String>()
        val count = fragmentManager.backStackEntryCount

        for (i in 0 until count) {
            val entry = fragmentManager.getBackStackEntryAt(i)

            if (entry.name != "com.bumptech.glide.manager") {  // Фильтруем тег
                // Entries added without a name are kept as empty strings, so they still count
                // toward localStack.size.
                local.add(entry.name ?: "")
            }
        }

        return local
    }

    protected fun createFragment(screen: SupportAppScreen): Fragment {
        val fragment = screen.fragment

        // Throws with the screen key when the screen supplies no fragment; applyCommands does not
        // catch this.
        if (fragment == null) throw RuntimeException("Can't create a screen: " + screen.screenKey)

        return fragment
    }


    protected fun createActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        // Always null, so activities are started with no options bundle.
        return null
    }



    protected fun dismissDialog() {
        val manager = fragmentManager
        // Only the last fragment not tagged by the image loader is checked, so a dialog lower down
        // stays open.
        val currentFragment = manager.fragments.lastOrNull { it.tag != "com.bumptech.glide.manager" }

        if (currentFragment is DialogFragment) {
            currentFragment.dismissAllowingStateLoss() // убирает из стека
        }
    }

    protected fun back() {
        // There are three cases. A tracked entry is popped. Otherwise, if the activity's own
        // manager still has entries, all fragments here are removed and one entry is popped there,
        // which matters when fragmentManager is not the activity's manager. With nothing left to
        // pop, the activity is finished.
        if (localStack.size > 0) {
            fragmentManager.popBackStackImmediate()
            localStack.removeLast()
        }
        else if (activity.supportFragmentManager.backStackEntryCount > 0) {

            val fragments = fragmentManager.fragments
            val transaction = fragmentManager.beginTransaction()

            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()

            activity.supportFragmentManager.popBackStackImmediate()
        } else {
            finishActivity()
        }
    }

    protected fun navigateForward(command: Forward) {
        val screen = command.screen as SupportAppScreen

        var nextFragment = createFragment(screen)
        var currentFragment = fragmentManager.findFragmentById(containerId)
        val transaction = fragmentManager.beginTransaction()

        // Animations are set before replace, because setCustomAnimations only applies to
        // operations added after it.
        applyTransition(command, currentFragment, nextFragment, transaction)

        // screenKey serves as both the fragment tag and the back stack name, and backToScreen and
        // backToName look entries up by it.
        transaction
            .replace(containerId, nextFragment, screen.screenKey)
            .addToBackStack(screen.screenKey)
            .commit()

        // localStack is updated now although commit runs later; the next applyCommands resyncs it
        // from the fragment manager.
        localStack.add(screen.screenKey)

    }

    protected fun navigateReplace(command: Replace) {
        val screen = command.screen as SupportAppScreen

        val nextFragment = createFragment(screen)

        // With tracked entries, the top entry is popped and a new one is pushed, so the stack size
        // stays the same. With none, the fragment is swapped without a back stack entry and
        // localStack is left unchanged.
        if (localStack.size > 0) {
            // The pop is synchronous, so currentFragment below is the fragment that was under the
            // popped one.
            fragmentManager.popBackStackImmediate()
            localStack.removeLast()

            val transaction = fragmentManager.beginTransaction()
            val currentFragment = this.fragmentManager.findFragmentById(containerId)


            applyTransition(command, currentFragment, nextFragment, transaction)

            transaction
                .replace(containerId, nextFragment, screen.screenKey)
                .addToBackStack(screen.screenKey)
                .commit()

            localStack.add(screen.screenKey)

        } else {
            val transaction = fragmentManager.beginTransaction()
            val currentFragment = fragmentManager.findFragmentById(containerId)

            applyTransition(command, currentFragment, nextFragment, transaction)

            transaction
                .replace(containerId, nextFragment, screen.screenKey)
                .commit()
        }
    }



    protected fun showDialog(screen: FragmentScreen) {
        val dialog = screen.createFragment()

        // isAddToBackStack doubles as the cancel flag: a screen not meant for the back stack
        // cannot be dismissed by back press or by touching outside it.
        val cancelable = screen.isAddToBackStack
        dialog.isCancelable = cancelable


        // The dialog is tagged with screenKey so that backToName can find it by tag and remove it.
        dialog.show(fragmentManager, screen.screenKey)
    }

    private fun backToName(command: BackToNameCommand) {
        // With an empty back stack, the command is ignored.
        if (fragmentManager.backStackEntryCount == 0) return

        val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
        // If the named entry is on top, it goes through back(). Otherwise only the fragment with
        // that tag is removed, its back stack entry stays, and the first matching key is dropped
        // from localStack.
        if (entry.name == command.name) {
            back()
        } else {
            val fragment = fragmentManager.findFragmentByTag(command.name) ?: return

            fragmentManager.beginTransaction().remove(fragment).commit()
            localStack.remove(command.name)
        }
    }



    protected fun applyTransition(command: Command?, fromFragment: Fragment?, nextFragment: Fragment?, transaction: FragmentTransaction?) {
        // A fragment that has a parent fragment is treated as nested and gets plain fades, while a
        // top-level or absent fragment gets slides. The four arguments are enter, exit, pop enter
        // and pop exit.
        val isDialog = fromFragment?.parentFragment != null

        transaction?.setCustomAnimations(
            if (isDialog) AnimationRes.fade_in else AnimationRes.slide_in_fade_in,
            if (isDialog) AnimationRes.fade_out else AnimationRes.fade_out_slide_out_exit,
            if (isDialog) AnimationRes.fade_in else AnimationRes.fade_in_slide_in_pop_enter,
            if (isDialog) AnimationRes.fade_out else AnimationRes.slide_out_fade_out,
        )
    }

    /**
     * Called if user can't proceed [Forward] or [Replace] command
     * because some activity is not found for it. Default implementation just does nothing.
     */
    protected fun onActivityNotFound(screen: SupportAppScreen, activityIntent: Intent) {
        // do nothing
    }
}
