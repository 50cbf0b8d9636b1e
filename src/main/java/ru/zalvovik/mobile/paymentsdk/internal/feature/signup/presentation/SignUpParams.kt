/*
 * Parcelable payment id given to sign-up; Init uses it to fetch customer info.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SignUpParams(val paymentId: String) : Parcelable
