/*
 * Back-press handler, enabled as soon as it is created, that passes every press to onBackAction.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import androidx.activity.OnBackPressedCallback

internal class BackPressedCallback(val onBackAction: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBackAction()
}
