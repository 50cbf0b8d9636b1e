package ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx

import androidx.activity.result.ActivityResultLauncher
import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Navigator
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.HasActivityResultLauncher
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.OpenDeeplinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Back
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.BackWithResult
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Forward
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.NewRootScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Replace

/**
 * Навигатор для приложения с активити
 * @param activity активити
 * @param navigationViewRootId id-контейнер для вью в главном layout, куда будут добавляться все экраны
 * во время навигации
 *
 * @attr tag тэг для логов
 */
internal open class AndroidxNavigator(
    val activity: AppCompatActivity,
    private val navigationViewRootId: Int,
) : Navigator {

    companion object {
        private const val TAG = "AndroidxNavigator"
    }

    val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    override fun applyCommand(command: RouterCommand) {
        // Commands of any other type are ignored.
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is NewRootScreen -> newRootScreen(command)
            is Back -> back()
            is BackWithResult -> backWithResult(command)
        }
    }

    override fun applyCommands(vararg routerCommand: RouterCommand) {
        // Applied one at a time in array order; each command sees the state left by the previous
        // one.
        routerCommand.forEach {
            applyCommand(it)
        }
    }

    private fun backWithResult(command: BackWithResult) {
        // The last added fragment counts as current; with no fragments, no result is sent and no
        // back happens.
        val currentFragment = fragmentManager.fragments.lastOrNull() ?: return
        // Set before popping, so the result is already stored under requestKey when the previous
        // screen returns.
        currentFragment.setFragmentResult(command.requestKey, command.result)
        back()
    }

    open fun back() {
        // Pops synchronously; when there is no entry left to pop the whole activity closes,
        // taking the root fragment with it.
        if (!fragmentManager.popBackStackImmediate()) {
            activity.finish()
        }
    }

    /**
     * Добавить новый фрагмент в стек [fragmentManager]
     * @param fragmentScreen [FragmentScreen], с которого будет сделан фрагмент
     * @param shouldUseBackStack нужно ли использовать стек [fragmentManager]
     */
    open fun commitNewFragmentScreen(fragmentScreen: FragmentScreen, shouldUseBackStack: Boolean) {
        val fragment = fragmentScreen.createFragment()
        val fragmentTransition = fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
        }
        // Called before replace so subclasses can set animations; currentFragment is null when the
        // container is empty.
        setupFragmentTransaction(
            fragmentScreen,
            fragmentTransition,
            fragmentManager.findFragmentById(navigationViewRootId),
            fragment,
        )
        fragmentTransition.replace(navigationViewRootId, fragment)
        if (shouldUseBackStack) {
            fragmentTransition.addToBackStack(null)
        }
        fragmentTransition.commit()
    }

    /**
     * Если требуется, то можно переопределить способ открытия фрагмента, например для
     * использования [androidx.fragment.app.FragmentTransaction.setCustomAnimations].
     * Для обычного поведения смотри [commitNewFragmentScreen].
     * @param fragmentScreen [FragmentScreen]
     * @param fragmentTransaction [FragmentTransaction], который будет исполнен внутри [AndroidxNavigator]
     * @param currentFragment текущий фрагмент, использующийся в контейнере [navigationViewRootId]
     * @param nextFragment фрагмент, который должен появиться на экране
     */
    open fun setupFragmentTransaction(
        fragmentScreen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // abstract default do nothing
    }

    /**
     * Запуск [ActivityResultLauncher] текущего фрагмента, полученного по ключу
     * [ActivityResultLauncherScreen.fragmentLauncherKey], с данными [ActivityResultLauncherScreen.input]
     */
    private fun checkAndStartActivityForResult(screen: ActivityResultLauncherScreen<*>) {
        val currentFragment = fragmentManager.fragments.lastOrNull() ?: return
        if (currentFragment !is HasActivityResultLauncher) {
            "Current fragment doesn' implement HasActivityResultLauncher, it's ${currentFragment::class.java.name}"
            return
        }
        val launcher = currentFragment.getActivityResultLauncher(screen.fragmentLauncherKey)
        if (launcher == null) {
            "Fragment doesn't have contract with key '${screen.fragmentLauncherKey}' for ${currentFragment::class.java.name}"
            return
        }
        try {
            // ActivityNotFoundException ends the launch here, with no fallback screen.
            @Suppress("UNCHECKED_CAST")
            (launcher as ActivityResultLauncher<Any?>).launch(screen.input)
        } catch (activityNotFound: ActivityNotFoundException) {
            "Can't launch fragment launcher with key ${screen.fragmentLauncherKey}"
        }
    }

    /**
     * Запуск [Screen] с вызовом [screen.createIntent]
     * Если [Activity] не найдена и [screen] является [OpenDeeplinkScreen] с заданным
     * [OpenDeeplinkScreen.fallbackScreen], запускается он, иначе вызывается [unexistingActivity]
     */
    private fun checkAndStartActivity(screen: ActivityScreen) {
        val activityIntent = screen.createIntent(activity)
        try {
            activity.startActivity(activityIntent)
        } catch (activityNotFound: ActivityNotFoundException) {
            // A fallback that is itself an OpenDeeplinkScreen can chain to its own fallback
            // through this recursion.
            if (screen is OpenDeeplinkScreen) {
                val fallbackActivityScreen = screen.fallbackScreen
                if (fallbackActivityScreen != null) {
                    checkAndStartActivity(fallbackActivityScreen)
                    return
                }
            }
            // Reached only when no fallback is set; it receives the original intent.
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Обработчик ошибки при отсутствии активити для [Intent] при исполнении [ActivityScreen]. Переопределите для действий
     */
    open fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
        // abstract default do nothing
    }

    /**
     * Изменяет текущий экран, при этом [screen] ставится поверх этого экрана, обработка назад
     * закрывает текущий экран и возвращает предыдущий
     */
    open fun forward(command: Forward) {
        val screen = command.screen
        // Checked in this order; Screen types matching none of these are ignored.
        if (screen is ActivityScreen) {
            checkAndStartActivity(screen)
        } else if (screen is ActivityResultLauncherScreen<*>) {
            checkAndStartActivityForResult(screen)
        } else if (screen is FragmentScreen) {
            commitNewFragmentScreen(screen, shouldUseBackStack = true)
        }
    }

    /**
     * Изменяет текущий экран, стековость не нарушается
     * Для [ActivityScreen] обработка вызывается как при обычном [Forward], однако при вызове
     * закрывается текущая [Activity]
     */
    open fun replace(command: Replace) {
        val screen = command.screen
        if (screen is ActivityScreen) {
            checkAndStartActivity(screen)
            // Runs after the start attempt whatever its outcome.
            activity.finish()
        } else if (screen is FragmentScreen) {
            // Pops the current entry so the new fragment takes its place; with an empty stack the
            // root is replaced but stays reachable by back.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStackImmediate()
            }
            commitNewFragmentScreen(screen, shouldUseBackStack = true)
        }
    }

    /**
     * Открывает [screen] как корневой: стек фрагментов очищается, для [ActivityScreen]
     * текущая [Activity] закрывается
     */
    open fun newRootScreen(command: NewRootScreen) {
        val screen = command.screen
        if (screen is ActivityScreen) {
            checkAndStartActivity(screen)
            activity.finish()
        } else if (screen is FragmentScreen) {
            // Clears every back stack entry; the pop is queued ahead of the commit below, so it
            // runs first.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The root gets no back stack entry, so back from it finishes the activity.
            commitNewFragmentScreen(screen, shouldUseBackStack = false)
        }
    }
}
