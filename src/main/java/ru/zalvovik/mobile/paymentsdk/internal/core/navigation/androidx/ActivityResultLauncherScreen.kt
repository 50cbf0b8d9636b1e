package ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/**
 * Экран [Navigator], через который можно выполнить ожидаемую команду [ActivityResultLauncher]
 * @property fragmentLauncherKey - ключ, по которому можно получить [ActivityResultLauncher] для исполнения
 * @property input - данные, передаваемые в [ActivityResultLauncher]
 */
internal class ActivityResultLauncherScreen<Input>(
    val fragmentLauncherKey: String,
    val input: Input,
) : Screen
