/*
 * A router command carrying the SDK result; AppNavigator sets it as the activity result and
 * finishes.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand

internal class ExitSdkCommand(val result: PaymentProviderSdkContract.Result): RouterCommand
