/*
 * Carries the display data for one card in the favorites list of MainNewPartnersState.
 */
package ru.zalvovik.newwallet.feature.main.components.newpartners.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

@Parcelize
data class FrequentCardUi(
    val iconUrl: String,
    val title: String,
    val amount: ZalvovikMoney,
    val channel: String
) : Parcelable
