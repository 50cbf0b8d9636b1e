/*
 * Parcelable settings banner message made of a style, body text and button label.
 */
package ru.zalvovik.newwallet.domain.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsMessage(val type: BannerStyle, val text: String, val button: String) : Parcelable
