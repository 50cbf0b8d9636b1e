package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen

/** Открыть экран в качестве нового корневого, сбросив весь стек */
internal class NewRootScreen(val screen: Screen) : RouterCommand
