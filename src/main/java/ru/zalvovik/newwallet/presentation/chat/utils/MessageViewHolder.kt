/*
 * Binds Webim chat messages into RecyclerView rows, with one ViewHolder subclass per row kind:
 * sent keyboard-button replies, sent text, sent files or images, operator text, operator files or
 * images, info lines and bot keyboards. The sealed base class holds the helpers every row shares:
 * the time and read-status setters, and linkify, which wraps each URL match in a UrlClickSpan.
 * That span reports taps through the holder's ChatMessageCallbacks as https addresses. Attachment
 * holders first let their text parent bind, then switch the row between an upload placeholder, a
 * file row and an image preview. Image loading is handed to the callbacks together with a
 * layout-restoring callback, and all sizes come from dp values computed once in the companion.
 */
package ru.zalvovik.newwallet.presentation.chat.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.ChatKeyboardReceivedBinding
import ru.zalvovik.newwallet.databinding.ChatMessageInfoBinding
import ru.zalvovik.newwallet.databinding.ChatMessageReceivedBinding
import ru.zalvovik.newwallet.databinding.ChatMessageSentBinding
import ru.zalvovik.newwallet.presentation.chat.ChatBotButtonsAdapter
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.zalvovik.newwallet.utils.Units
import ru.zalvovik.newwallet.utils.extensions.SpanClickMovementMethod
import ru.webim.android.sdk.Message

sealed class MessageViewHolder(
    private val listener: ChatMessageCallbacks,
    view: View
) : RecyclerView.ViewHolder(view) {

    // Web addresses, Cyrillic domains and paths included
    internal val urlPattern: Pattern = Pattern.compile(
        "\\b(https://|http://)?([-a-zA-Z0-9\u0430-\u044f\u0410-\u042f\u0451\u0401_@#]+\\.)+[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u0401]+(/[-a-zA-Z0-9\u0430-\u044f\u0410-\u042f\u0451\u0401_@%#+.!:]+)*(\\.[-a-zA-Z_]+)?(/?\\?[-a-zA-Z0-9\u0430-\u044f\u0410-\u042f\u0451\u0401_@%#=&+.!:]+)?/?"
    )

    /**
     * Day, full month name and 24-hour time. Only SimpleMessageHolder reads it, through
     * getDateFormat, with a Russian locale, so the month name comes out in Russian.
     */
    private val dateFormat = "dd MMMM HH:mm"
    /**
     * Used by setTime for the hour:minute stamp on every message bubble.
     */
    private val timeFormat = "HH:mm"

    /**
     * Called on every (re)bind of a recycled row, so each implementation must set or reset every
     * view it touches, or the values left from the previous message stay visible.
     */
    abstract fun bind(message: Message, isFirstInGroup: Boolean)

    internal fun getDateFormat(): String {
        return dateFormat
    }

    /**
     * The span covers the whole of url, while urlToShow is the address handed on when it is
     * tapped. Passing this lets the span reach the holder's listener.
     */
    internal fun makeLink(url: String, urlToShow: String): Spannable {
        val spannableUrl = SpannableString(url)
        val onUrlClickSpan = UrlClickSpan(urlToShow, this)
        spannableUrl.setSpan(onUrlClickSpan, 0, url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableUrl
    }

    /**
     * Returns the input String unchanged when nothing matches. Otherwise it returns a builder in
     * which every match of urlPattern carries a UrlClickSpan, for example "see example.com now"
     * gets a span over offsets 4..15.
     */
    internal fun linkify(originalText: String): CharSequence {
        val matcher = urlPattern.matcher(originalText)
        if (!matcher.find()) {
            return originalText
        }
        // The matcher keeps scanning originalText, not this builder. The offsets stay valid
        // because every replacement below has exactly the same characters and length as the text
        // it replaces.
        val spannableUrl = SpannableStringBuilder(originalText)
        // The first match is already found by the check above
        var firstCycle = true
        while (firstCycle || matcher.find()) {
            val rawUrl = matcher.start() or matcher.end()
            if (rawUrl == -1) {
                continue
            }

            val originalUrl = originalText.substring(matcher.start(), matcher.end())
            val url = originalUrl

            val replacementTextSpan = makeLink(url, url)
            spannableUrl.replace(matcher.start(), matcher.end(), replacementTextSpan)
            // After the first pass, matcher.find() in the loop condition moves to the next match
            // and ends the loop once it fails.
            firstCycle = false
        }

        return spannableUrl
    }

    /**
     * Only a true value picks the read icon; any other value shows the unread one.
     */
    internal fun setStatusIcon(message: Message, icon: ImageView) {
        when (message.isReadByOperator) {
            true -> icon.setImageResource(DrawableIds.ic_chat_message_status_read)
            else -> icon.setImageResource(DrawableIds.ic_chat_message_status_unread)
        }
    }

    /**
     * Date(long) reads epoch milliseconds, so getTime() must return that unit.
     */
    internal fun setTime(message: Message, text: TextView) {
        val formattedDate = DateFormatUtils.formatDate(Date(message.getTime()), timeFormat)
        text.text = formattedDate
    }

    /**
     * Shows the text of the button in the message's keyboard request, not the message text itself.
     * If the request or its button is null, the body gets null text and appears empty.
     */
    open class TextMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageSentBinding
    ) : MessageViewHolder(listener, binding.root) {

        /**
         * Keeps the button text from the most recent bind.
         */
        private var text: String? = null

        override fun bind(message: Message, isFirstInGroup: Boolean) {
            ChatMessageLayouts.applyVisitorLayout(binding, message)

            val textMessage = message.keyboardRequest?.button
            text = textMessage?.getText()

            val textBinding = binding.textMessage
            // Installs the movement method that handles taps on clickable spans in the body. The
            // selection colour is set so that pressed links are highlighted in the chat colour.
            textBinding.body.movementMethod = SpanClickMovementMethod.obtain()
            textBinding.body.setHighlightColor(
                ContextCompat.getColor(
                    textBinding.body.context,
                    ColorRes.chat_text_selection
                )
            )
            setTime(message, textBinding.timestamp)
            setStatusIcon(message, textBinding.tick)
            textBinding.body.text = message.keyboardRequest?.button?.getText()
            // Linkify adds its own web-URL spans to whatever text the body now holds.
            Linkify.addLinks(textBinding.body, Linkify.WEB_URLS)
        }

        /**
         * true gives 14dp above and 2dp below the bubble, and false gives 2dp on both sides. The
         * cast throws unless messageBody's layout params are MarginLayoutParams. requestLayout is
         * needed because changing the params object alone does not relayout the view.
         */
        fun setVerticalMargin(sameLevel: Boolean) {
            if (sameLevel) {
                (binding.messageBody.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    spacingLarge,
                    0,
                    spacingSmall
                )
                binding.messageBody.requestLayout()
            } else {
                (binding.messageBody.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    spacingSmall,
                    0,
                    spacingSmall
                )
                binding.messageBody.requestLayout()
            }
        }
    }

    /**
     * The sent-message bubble with a file or image. PlainTextMessageHolder binds the text part
     * first, then bindAttachment switches the attachment views.
     */
    class FileAttachmentHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageSentBinding
    ) : PlainTextMessageHolder(listener, binding) {
        override fun bind(message: Message, isFirstInGroup: Boolean) {
            super.bind(message, isFirstInGroup)
            ChatMessageLayouts.applyVisitorLayout(binding, message)

            bindAttachment(binding, message)
        }

        /**
         * Three states. With no attachment, an upload placeholder is shown. An attachment whose
         * file info has no image info gets a file row with name and size. One with image info
         * gets an image preview.
         */
        fun bindAttachment(
            root: ChatMessageSentBinding,
            message: Message
        ) {
            val attachment = message.attachment
            val fileAttachment = root.fileMessage
            // The time is set before the branches, so the upload placeholder shows it as well.
            setTime(message = message, text = fileAttachment.textMessageTime)

            if (attachment == null) {
                // While uploading, the message text stands in as the file name, and the progress
                // view replaces the file thumb.
                fileAttachment.fileName.text = message.text
                fileAttachment.fileThumb.visibility = View.GONE
                fileAttachment.fileUploadProgress.visibility = View.VISIBLE
                fileAttachment.messageTick.setImageResource(DrawableIds.ic_chat_message_status_sending_file)
                fileAttachment.fileSize.text =
                    fileAttachment.fileSize.context.getText(StringResourceIds.support_chat_sent_file_upload_progress)
                // A recycled row may carry the click target of an earlier message, so it is
                // cleared while nothing is uploaded yet.
                fileAttachment.root.setOnClickListener(null)
            } else {
                val fileInfo = attachment.fileInfo
                // A null fileInfo also lands here and yields an empty name and size.
                if (fileInfo?.imageInfo == null) {
                    fileAttachment.fileName.text = fileInfo?.getFileName()
                    // Size text is left empty when there is no file info.
                    fileAttachment.fileSize.text = fileInfo?.size?.let { Units.formatBytes(it) }
                    fileAttachment.fileUploadProgress.visibility = View.GONE
                    fileAttachment.fileThumb.visibility = View.VISIBLE
                    setStatusIcon(message, fileAttachment.messageTick)
                    setTime(message = message, text = fileAttachment.textMessageTime)
                    // The tap hands over the file URL through onImageClick even for files that are
                    // not images.
                    fileAttachment.root.setOnClickListener { listener.onImageClick(attachment.fileInfo?.getUrl()) }
                }
            }

            val imageAttachment = root.imageMessage
            val data = attachment?.fileInfo?.imageInfo
            // Returns here for the placeholder and the file row; only attachments with image info
            // go on to the preview.
            if (attachment == null || data == null) {
                return
            }
            // Grows the bubble to a 200dp square (twice the 100dp imageSize) for the preview.
            ChatMessageLayouts.resizeView(
                root.messageBody,
                imageSize * 2,
                imageSize * 2
            )
            setTime(message, imageAttachment.timeText)
            setStatusIcon(message, imageAttachment.imageStatus)
            imageAttachment.imagePreview.setOnClickListener {
                listener.onImageClick(attachment.fileInfo?.getUrl())
            }
            // Loads the thumbnail into the preview next to its progress bar. The lambda passed in
            // lets the loader set the bubble back to wrap-content width and 100dp height through
            // restoreLayout.
            listener.loadImage(
                imageAttachment.imagePreview,
                data.thumbUrl,
                imageAttachment.progressBar,
                { restoreLayout(root) }
            )
        }

        private fun restoreLayout(binding: ChatMessageSentBinding) {
            ChatMessageLayouts.resizeView(binding.messageBody, ViewGroup.LayoutParams.WRAP_CONTENT, imageSize)
        }
    }

    /**
     * An info line with linkified text and a full date. Keyboard-response messages take up no
     * space in the list.
     */
    class SimpleMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageInfoBinding
    ) : MessageViewHolder(listener, binding.root) {
        override fun bind(message: Message, isFirstInGroup: Boolean) {
            val layoutParams = binding.root.layoutParams
            // Height 0 hides the row but keeps it in the adapter, and the early return leaves its
            // text and date untouched.
            if (message.getType() == Message.Type.KEYBOARD_RESPONSE) {
                layoutParams.height = 0
                return
            }
            // Restores the height, since this view may have been collapsed by an earlier
            // keyboard-response bind.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.text.text = linkify(message.getText())
            binding.date.text = SimpleDateFormat(
                getDateFormat(),
                Locale("ru")
            ).format(Date(message.getTime()))
        }
    }

    /**
     * The base for operator bubbles: operator layout, sender name and initials, linkified body and
     * time. No read-status icon is set on received messages.
     */
    abstract class OperatorMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageReceivedBinding
    ) : MessageViewHolder(listener, binding.root) {

        override fun bind(message: Message, isFirstInGroup: Boolean) {
            ChatMessageLayouts.applyOperatorLayout(binding, message)
            setOperatorName(binding, message)

            val messageBinding = binding.textMessage
            messageBinding.messageBody.movementMethod = SpanClickMovementMethod.obtain()
            messageBinding.messageBody.setHighlightColor(
                ContextCompat.getColor(
                    messageBinding.messageBody.context,
                    ColorRes.chat_text_selection
                )
            )
            messageBinding.messageBody.text = linkify(message.getText())

            Linkify.addLinks(messageBinding.messageBody, Linkify.WEB_URLS)
            setTime(message, messageBinding.time)
        }

        /**
         * The full name goes to operatorFullName, and one or two initials go to operatorName. For
         * example "Support Team" gives "ST" and "Support" gives "S". A blank name makes both
         * fields fall back to the stub string and its first character.
         */
        fun setOperatorName(binding: ChatMessageReceivedBinding, message: Message) {
            val operatorStubName = binding.root.context
                .getString(StringResourceIds.support_chat_operator_name_stub)
            binding.operatorFullName.text = message.senderName
            // Dropping empty pieces lets repeated spaces still yield two words, for example "
            // Support   Team " splits to [Support, Team].
            val strings = message.senderName.split(" ").filter { it.isNotEmpty() }
            if (strings.size >= 2) {
                binding.operatorName.text = StringBuilder().apply {
                    append(strings[0][0])
                    append(strings[1][0])
                }
            } else if (message.senderName.isNotBlank()) {
                binding.operatorName.text = message.senderName[0].toString()
            } else {
                binding.operatorFullName.text = operatorStubName
                binding.operatorName.text = operatorStubName[0].toString()
            }
        }

        /**
         * Sets operatorBody to VISIBLE for true or GONE for false, in the same way as
         * setAvatarVisible.
         */
        fun setAvatarShown(isShown: Boolean) {
            binding.operatorBody.isVisible = isShown
        }

        fun setAvatarVisible(isVisible: Boolean) {
            binding.operatorBody.isVisible = isVisible
        }

    }

    /**
     * A bot keyboard row. Each bind attaches a new ChatBotButtonsAdapter built from the message's
     * keyboard buttons, which may be null, with the message, the callbacks and the keyboard passed
     * in.
     */
    class CarouselMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatKeyboardReceivedBinding
    ) : MessageViewHolder(listener, binding.root) {
        override fun bind(message: Message, isFirstInGroup: Boolean) {
            binding.botKeyboard.adapter = ChatBotButtonsAdapter(
                items = message.keyboard?.buttons,
                webimChat = message,
                attachmentHandler = listener,
                buttonStateListener = message.keyboard
            )
        }
    }

    /**
     * The operator counterpart of FileAttachmentHolder. It runs the same three attachment states
     * on top of the operator text bubble, but sets no sending or read-status icons.
     */
    class AttachmentMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageReceivedBinding
    ) : OperatorMessageHolder(listener, binding) {
        override fun bind(message: Message, isFirstInGroup: Boolean) {
            super.bind(message, isFirstInGroup)
            ChatMessageLayouts.applyOperatorLayout(binding, message)

            bindAttachment(binding, message)
        }

        fun bindAttachment(
            root: ChatMessageReceivedBinding,
            message: Message
        ) {
            val attachment = message.attachment
            val fileAttachment = root.fileMessage
            setTime(message = message, text = fileAttachment.textMessageTime)

            // The placeholder state reuses the upload-progress string and clears any click
            // listener left from a recycled row.
            if (attachment == null) {
                fileAttachment.fileName.text = message.text
                fileAttachment.fileThumb.visibility = View.GONE
                fileAttachment.fileUploadProgress.visibility = View.VISIBLE
                fileAttachment.fileSize.text =
                    fileAttachment.fileSize.context.getText(StringResourceIds.support_chat_sent_file_upload_progress)
                fileAttachment.root.setOnClickListener(null)
            } else {
                val fileInfo = attachment.fileInfo
                if (fileInfo?.imageInfo == null) {
                    fileAttachment.fileName.text = fileInfo?.getFileName()
                    fileAttachment.fileSize.text = fileInfo?.size?.let { Units.formatBytes(it) }
                    fileAttachment.fileUploadProgress.visibility = View.GONE
                    fileAttachment.fileThumb.visibility = View.VISIBLE
                    setTime(message = message, text = fileAttachment.textMessageTime)
                    fileAttachment.root.setOnClickListener {
                        listener.onImageClick(
                            attachment.fileInfo?.getUrl()
                        )
                    }
                }
            }

            val imageAttachment = root.imageMessage
            val data = attachment?.fileInfo?.imageInfo
            // Without image info the row stays as set above. With it, the bubble is resized to
            // 200dp square, and the thumbnail loads with restoreLayout as its callback.
            if (attachment == null || data == null) {
                return
            }
            ChatMessageLayouts.resizeView(
                root.messageBody,
                imageSize * 2,
                imageSize * 2
            )
            setTime(message, imageAttachment.timeText)
            imageAttachment.imagePreview.setOnClickListener {
                listener.onImageClick(attachment.fileInfo?.getUrl())
            }
            listener.loadImage(
                imageAttachment.imagePreview,
                data.thumbUrl,
                imageAttachment.progressBar,
                { restoreLayout(root) }
            )
        }

        private fun restoreLayout(binding: ChatMessageReceivedBinding) {
            ChatMessageLayouts.resizeView(binding.messageBody, ViewGroup.LayoutParams.WRAP_CONTENT, imageSize)
        }
    }

    /**
     * The span that linkify places over each URL match. A tap passes the stored text to the
     * holder's listener as an https address.
     */
    class UrlClickSpan(
        private val urlToShow: String,
        private val messageViewHolder: MessageViewHolder
    ) : ClickableLinkSpan() {
        override fun onClick(view: View) {
            var url = urlToShow

            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                url = "https://$url"
            }

            if (url.startsWith("http://")) {
                url = url.replace("http://", "https://")
            }

            messageViewHolder.listener.onUrlClick(url)
        }

        override fun onSpanClick(view: View) {
            //nothing to do
        }
    }

    /**
     * The sent text bubble: linkified message text, time and read-status tick.
     * FileAttachmentHolder builds on it for attachments.
     */
    abstract class PlainTextMessageHolder(
        private val listener: ChatMessageCallbacks,
        private val binding: ChatMessageSentBinding
    ) : MessageViewHolder(listener, binding.root) {
        override fun bind(message: Message, isFirstInGroup: Boolean) {
            ChatMessageLayouts.applyVisitorLayout(binding, message)

            val textBinding = binding.textMessage
            textBinding.body.movementMethod = SpanClickMovementMethod.obtain()
            textBinding.body.setHighlightColor(
                ContextCompat.getColor(
                    textBinding.body.context,
                    ColorRes.chat_text_selection
                )
            )
            // linkify adds the UrlClickSpans first, then Linkify adds its web-URL spans to the
            // same body.
            textBinding.body.text = linkify(message.getText())

            Linkify.addLinks(textBinding.body, Linkify.WEB_URLS)
            setTime(message, textBinding.timestamp)
            setStatusIcon(message, textBinding.tick)
        }
        /**
         * Same margins as TextMessageHolder: 14dp on top for true and 2dp for false, with 2dp
         * always below.
         */
        fun setVerticalMargin(sameLevel: Boolean) {
            if (sameLevel) {
                (binding.messageBody.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    spacingLarge,
                    0,
                    spacingSmall
                )
                binding.messageBody.requestLayout()
            } else {
                (binding.messageBody.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    spacingSmall,
                    0,
                    spacingSmall
                )
                binding.messageBody.requestLayout()
            }
        }
    }

    companion object {
        /**
         * Converted to pixels once, when the companion is first initialised, and shared by all
         * holders. Preview bubbles use twice this value, which is 200dp.
         */
        private val imageSize = Units.dpToPx(100)
        private val spacingLarge = Units.dpToPx(14)
        private val spacingSmall = Units.dpToPx(2)
    }
}
