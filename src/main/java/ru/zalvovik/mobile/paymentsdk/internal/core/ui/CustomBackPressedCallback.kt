/*
 * Back-press callback enabled from creation. Until initCustomBackPressedBehavior sets a block, a
 * back press is consumed and nothing happens.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import androidx.activity.OnBackPressedCallback

internal class CustomBackPressedCallback : OnBackPressedCallback(true) {

    var customBackPressedBehavior: () -> Unit = {}

    override fun handleOnBackPressed() {
        customBackPressedBehavior.invoke()
    }

    fun initCustomBackPressedBehavior(
        block: () -> Unit
    ) {
        this.customBackPressedBehavior = block
    }
}
