/*
 * Parcelable holder of the identification type, so it can be passed in a Bundle.
 */
package ru.zalvovik.newwallet.presentation.identification.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebIdentificationParams(val typeWebIdentification: IdentificationType) : Parcelable
