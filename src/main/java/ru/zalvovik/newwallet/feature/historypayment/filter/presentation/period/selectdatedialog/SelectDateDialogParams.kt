/*
 * The dialog's parcelable arguments: the result request key, the start and end in milliseconds,
 * and which bound to pick.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.selectdatedialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectDateDialogParams(
    val requestKey: String,
    val tempPeriodStart: Long,
    val tempPeriodEnd: Long,
    val dateSelectionType: DateSelectionType
) : Parcelable
