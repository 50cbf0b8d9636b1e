package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/** Заменить текущий экран */
internal class Replace(val screen: Screen) : RouterCommand
