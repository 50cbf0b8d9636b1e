/*
 * Feeds Webim chat messages to a RecyclerView, reading the list back to front so the last element
 * of messages is shown at adapter position 0. Each message is mapped to a view type, which selects
 * the holder and layout. Binding then adjusts avatars and margins by comparing the message with
 * its neighbours in the list. The mutation methods change the list directly, and only the two
 * insertion methods notify anything: a single item change for the old first element, whose
 * neighbour has changed.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.databinding.ChatKeyboardReceivedBinding
import ru.zalvovik.newwallet.databinding.ChatMessageInfoBinding
import ru.zalvovik.newwallet.databinding.ChatMessageReceivedBinding
import ru.zalvovik.newwallet.databinding.ChatMessageSentBinding
import ru.zalvovik.newwallet.presentation.chat.utils.ChatMessageCallbacks
import ru.zalvovik.newwallet.presentation.chat.utils.MessageViewHolder
import ru.webim.android.sdk.Message

class ChatMessagesAdapter(
    private val callbacks: ChatMessageCallbacks
) : RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * Kept in list order; adapter position p reads index size - p - 1, so with five messages
     * position 0 is index 4 and position 4 is index 0.
     */
    var messages = ArrayList<Message>()

    override fun getItemViewType(position: Int): Int {
        // A message still being sent uses the visitor layout whatever its type; unknown types fall
        // back to the info layout.
        val message = messages[messages.size - position - 1]
        if (message.sendStatus == Message.SendStatus.SENDING) {
            return ChatMessageViewType.VISITOR.ordinal
        }
        return when (message.type) {
            Message.Type.INFO -> ChatMessageViewType.INFO.ordinal
            Message.Type.VISITOR -> ChatMessageViewType.VISITOR.ordinal
            Message.Type.OPERATOR -> ChatMessageViewType.OPERATOR.ordinal
            Message.Type.FILE_FROM_VISITOR -> ChatMessageViewType.FILE_FROM_VISITOR.ordinal
            Message.Type.FILE_FROM_OPERATOR -> ChatMessageViewType.FILE_FROM_OPERATOR.ordinal
            Message.Type.KEYBOARD_RESPONSE -> ChatMessageViewType.KEYBOARD_RESPONSE.ordinal
            Message.Type.KEYBOARD -> ChatMessageViewType.KEYBOARD.ordinal
            else -> ChatMessageViewType.INFO.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        // viewType is an ordinal returned by getItemViewType, so it indexes the enum values
        // directly.
        return when (ChatMessageViewType.values()[viewType]) {
            ChatMessageViewType.INFO,
            ChatMessageViewType.INFO_OPERATOR_BUSY ->
                MessageViewHolder.SimpleMessageHolder(
                    callbacks,
                    ChatMessageInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ChatMessageViewType.FILE_FROM_OPERATOR,
            ChatMessageViewType.OPERATOR ->
                MessageViewHolder.AttachmentMessageHolder(
                    callbacks,
                    ChatMessageReceivedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ChatMessageViewType.FILE_FROM_VISITOR,
            ChatMessageViewType.VISITOR ->
                MessageViewHolder.FileAttachmentHolder(
                    callbacks,
                    ChatMessageSentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ChatMessageViewType.KEYBOARD -> MessageViewHolder.CarouselMessageHolder(
                callbacks,
                ChatKeyboardReceivedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ChatMessageViewType.KEYBOARD_RESPONSE -> MessageViewHolder.TextMessageHolder(
                callbacks,
                ChatMessageSentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[messages.size - position - 1]
        // prevMessage is the list element before message and nextMessage the one after it. With
        // five messages at position 2, message is index 2, prev index 1 and next index 3; position
        // 4 has no prev and position 0 has no next.
        val prevMessage = if (position < messages.size - 1) messages[messages.size - position - 2] else null
        val nextMessage = if (messages.size - position <= messages.size - 1) messages[messages.size - position] else null
        holder.bind(message, ChatMessageUtils.isNewDay(message, prevMessage))
        // Without a previous message none of the avatar or margin adjustments below run.
        prevMessage?.let {
            when (holder) {
                is MessageViewHolder.OperatorMessageHolder -> {
                    holder.setAvatarVisible(true)
                    holder.setAvatarShown(!ChatMessageUtils.isKeyboard(nextMessage))
                }
                is MessageViewHolder.PlainTextMessageHolder -> {
                    // The margin is set unless both this and the previous message come from the
                    // visitor, but a visitor file always gets it.
                    holder.setVerticalMargin(!(ChatMessageUtils.isFromVisitor(message) && ChatMessageUtils.isFromVisitor(it)) || message.type == Message.Type.FILE_FROM_VISITOR)
                }
                else -> {}
            }
            // These checks run after the when, so they can turn the margin on but never off.
            if (ChatMessageUtils.isFromOperator(it) && ChatMessageUtils.isFromVisitor(message) && holder is MessageViewHolder.PlainTextMessageHolder) {
                holder.setVerticalMargin(true)
            }
            if (ChatMessageUtils.isKeyboard(it) && ChatMessageUtils.isKeyboardResponse(message) && holder is MessageViewHolder.TextMessageHolder) {
                holder.setVerticalMargin(true)
            }
        }
    }

    override fun getItemCount() = messages.size

    fun insertMessage(position: Int, message: Message) {
        val prevSize = messages.size
        messages.add(position, message)
        // Index 0 is the last adapter position; the old first element moves to index 1 and gets a
        // new previous message, so it is rebound. The insertion itself is not notified here.
        if (position == 0 && prevSize != 0) {
            notifyItemChangedFromEnd(1)
        }
    }

    fun addMessage(message: Message): Boolean {
        // Appends at the end of the list, which is adapter position 0; no notification is sent.
        return messages.add(message)
    }

    fun addAllMessages(
        index: Int,
        elements: Collection<Message>
    ): Boolean {
        val prevSize = messages.size
        val res = messages.addAll(index, elements)
        // Same idea for a batch: with three old messages and two new ones, the old first element
        // lands at index 2, and adapter position 4 - 2 = 2 is refreshed.
        if (res && index == 0 && prevSize != 0) {
            notifyItemChangedFromEnd(elements.size)
        }
        return res
    }

    fun indexOfMessage(element: Message): Int {
        return messages.indexOf(element)
    }

    fun notifyItemChangedFromEnd(position: Int) {
        // Converts a list index to an adapter position: with six messages, index 1 maps to
        // position 5 - 1 = 4.
        notifyItemChanged(messages.lastIndex - position)
    }

    fun lastIndexOfMessage(element: Message): Int {
        return messages.lastIndexOf(element)
    }

    fun removeMessage(index: Int): Message {
        // Removal and replacement below change only the list and send no notification.
        return messages.removeAt(index)
    }

    fun replaceMessage(index: Int, element: Message): Message {
        return messages.set(index, element)
    }
}
