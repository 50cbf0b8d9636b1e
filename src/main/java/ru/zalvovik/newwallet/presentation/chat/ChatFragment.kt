/*
 * Hosts a support chat screen: it reads ChatParams from the arguments, asks SupportChatViewModel
 * to open a chat client, and once the open callback fires it builds the input, attachment and list
 * views, registers a MessageListener and pages messages into ChatMessagesAdapter. Progress, list
 * and error-placeholder visibility come from ChatState through renderState, and the lifecycle
 * callbacks are forwarded to the view model. Attachments go from a bottom sheet built by a custom
 * child FragmentFactory, through permission checks and activity-result launchers, into
 * viewModel.sendAttachment. Adapter storage indices are mirrored to list positions as itemCount -
 * index - 1, and position 0 is where the code scrolls to show the newest message.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ChatBinding as FragmentChatBinding
import ru.zalvovik.newwallet.domain.model.DialogRequest
import ru.zalvovik.newwallet.presentation.core.ViewClickBinder
import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment
import ru.zalvovik.newwallet.presentation.chat.utils.ChatMessageCallbacks
import ru.zalvovik.newwallet.presentation.chat.utils.ChatOpenListener
import ru.zalvovik.newwallet.presentation.chat.utils.FloatingButtonScrollListener
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import timber.log.Timber

class ChatFragment : Hilt_ChatFragment<SupportChatViewModel, ChatState>() {

    /**
     * Reads the parcelable under the same literal key that newInstance writes. It reads the
     * arguments on every access and caches nothing. Because default is null, a missing value
     * always ends in the exception. API 33 and later use the typed getParcelable overload; older
     * versions use the deprecated untyped one.
     */
    private val chatParamsDelegate = object : ReadOnlyProperty<Fragment, ChatParams> {

        private val key = "CHAT_PARAMS_KEY"
        private val default: ChatParams? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ChatParams {
            val args = thisRef.requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(key, ChatParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(key)
            }
                ?: default
                ?: throw UnsupportedOperationException("Require argument ${ChatParams::class.java} is null")
        }
    }
    /**
     * Read only inside onChatOpened; the access throws if the arguments hold no ChatParams under
     * the key.
     */
    private val initParams by chatParamsDelegate

    private val bindingDelegate = FragmentBindings.createBinding(this, FragmentChatBinding::bind)
    private val binding by bindingDelegate

    private val viewModelDelegate = viewModels<SupportChatViewModel>()
    override val viewModel by viewModelDelegate

    override val layoutResId: Int
        get() = R.layout.fragment_chat

    /**
     * Retry re-runs the whole open sequence, so a successful open calls setupViews and
     * subscribeToChat again.
     */
    private fun onRetryClick() {
        observeChatParams()
    }

    private fun onRightIconClick() {
        viewModel.onInfoClick()
    }

    private val childFragmentCallbacks = ChatChildFragmentCallbacks()

    /**
     * The factory is set before super.onCreate because child fragments restored from saved state
     * are instantiated during super.onCreate. Set later, the restored sheet and dialogs would not
     * come from instantiate and would not get the callbacks passed to their constructors there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.setFragmentFactory(childFragmentCallbacks)
        super.onCreate(savedInstanceState)
    }

    /**
     * Each lifecycle hook tells the view model first and then calls super. The chat is closed in
     * onDestroy, so it ends with the fragment rather than with its view.
     */
    override fun onDestroy() {
        viewModel.onCloseChat()
        super.onDestroy()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onStart() {
        viewModel.onStart()
        super.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarChat.setRightIconListener { onRightIconClick() }
            // Every emission of the attachment state takes focus away from the message input,
            // whatever the value.
            viewModel.attachmentStateLiveData.observe(viewLifecycleOwner) {
                input.clearFocus()
            }
            // The toolbar is re-anchored each time the insets change, so it sits below the status
            // bar.
            ViewCompat.setOnApplyWindowInsetsListener(rootContainer) { v, insets ->
                v.applyWindowInsets(insets)
            }
        }
        // The chat is opened only after the toolbar, attachment observer and insets listener are
        // in place.
        observeChatParams()
    }

    override fun renderState(state: ChatState) {
        with(binding) {
            progressBar.isVisible = state.isInProgress
            chatList.isVisible = !state.isInProgress
            messageLayout.isVisible = !state.isInProgress
            fileProcessingProgress.isVisible = state.isFileProcessing
            // The error flag wins over the progress flag. For example, with isInProgress and
            // isErrorState both true, the lines above show the progress bar, but this branch hides
            // it together with the list and input and leaves only the placeholder. The
            // file-processing indicator ignores both flags.
            if (state.isErrorState) {
                progressBar.isVisible = false
                chatList.isVisible = false
                messageLayout.isVisible = false
                infoPlaceholderView.isVisible = true
                infoPlaceholderView.setType(state.infoPlaceHolderViewType)
                // Tapping the placeholder reopens the chat through onRetryClick.
                infoPlaceholderView.setOnClickListener { onRetryClick() }
            } else {
                infoPlaceholderView.isVisible = false
                chatList.isVisible = !state.isInProgress
                messageLayout.isVisible = !state.isInProgress
            }

        }
    }

    companion object {
        /**
         * The key literal must match the one chatParamsDelegate reads, or initParams throws.
         */
        fun newInstance(params: ChatParams) = ChatFragment().withArguments("CHAT_PARAMS_KEY" to params)
    }

    /**
     * Clones the current constraints of rootContainer and reconnects the toolbar's top with a
     * margin equal to the system-bar top inset, then applies them back. Returning CONSUMED stops
     * the insets from being dispatched further to child views.
     */
    private fun View.applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val params = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val set = ConstraintSet().apply {
            clone(binding.rootContainer)
            connect(R.id.toolbarChat, ConstraintSet.TOP, 0, 3, params.top)
        }
        set.applyTo(binding.rootContainer)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Подготавливаем вложение для отправки
     */
    private val attachmentLauncher = registerForActivityResult(PhotoPickerContract()) { attachment ->
        when (attachment) {
            is ChatAttachmentSource.ContentUriSource -> {
                // For content URIs the view model decides. When checkImageAttachment returns true,
                // nothing is sent yet and the confirmation dialog is shown; its positive button
                // calls retryAttachment. A null result does nothing, and any other source is sent
                // at once.
                if (viewModel.checkImageAttachment(requireContext(), attachment)) {
                    showSettingsPermissionDialog()
                }
            }
            null -> {}
            else -> {
                viewModel.sendAttachment(attachment, requireContext())
            }
        }
    }
    /**
     * Unlike attachmentLauncher, this launcher skips checkImageAttachment and sends any non-null
     * result directly; handleResult uses it for Loading.
     */
    private val cameraLauncher = registerForActivityResult(PhotoPickerContract()) { attachment ->
        attachment?.let {
            viewModel.sendAttachment(attachment, requireContext())
        }
    }
    /**
     * Handles the camera permission answer. When granted, the picker opens with Idle, the same
     * state launchCamera passes. When denied, the settings dialog is shown, and its positive
     * button opens the app's details page.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            attachmentLauncher.launch(ChatScreenState.Idle)
        } else {
            requestSettingsPermission()
        }
    }

    /**
     * Создаёт шторку выбора вложения и диалоги чата
     */
    private inner class ChatChildFragmentCallbacks : FragmentFactory() {

        /**
         * With CAMERA already granted, the picker opens at once; otherwise the permission is
         * requested and permissionLauncher continues the flow.
         */
        private fun launchCamera(state: ChatScreenState) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PERMISSION_GRANTED
            ) {
                attachmentLauncher.launch(state)
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        /**
         * Sheet results map as follows: Loading (document) and Failed (gallery) open the image
         * picker directly, and Idle (camera) checks the camera permission first.
         */
        fun handleResult(state: ChatScreenState) {
            when (state) {
                ChatScreenState.Loading -> cameraLauncher.launch(state)
                ChatScreenState.Failed -> attachmentLauncher.launch(state)
                ChatScreenState.Idle -> launchCamera(state)
            }
        }

        /**
         * Positive action of the attachment confirmation dialog; it asks the view model to retry
         * the attachment with the current context.
         */
        private fun onPermissionGranted() {
            viewModel.retryAttachment(requireContext())
        }

        /**
         * Builds a package: URI from the activity's package name and opens the system details
         * screen for that package.
         */
        private fun openAppSettings() {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            val uri = Uri.fromParts(
                "package",
                activity?.packageName,
                null
            )
            intent.data = uri
            startActivity(intent)
        }

        /**
         * Matches on the requested name. The "RequestSettingsPermission" branch matches the string
         * that requestSettingsPermission passes to showDialog, not a class name. Both dialog
         * branches capture listeners that call back into this fragment. Any other name falls
         * through to the default reflective creation.
         */
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                ChatAttachmentBottomSheet::class.java.name -> {
                    ChatAttachmentBottomSheet(::handleResult)
                }
                AlertDialogFragment::class.java.name -> {
                    AlertDialogFragment(
                        DialogRequest(
                            messageId = R.string.chat_attachment_confirmation,
                            positiveButtonText = R.string.yes,
                            negativeButtonText = R.string.no,
                            positiveButtonClickListener = { onPermissionGranted() },
                        ),
                    )
                }
                "RequestSettingsPermission" -> {
                    AlertDialogFragment(
                        DialogRequest(
                            title = R.string.support_chat_request_permission_from_settings_title,
                            messageId = R.string.support_chat_request_permission_from_settings,
                            positiveButtonText = R.string.support_chat_request_permission_from_settings_positive,
                            negativeButtonText = R.string.support_chat_request_permission_from_settings_negative,
                            positiveButtonClickListener = { openAppSettings() },
                        ),
                    )
                }
                else -> {
                    super.instantiate(classLoader, className)
                }
            }
        }
    }

    private fun showSettingsPermissionDialog() {
        // Passing AlertDialogFragment's class name makes the factory build the attachment
        // confirmation dialog, not the settings one.
        this.showDialog(AlertDialogFragment::class.java.name)
    }

    private fun requestSettingsPermission() {
        this.showDialog("RequestSettingsPermission")
    }

    /**
     * The input is cleared before the empty check, so whitespace-only text is dropped too.
     * Clearing also fires the TextWatcher, which hides send and sets the draft to null. The trim
     * removes every character up to the space, so "  hi\n" is sent as "hi".
     */
    private fun sendTextMessage() {
        val message = binding.input.text.toString()
        binding.input.text?.clear()
        val m = message.trim { it <= ' ' }
        if (m.isNotEmpty()) {
            viewModel.sendMessage(m)
        }
    }

    private fun showBottomSheet(sheet: DialogFragment) {
        // Shown with a null tag into the child manager, whose factory created the sheet.
        sheet.show(childFragmentManager, null)
    }

    /**
     * setupViews and subscription wait for the view model's open callback. firstCall is passed
     * through so that only the first page triggers the initial scroll.
     */
    private fun observeChatParams() {
        viewModel.setChatClient(
            requireContext(),
            object : ChatOpenListener {
                override fun onChatOpened(firstCall: Boolean) {
                    setupViews()
                    subscribeToChat(firstCall)
                    if (!initParams.initText.isBlank()) {
                        // setText fires the TextWatcher, so a prefilled text also shows send and
                        // is stored as the draft.
                        binding.input.setText(initParams.initText)
                    }
                }
            },
        )
    }

    private fun subscribeToChat(firstCall: Boolean) {

        // The listener is registered before the first page is requested.
        viewModel.setMessageListener(object : MessageListener {

            // The binding is used only while the view exists, because events can arrive after the
            // view is destroyed.
            override fun messageAdded(oldMessage: Message?, newMessage: Message) {
                if (view == null) return
                with(binding) {
                    val adapter = chatList.adapter as ChatMessagesAdapter
                    val index = oldMessage?.let {
                        adapter.indexOfMessage(it)
                    } ?: 0
                    // A null old message gives 0, and one not found gives -1; both take the append
                    // branch, which shows the message at position 0 and scrolls there. Otherwise
                    // the message is inserted at that storage index. For example, with 5 messages
                    // and index 2, the count becomes 6 and position 6 - 2 - 1 = 3 is notified.
                    if (index <= 0) {
                        adapter.addMessage(newMessage)
                        adapter.notifyItemInserted(0)
                        chatList.stopScroll()
                        chatList.smoothScrollToPosition(0)
                    } else {
                        adapter.insertMessage(index, newMessage)
                        adapter.notifyItemInserted(adapter.itemCount - index - 1)
                    }
                }
            }

            // The safe cast skips the update if the adapter is not a ChatMessagesAdapter.
            // lastIndexOfMessage picks the last match, and with 10 items, index 7 maps to position
            // 2. A non-null payload is passed with the change. Nulling itemAnimator after the
            // first change leaves the list without animations for all later updates.
            override fun messageChanged(oldMessage: Message, newMessage: Message) {
                if (view != null) {
                    with(binding) {
                        (chatList.adapter as? ChatMessagesAdapter)?.let { adapter ->
                            val id = adapter.lastIndexOfMessage(oldMessage)
                            if (id != -1) {
                                adapter.apply {
                                    replaceMessage(id, newMessage)
                                    notifyItemChanged(itemCount - id - 1, Any())
                                }
                                chatList.itemAnimator = null
                            }
                        }
                    }
                }
            }

            override fun messageRemoved(oldMessage: Message) {
                if (view != null) {
                    with(binding) {
                        val adapter = chatList.adapter as ChatMessagesAdapter
                        val id = adapter.indexOfMessage(oldMessage)
                        if (id != -1) {
                            adapter.apply {
                                removeMessage(id)
                                // The count has already dropped by one here, so itemCount - id
                                // equals the old itemCount - id - 1. For example, with 10 items
                                // and id 7, the count is 9 and position 2 is notified, the same
                                // mapping as messageChanged.
                                notifyItemRemoved(itemCount - id)
                            }
                        }
                    }
                }
            }
        })

        /**
         * Загружаем сообщения чата
         * После загрузки скролим вверх, чтобы показать последнее сообщение, выполняется только один раз
         */
        loadMessages(firstCall = firstCall)
    }

    /**
     * The default of false means loads from paging or from the fill check never repeat the initial
     * scroll.
     */
    private fun loadMessages(firstCall: Boolean = false) {
        viewModel.loadMoreMessages { messages ->
            onMessagesReceived(firstCall, messages)
        }
    }

    /**
     * The callback may arrive in any lifecycle state. withStarted suspends until the fragment is
     * at least STARTED, and lifecycleScope cancels the wait if the fragment is destroyed first.
     */
    private fun onMessagesReceived(firstCall: Boolean, messages: List<Message>) {
        lifecycleScope.launch {
            lifecycle.withStarted {
                showMessages(messages, firstCall)
            }
        }
    }

    private fun showMessages(
        messages: List<Message>,
        firstCall: Boolean,
    ) = with(binding) {
        // An empty page changes nothing. New messages go to storage index 0, which maps to the far
        // end of the list. For example, with 10 existing messages and 5 loaded, the count is 15
        // and positions 10 to 14 are notified.
        if (messages.isNotEmpty()) {
            val adapter = chatList.adapter as ChatMessagesAdapter
            val layoutManager = chatList.layoutManager as LinearLayoutManager
            adapter.addAllMessages(index = 0, elements = messages)
            adapter.notifyItemRangeInserted(adapter.itemCount - messages.size, messages.size)
            if (firstCall) {
                // On the first load only, the scroll runs 150 ms later from the list's message
                // queue, after the insertion above has been posted.
                chatList.postDelayed({
                    scrollToLatestDelayed(
                        this,
                        layoutManager,
                    )
                }, 150)
            }
        }
    }

    /**
     * Starts the scroll to position 0, then reads the layout right away. If the final adapter
     * position is already visible, another page is requested; for example, with 8 items and last
     * visible position 7, loadMessages runs.
     */
    private fun scrollToLatestDelayed(b: FragmentChatBinding, manager: LinearLayoutManager) {
        b.chatList.smoothScrollToPosition(0)
        if (manager.itemCount - 1 == manager.findLastVisibleItemPosition()) {
            loadMessages()
        }
    }

    private fun setupViews() {
        with(binding) {
            input.addTextChangedListener(object : TextWatcher {
                // Visibility follows the trimmed text. isInvisible keeps the send button's layout
                // space, and an empty text stores a null draft instead of an empty string.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString().trim()
                    when (text.isEmpty()) {
                        true -> {
                            send.isInvisible = true
                            send.isEnabled = false
                            viewModel.updateDraft(null)
                        }
                        false -> {
                            send.isVisible = true
                            send.isEnabled = true
                            viewModel.updateDraft(text)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            ViewClickBinder.bindClickAction(send) {
                sendTextMessage()
            }

            // The sheet is built through this fragment's factory so it receives ::handleResult,
            // and the same instance is reused for every addAttachment click.
            val fragment = childFragmentManager.fragmentFactory.instantiate(
                requireActivity().classLoader,
                ChatAttachmentBottomSheet::class.java.name,
            ) as DialogFragment
            // The style is set before the sheet is shown, so its dialog uses the attachment picker
            // theme.
            fragment.setStyle(0, R.style.AttachmentPickerBottomSheetDialog)

            ViewClickBinder.bindClickAction(addAttachment) {
                showBottomSheet(fragment)
            }

            chatList.adapter = ChatMessagesAdapter(
                callbacks = object : ChatMessageCallbacks {

                    override fun onImageClick(imageId: String?) {
                        imageId?.let { viewModel.openAttachment(it) }
                    }

                    override fun onUrlClick(url: String?) {
                        url?.let { viewModel.openUrl(it) }
                    }

                    override fun loadImage(
                        view: ImageView?,
                        url: String?,
                        progressBar: ProgressBar,
                        onComplete: () -> Unit,
                    ) {
                        // The spinner shows while Glide loads. Returning false from
                        // onResourceReady lets Glide put the drawable into the view, and
                        // onComplete runs only on that path. onLoadFailed returns true, so Glide
                        // treats the failure as handled and the attention icon set here stays in
                        // place.
                        view?.let {
                            progressBar.isVisible = true
                            Glide.with(requireContext())
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        progressBar.isVisible = false
                                        onComplete()
                                        view.setImageResource(R.drawable.ic_attention)
                                        return false
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        progressBar.isVisible = false
                                        view.setImageResource(R.drawable.ic_attention)
                                        return true
                                    }
                                })
                                .into(view)
                        }
                    }

                    override fun onDownloadClick(
                        actionId: String?,
                        stepId: String?,
                        text: String?,
                    ) {
                        // Forwards the keyboard button's ids and text. After the view model
                        // reports it sent, the list stops any fling and scrolls to position 0
                        // after 550 ms.
                        viewModel.sendKeyboardButton(
                            actionId,
                            stepId,
                            text,
                            onSent = {
                                chatList.postDelayed({
                                    chatList.stopScroll()
                                    chatList.smoothScrollToPosition(0)
                                }, 550)
                            },
                        )
                    }
                },
            )
            // The base listener receives the adapter and the down button. This subclass hides the
            // button on any upward scroll, where dy is negative.
            chatList.addOnScrollListener(object : FloatingButtonScrollListener(
                adapter = chatList.adapter as ChatMessagesAdapter,
                fab = downButton,
            ) {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy < 0 && downButton.isShown) {
                        downButton.isVisible = false
                    }
                }

                // Non-production builds show a toast and a log line. Every build then requests the
                // next page with firstCall false.
                override fun onLoadMore(totalItemsCount: Int) {
                    if (!AndroidViewUtils.INSTANCE.isProdBuild()) {
                        Toast.makeText(requireActivity(), "Загружаем еще сообщения", Toast.LENGTH_SHORT).show()
                        Timber.d("messages loaded")
                    }
                    loadMessages()
                }
            },)

            downButton.setOnClickListener {
                onScrollToBottomClick()
            }
        }
    }

    /**
     * Hides the button before scrolling to position 0, where the newest message is.
     */
    private fun onScrollToBottomClick() {
        with(binding) {
            downButton.isVisible = false
            chatList.smoothScrollToPosition(0)
        }
    }

}
