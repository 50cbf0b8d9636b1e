package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator

/**
 * Фабрика. Создание роутера и переходом между экранами
 */
internal object NavigationRouterFactory : () -> ResultNavigator {
    /**
     * Returns a fresh ResultNavigator on every call rather than a shared one.
     */
    override fun invoke(): ResultNavigator = ResultNavigator()
}
