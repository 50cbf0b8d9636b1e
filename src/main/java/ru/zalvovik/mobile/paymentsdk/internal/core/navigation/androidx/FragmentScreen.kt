package ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/**
 * Экран [androidx], в котором [Screen] является [Fragment]
 */
internal interface FragmentScreen : Screen {

    /**
     * Создание [Fragment]
     */
    fun createFragment(): Fragment
}
