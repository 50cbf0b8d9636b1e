/*
 * Shows a bottom sheet whose three buttons pass taps to ChatInfoViewModel: call runs close,
 * contacts runs openContacts and help runs openHelp. The view model is scoped to this fragment.
 * The binding is built from the inflated layout, so listeners are attached only after
 * super.onViewCreated.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.Layout2
import ru.zalvovik.newwallet.databinding.HelpOptionsBinding as DialogChatInfoBinding
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class ChatInfoDialogFragment :
    HiltBottomSheet<ChatInfoViewModel, ChatInfoDialogState>() {

    override val viewModel: ChatInfoViewModel by viewModels()
    private val binding by createBinding(DialogChatInfoBinding::bind)

    override val layoutResId: Int
        get() = Layout2.dialog_chat_info

    override fun renderState(state: ChatInfoDialogState) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.call.setOnClickListener {
            viewModel.close()
        }
        binding.contacts.setOnClickListener {
            viewModel.openContacts()
        }
        binding.help.setOnClickListener {
            viewModel.openHelp()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the sheet receives no data from the caller.
         */
        fun newInstance() = ChatInfoDialogFragment()
    }

}
