package ru.zalvovik.mobile.paymentsdk.internal.core.navigation

import android.os.Handler
import android.os.Looper

/**
 * Хранитель текущего навигатора, который будет использоваться для обработки [RouterCommand]. Если навигатора нет,
 * то команда добавляется в очередь.
 */
internal class CommandBuffer {

    private val pendingCommands = mutableListOf<RouterCommand>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var navigator: Navigator? = null

    /**
     * Применить [RouterCommand], либо добавить его к очереди
     */
    fun applyCommand(command: RouterCommand) {
        // Copied to a local so the null check and the call use the same navigator.
        val navigator = navigator

        if (navigator == null) {
            // With no navigator attached, commands wait here in arrival order.
            pendingCommands += command
        } else {
            navigator.applyCommand(command)
        }
    }

    /**
     * Удалить навигатор
     */
    fun removeNavigator() {
        this.navigator = null
    }

    /**
     * Инициализировать навигатор
     * @param navigator [Navigator]
     */
    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator

        // Replayed in the order queued; the queue is cleared only afterwards.
        pendingCommands.forEach { navigator.applyCommand(it) }
        pendingCommands.clear()
    }
}
