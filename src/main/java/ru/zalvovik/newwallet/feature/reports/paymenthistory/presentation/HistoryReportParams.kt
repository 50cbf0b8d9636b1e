/*
 * One-flag argument made Parcelable by @Parcelize, so it can travel in a Bundle.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReportParams(val isFromPaymentHistory: Boolean) : Parcelable
