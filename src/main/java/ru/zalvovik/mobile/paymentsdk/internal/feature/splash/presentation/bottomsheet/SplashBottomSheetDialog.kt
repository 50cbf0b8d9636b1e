/*
 * A bottom sheet dialog whose cancel() only runs the supplied callback instead of closing itself,
 * so the owner decides what cancelling means.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SplashBottomSheetDialog(
    context: Context,
    theme: Int,
    private val onCancelListener: () -> Unit,
) : BottomSheetDialog(context, theme) {

    override fun cancel() {
        onCancelListener.invoke()
    }
}
