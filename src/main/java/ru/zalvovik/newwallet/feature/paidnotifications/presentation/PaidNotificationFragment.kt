/*
 * Displays the paid-notifications screen. renderState maps each PaidNotificationState onto a
 * progress bar, an error placeholder, a content group, a prolongation toggle and a block list.
 * View clicks are forwarded to the PaidNotificationPresenter. A tap on the prolongation toggle
 * opens a confirmation dialog, and that dialog's fragment result triggers a status reload. A
 * low-balance dialog, built from a DialogRequest, opens when the state flags it.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as d
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.PaidNotificationBinding as FragmentPaidNotificationBinding
import ru.zalvovik.newwallet.domain.model.DialogRequest
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.dialogs.ConfirmationDialog
import ru.zalvovik.newwallet.feature.paidnotifications.model.Block
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.list.createAdapter
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.showDialog

class PaidNotificationFragment :
    PaidNotificationsBaseFragment<PaidNotificationPresenter, PaidNotificationState>() {

    val binding: FragmentPaidNotificationBinding by FragmentBindings.createBinding(
        this,
        FragmentPaidNotificationBinding::bind
    )

    override val viewModel: PaidNotificationPresenter by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_paid_notification

    /**
     * Created lazily and then kept, so every renderState call swaps items on the same adapter
     * instead of building a new one.
     */
    private val adapter: d<Block> by lazy { createAdapter() }

    companion object {
        fun newInstance(): PaidNotificationFragment =
            PaidNotificationFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any confirmation result still stored under this key, so it cannot reach a later
        // listener registered with the same key.
        clearFragmentResult("CONFIRMATION_DIALOG_REQUEST_KEY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory carries the low-balance DialogRequest, and its positive button calls
        // onTopUpClicked. Installing it as the child manager's fragmentFactory lets fragments that
        // manager instantiates receive this request.
        DialogFragmentFactory().apply {
            dialogRequest = DialogRequest(
                title = R.string.paid_notification_dialog_low_balance_title,
                messageId = R.string.paid_notification_dialog_low_balance_message,
                positiveButtonText = R.string.paid_notification_dialog_low_balance_positive_button,
                negativeButtonText = R.string.cancel_noun,
                positiveButtonClickListener = { viewModel.onTopUpClicked() },
            )
            childFragmentManager.fragmentFactory = this
        }
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toggle ignores direct taps. Changes go through toggleContainer, so the presenter
            // is told and the confirmation dialog is shown before anything reloads.
            toggle.isToggleClickable = false
            toolbar.setIconClickListener { viewModel.onBackPressed() }
            toggleContainer.setOnClickListener {
                viewModel.onProlongationClicked()
                showConfirmationDialog()
            }
            blockInfo.setAdapter(adapter)
            placeholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            placeholder.setOnClickListener { viewModel.loadNotifications() }
            refreshContainer.setOnRefreshListener { viewModel.refreshNotifications(true) }
        }
    }

    fun PaidNotificationState.updateToggle() {
        with(binding) {
            toggle.apply {
                isLoading = this@updateToggle.isLoading
                isChecked = prolongationEnabled
                description = statusText
                status = statusService
                disableStatusText = changeStatus
                isLoading = this@updateToggle.isLoading
            }
            // The container only accepts taps while the toggle is enabled, so a disabled toggle
            // cannot open the confirmation dialog.
            toggleContainer.isClickable = toggle.isEnabled
        }
    }

    fun showConfirmationDialog() {
        ConfirmationDialog.newInstance(
            buttonText = viewModel.getAlertButtonText(),
            title = viewModel.getAlertTitle(),
            message = viewModel.getAlertMessage(),
        ).show(parentFragmentManager, "CONFIRMATION_DIALOG_TAG")
        // Fragment.setFragmentResultListener registers on parentFragmentManager, the same manager
        // the dialog is shown on. Registering again on each show replaces the earlier listener for
        // this key. The result bundle is ignored: any result reloads the status.
        setFragmentResultListener("CONFIRMATION_DIALOG_REQUEST_KEY") { _, _ ->
            viewModel.reloadNotificationStatus()
        }
    }

    override fun renderState(state: PaidNotificationState) = with(binding) {
        progressBar.isVisible = state.isLoadingData
        placeholder.isVisible = state.isError
        // The content group is shown only when neither a load nor an error is active. For example,
        // isLoadingData=true and isError=false shows the progress bar and hides the group.
        group.isVisible = !state.isLoadingData && !state.isError
        refreshContainer.isRefreshing = state.isRefreshLoadingData
        with(state) {
            updateToggle()
            adapter.items = paidNotificationTextBlocks
            // The presenter is told right after the dialog opens. A state that kept this flag set
            // would open the dialog again on every render.
            if (isShowLowBalanceDialog) {
                showDialog(
                    AlertDialogFragment::class.java.name
                )
                viewModel.resetState()
            }
        }
    }
}
