/*
 * Bundles a title with a SelectionMetadata filter; Parcelize generates parcel code that delegates
 * the filter to SelectionMetadata's CREATOR.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.SelectionMetadata

@Parcelize
data class PaymentAnalyticsOperationsParams(
    val title: String,
    val filter: SelectionMetadata,
): Parcelable
