package ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx

import android.content.Context
import android.content.Intent

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/**
 * Экран [androidx], на котором вызов экрана с помощью [startActivity]
 */
internal interface ActivityScreen : Screen {

    /**
     * @returns [Intent] активити, которая будет запущена при вызове
     */
    fun createIntent(context: Context): Intent
}
