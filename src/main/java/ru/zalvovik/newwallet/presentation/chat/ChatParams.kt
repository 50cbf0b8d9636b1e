/*
 * Parcelable holder for one initial text string, so it can travel in an Android bundle.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatParams(val initText: String) : Parcelable
