/*
 * Shows a chat bot keyboard as a single column of buttons and wires their clicks to the chat
 * callbacks. The adapter flattens the keyboard's rows into one list and passes it, together with
 * the keyboard state and callbacks, to every holder it creates. Each bind picks a rounded
 * background from the button's place in the list. It then enables or disables the button according
 * to the keyboard's state.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.databinding.ChatBotButtonBinding
import ru.zalvovik.newwallet.presentation.chat.utils.ChatMessageCallbacks
import ru.webim.android.sdk.Message

class ChatBotButtonsAdapter(
    private val items: List<List<Message.KeyboardButtons>>?,
    private val webimChat: Message,
    private val attachmentHandler: ChatMessageCallbacks,
    private val buttonStateListener: Message.Keyboard?
) : RecyclerView.Adapter<ChatBotButtonsAdapter.ButtonViewHolder>() {

    /**
     * Rows are merged in order, so [[A, B], [C]] becomes A, B, C; a null list yields no buttons.
     */
    private val visibleItems: List<Message.KeyboardButtons> = items?.flatten() ?: ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ButtonViewHolder {
        return ButtonViewHolder(
            ChatBotButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            attachmentHandler,
            buttonStateListener,
            visibleItems
        )
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        // The last argument is the last index, not the count: three buttons give 2.
        holder.bindButton(visibleItems[position], webimChat, position, visibleItems.size - 1)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    class ButtonViewHolder(
        private val binding: ChatBotButtonBinding,
        private val handler: ChatMessageCallbacks,
        private val state: Message.Keyboard?,
        private val items: List<Message.KeyboardButtons>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindButton(
            item: Message.KeyboardButtons,
            webimChat: Message,
            position: Int,
            listSize: Int
        ) {
            // With three buttons, 0 gets the top shape, 2 the bottom and 1 the middle. A single
            // button matches 0 first, so the check below replaces its top shape with the single
            // one.
            when (position) {
                0 -> binding.body.setBackgroundResource(DrawableIds.bg_chat_bot_button_top)
                listSize -> binding.body.setBackgroundResource(DrawableIds.bg_chat_bot_button_bottom)
                in 1..listSize -> binding.body.setBackgroundResource(DrawableIds.bg_chat_bot_button_middle)
            }
            if (items.size == 1) {
                binding.body.setBackgroundResource(DrawableIds.bg_chat_bot_button_single)
            }
            binding.label.text = item.text
            // PENDING makes the button clickable; CANCELLED dims it; COMPLETED dims it but keeps
            // full label opacity for the button whose id matches the keyboard response. Any other
            // or null state leaves the recycled view's listener and tint as they were last set.
            when (state?.state) {
                Message.Keyboard.State.PENDING -> setButtonEnabled(item, webimChat)
                Message.Keyboard.State.CANCELLED -> setButtonDisabled()
                Message.Keyboard.State.COMPLETED -> setButtonDisabled(
                    state?.keyboardResponse?.buttonId == item.id
                )
                else -> { }
            }
        }

        fun setButtonDisabled(isSelected: Boolean = false) {
            binding.body.setOnClickListener(null)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views sharing the same background resource.
            binding.body
                .background
                .mutate()
                .setTint(
                    ContextCompat.getColor(
                        binding.body.context,
                        ColorRes.chat_bot_button_disabled
                    )
                )
            binding.label.alpha = if (isSelected) 1f else 0.6f
        }

        fun setButtonEnabled(item: Message.KeyboardButtons, webimChat: Message) {
            // A null server-side id is sent as an empty string.
            binding.body.setOnClickListener {
                handler.onDownloadClick(webimChat.serverSideId.orEmpty(), item.id, item.text)
            }
            binding.body
                .background
                .mutate()
                .setTint(
                    ContextCompat.getColor(
                        binding.body.context,
                        ColorRes.white
                    )
                )
            binding.label.alpha = 1f
        }
    }
}
