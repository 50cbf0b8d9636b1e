/*
 * Sealed set of attachment origins: an in-memory bitmap, a plain Uri or a content Uri, each as its
 * own subtype.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.graphics.Bitmap
import android.net.Uri

sealed class ChatAttachmentSource {
    class BitmapSource(val bitmap: Bitmap) : ChatAttachmentSource()
    class UriSource(val uri: Uri) : ChatAttachmentSource()
    class ContentUriSource(val uri: Uri) : ChatAttachmentSource()
}
