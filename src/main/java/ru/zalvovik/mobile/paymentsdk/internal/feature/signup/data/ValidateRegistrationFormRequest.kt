/*
 * Serializable, parcelable body for formValidation, carrying only the password and email to check.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class ValidateRegistrationFormRequest(
    val password: String,
    val email: String
) : Parcelable
