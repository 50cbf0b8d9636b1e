package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen

/** Показать диалоговое окно */
internal class DialogCommand(val screen: DialogScreen) : RouterCommand
