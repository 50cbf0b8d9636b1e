package ru.zalvovik.mobile.paymentsdk.internal.core.navigation

/**
 * Receives commands from CommandBuffer, immediately or replayed after setNavigator.
 */
internal interface Navigator {

    /**
     * Обработать [RouterCommand]
     * @param command [RouterCommand]
     */
    fun applyCommand(command: RouterCommand)

    /**
     * Обработать [vararg] [routerCommand]
     */
    fun applyCommands(vararg routerCommand: RouterCommand)
}
