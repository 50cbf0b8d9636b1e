package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand

/** Переход на предыдущий фрагмент */
class Back : RouterCommand
