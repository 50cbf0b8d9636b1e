/*
 * Parcelable pair of attachment URL and display type, carried in fragment arguments.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatAttachmentParams(val contentUrl: String, val type: ChatAttachmentType) : Parcelable
