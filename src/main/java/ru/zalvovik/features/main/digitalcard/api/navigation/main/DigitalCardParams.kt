/*
 * Parcelable navigation argument bundling a card status, fetched digital card info and an
 * issued-action flag, all three required from the caller.
 */
package ru.zalvovik.features.main.digitalcard.api.navigation.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.data.model.InfoDigitalCardResponse

@Parcelize
data class DigitalCardParams(
    val status: CardStatus,
    val digitalCardData: InfoDigitalCardResponse,
    val isIssuedAction: Boolean
) : Parcelable
