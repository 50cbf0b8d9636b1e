/*
 * Models a response with one string field, read from JSON key encryptedCvc2 by
 * kotlinx.serialization and parcelable through Parcelize.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EncryptedCvcResponse(
    @SerialName("encryptedCvc2")
    val encryptedCvc2: String,
) : Parcelable
