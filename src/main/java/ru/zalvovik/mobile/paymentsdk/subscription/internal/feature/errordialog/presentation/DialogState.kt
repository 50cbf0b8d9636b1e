/*
 * Describes one alert dialog: string resource IDs for the title and button labels, the resolved
 * message text, button click handlers, an optional positive-button color resource and optional
 * result data.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

internal data class DialogState(
    @StringRes val title: Int,
    val messageText: String,
    @StringRes val positiveButtonName: Int,
    val positiveButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
    @ColorRes val positiveButtonColor: Int?,
    @StringRes val negativeButtonName: Int,
    val negativeButtonAction: (dialog: DialogInterface, which: Int) -> Unit,
    val resultData: Bundle?,
)
