/*
 * Holds a bank card's code, network type, token, texts and icon URL, all nullable and null by
 * default. @Parcelize generates its Parcel code.
 */
package ru.zalvovik.newwallet.presentation.settings.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.utils.CardNetwork as BankCardType

@Parcelize
data class SettingsBankCardItem(
    val code: String? = null,
    val type: BankCardType? = null,
    val masterpassToken: String? = null,
    val titleText: String? = null,
    val descriptionText: String? = null,
    val iconUrl: String? = null
) : Parcelable
