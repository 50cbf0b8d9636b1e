package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command

import android.os.Bundle

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand

/** Возврат на предыдущий экран с результатом */
class BackWithResult(val requestKey: String, val result: Bundle) : RouterCommand
