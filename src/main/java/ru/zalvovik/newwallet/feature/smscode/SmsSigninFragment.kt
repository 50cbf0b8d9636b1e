/*
 * Base screen for entering an SMS code. Subclasses supply the icon, title and subtitle, and a
 * presenter of type VM receives every user action. Input events from the code field and the
 * buttons go to the presenter, and renderState pushes each SmsCodeState back into the views. The
 * SMS retriever is registered on start with smsLauncher and unregistered on stop, and a retrieved
 * message is handed to the presenter. The resend and code flows clear or fill the field for the
 * life of the view.
 */
package ru.zalvovik.newwallet.feature.smscode

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.core.ui.presentation.BaseViewFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.SmsCodeBinding as FragmentSmsSigninBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.clearSecureFlag
import ru.zalvovik.newwallet.utils.hideKeyboard
import ru.zalvovik.newwallet.utils.showKeyboard
import ru.zalvovik.newwallet.utils.viewBinding
import ru.zalvovik.smsretriever.SmsRetrieverRegistrar

abstract class SmsSigninFragment<VM: SmsCodePresenter> : BaseViewFragment<VM, SmsCodeState>() {

  private val binding by viewBinding(FragmentSmsSigninBinding::bind)

  lateinit var smsRetriever: SmsRetrieverRegistrar

  override val layoutResId: Int get() = R.layout.fragment_sms_signin

  /**
   * Lazy, so requireContext and the subclass's iconResId are read only on first use in
   * onViewCreated, not while the base class is being constructed.
   */
  val drawable by lazy { ContextCompat.getDrawable(requireContext(), iconResId) }

  abstract val iconResId: Int

  abstract val titleResId: Int
  abstract val subtitle: String

  /**
   * Open so subclasses can replace the back-arrow behaviour; this default and createLinkAction
   * both end in viewModel.onBackPressed.
   */
  open fun createBackAction(): () -> Unit = {
    navigateBack()
  }

  open fun createLinkAction(): () -> Unit = {
    navigateBackFromLink()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A bundle posted under "REQUEST_RESULT_KEY" is passed to viewModel.restoreState; the listener
    // is removed again in onDestroy.
    setFragmentResultListener("REQUEST_RESULT_KEY", ::onSmsRequestResult)
  }

  override fun onDestroy() {
    super.onDestroy()
    clearFragmentResultListener("REQUEST_RESULT_KEY")
  }

  override fun onPause() {
    super.onPause()
    hideKeyboard(binding.smsValue)
  }

  override fun onStart() {
    super.onStart()
    // smsLauncher is a property initializer, so it is already registered when onStart runs.
    // smsRetriever must be assigned before this point.
    smsRetriever.register(smsLauncher)
  }

  override fun onStop() {
    // runCatching keeps a failing unregister from skipping super.onStop.
    runCatching { smsRetriever.unregister() }
    super.onStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The listeners and coroutines below capture this local binding for the current view.
    val binding = binding
    binding.title.setText(titleResId)
    binding.subtitle.setText(subtitle)
    binding.buttonArrowBack.setImageDrawable(drawable)
    requireActivity().clearSecureFlag()
    binding.smsChangePhoneButton.setOnClickListener {
      onConfirmClicked(it)
    }
    binding.notGettingSmsMessage.bindClickAction {
      onResendClicked()
    }
    binding.buttonArrowBack.bindClickAction(createBackAction())
    binding.errorRemoveButton.bindClickAction(createLinkAction())
    binding.textViewInfoMessage.bindClickAction {
      onResendTimerClicked()
    }
    binding.smsValue.addOnTextChangedListener { newText ->
      onSmsTextChanged(newText)
    }
    binding.smsValue.addOnInputCompleteListener { code ->
      onSmsInputCompleted(code)
    }
    // Runs once the view lifecycle is resumed: it shows the keyboard and refills the field from
    // the presenter's current state, or with an empty string if the state or code is null.
    viewLifecycleOwner.lifecycleScope.launch {
      withResumed {
        binding.smsValue.showKeyboard()
        binding.smsValue.setText(
          viewModel.state.value?.smsCode.orEmpty()
        )
      }
    }
    // A resend event clears the typed code, and each value from getSmsCodeFlow is written into the
    // field.
    viewModel.getResendFlow()
      .onEach { binding.smsValue.clear() }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.getSmsCodeFlow()
      .onEach { binding.smsValue.setText(it) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * The retriever's activity result is routed to onSmsRetrieved.
   */
  private val smsLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    ::onSmsRetrieved,
  )

  private fun onSmsRetrieved(result: ActivityResult) {
    // Only an OK result carrying data is used; a cancelled or empty result falls back to showing
    // the keyboard for manual entry.
    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
      val sms = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
      viewModel.onSmsReceived(sms.toString())
      return
    }
    showKeyboard(binding.smsValue)
  }

  private fun onSmsTextChanged(text: String) {
    // Every partial edit of the code is passed to the presenter's setPhone.
    viewModel.setPhone(text)
  }

  private fun onSmsInputCompleted(text: String) {
    // Called when the field reports a complete code, which is then submitted to the presenter.
    viewModel.onCodeEntered(text)
  }

  private fun onConfirmClicked(view: View) {
    viewModel.openChangePhone()
  }

  private fun onResendClicked() {
    viewModel.openNotGettingSms()
  }

  private fun onResendTimerClicked() {
    viewModel.runRequestFlow()
  }

  private fun navigateBack() {
    viewModel.onBackPressed()
  }

  private fun navigateBackFromLink() {
    viewModel.onBackPressed()
  }

  private fun onSmsRequestResult(
    requestKey: String,
    bundle: Bundle
  ) {
    viewModel.restoreState(bundle)
  }

  private fun updateErrorState(state: SmsCodeState) {
    // When the full error block is shown it replaces the input group, and the keyboard is hidden
    // first.
    if (state.isVisibleFullErrorBlock) {
      hideKeyboard(binding.smsValue)
    }
    binding.errorRemoveContainer.isVisible = state.isVisibleFullErrorBlock
    binding.smsGroup.isVisible = !state.isVisibleFullErrorBlock

    binding.textViewErrorMessage.apply {
      // Shown for any error other than NotError, with the text taken from the error's value.
      isVisible = state.errorSmsState != SmsCodeError.NotError
      setText(state.errorSmsState.value)
    }
  }

  private fun updateResendState(state: SmsCodeState) {
    binding.textViewInfoMessage.apply {
      isVisible = state.isVisibleInfoMessage
      // When resend is allowed, the line is clickable, reads the resend text and is primaryGreen.
      // Otherwise it shows the timer message with timerValue, such as "2:59", in dark_0_6.
      isClickable = state.canResentSmsCode
      text =
        if (state.canResentSmsCode) getString(R.string.sign_in_sms_resend)
        else getString(R.string.sign_in_sms_timer_message, state.timerValue)
      setTextColor(
        ContextCompat.getColor(requireContext(),
          if (state.canResentSmsCode) R.color.primaryGreen
          else R.color.dark_0_6
        )
      )
    }
  }

  override fun renderState(state: SmsCodeState) {
    updateErrorState(state)
    updateResendState(state)
    binding.progressBar.isVisible = state.isProgressVisible
    // While progress is visible, the field accepts no input.
    binding.smsValue.setInputEnabled(!state.isProgressVisible)
    // This reads the visibility that updateResendState set just above, so it must run after it.
    // The link shows only when resend is allowed and the info message is visible.
    binding.notGettingSmsMessage.isVisible = state.canResentSmsCode && binding.textViewInfoMessage.isVisible
  }

}
