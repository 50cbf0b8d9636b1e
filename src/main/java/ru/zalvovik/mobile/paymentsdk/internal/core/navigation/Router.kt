package ru.zalvovik.mobile.paymentsdk.internal.core.navigation

import android.os.Bundle

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Back
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.BackWithResult
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Forward
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.NewRootScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Replace

/**
 * Маршрутизатор, клиенты роутера получают контроль над навигацией, само исполнение происходит в [Navigator]
 */
internal open class Router {
    /**
     * Every command goes through this buffer, so commands issued before setNavigator or after
     * removeNavigator are queued rather than lost.
     */
    private val commandBuffer = CommandBuffer()

    /** Команда на исполнение произвольной команды в навигаторе */
    fun executeCommands(command: RouterCommand) {
        commandBuffer.applyCommand(command)
    }

    /** Команда на закрытие по стеку */
    fun exit() {
        // With AndroidxNavigator this finishes the activity once the back stack is empty.
        commandBuffer.applyCommand(Back())
    }

    /** Команда на возврат по стеку с передачей результата */
    fun exitWithResult(requestKey: String, result: Bundle) {
        commandBuffer.applyCommand(BackWithResult(requestKey, result))
    }

    /** Команда на переход на указанный экран */
    fun navigateTo(screen: Screen) {
        commandBuffer.applyCommand(Forward(screen))
    }

    /**
     * Команда на начало навигации из рутового экрана, существующие данные не будут видны, старые данные
     * будут удалены, в переданном экране следует самостоятельно настроить необходимые данные для работы
     */
    fun newRootScreen(screen: Screen) {
        commandBuffer.applyCommand(NewRootScreen(screen))
    }

    /** Удалить [Navigator] */
    fun removeNavigator() {
        // Later commands queue until setNavigator is called again; commands already executed are
        // not undone.
        commandBuffer.removeNavigator()
    }

    /** Команда на замену экрана */
    fun replaceScreen(screen: Screen) {
        commandBuffer.applyCommand(Replace(screen))
    }

    /**
     * Установка навигатора
     * @param navigator [Navigator]
     */
    fun setNavigator(navigator: Navigator) {
        // Commands queued while no navigator was set run on this navigator right away, in their
        // original order.
        commandBuffer.setNavigator(navigator)
    }
}
