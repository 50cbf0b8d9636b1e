package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/** Открыть следующий экран */
internal class Forward(val screen: Screen) : RouterCommand
