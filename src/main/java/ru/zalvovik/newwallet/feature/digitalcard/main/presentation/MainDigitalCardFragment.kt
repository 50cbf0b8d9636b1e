/*
 * Shows a digital card screen as a Fragment that draws MainDigitalCardState from
 * DigitalCardPresenter, mixing XML views switched by card status with two Compose areas. Clicks,
 * fragment results and activity results all go back to the presenter. The presenter is built by a
 * Hilt assisted factory from parcelable params in the fragment arguments, so the arguments must be
 * set through newInstance before the fragment is created. Dialogs are built by a
 * DialogFragmentFactory installed in onCreate; its callbacks dismiss the dialog and then notify
 * the presenter. Fragment-result listeners on the activity's manager are registered in onCreate,
 * and results under the same keys are cleared in onDestroy.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.yandex.mobile.ads.common.AdRequestError
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.DividerItemDecoration
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.databinding.DigitalCardBinding as FragmentMainDigitalCardBinding
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.BlockCardDialog
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsBottomSheet
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.ExitConfirmDialog
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.refilldigitalcard.RefillDigitalCardDialogFragment
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.DigitalCardFeatureType
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.FeatureDigitalCardDelegate
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings.ContentWarningDelegate
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.utils.AdEventListenerDefaults
import ru.zalvovik.newwallet.utils.AdPlacement
import ru.zalvovik.newwallet.utils.MoneyFormatter
import ru.zalvovik.newwallet.utils.disableDrag
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.newwallet.utils.loadBannerAd
import ru.zalvovik.newwallet.utils.viewBinding
import ru.zalvovik.core.ui.utils.setComposeContent

/**
 * The overrides below (layoutResId, viewModel, renderState, getActivityResultLauncher,
 * navigationBarColor) are the hooks this screen supplies to the generic base fragment.
 */
class MainDigitalCardFragment : HiltBaseFragment<DigitalCardPresenter, MainDigitalCardState>() {

    @Inject
    lateinit var systemDomainRepository: SystemDomainRepository

    /**
     * The delegate has no cache, so each read of initParams parses the arguments Bundle again. Its
     * default is null, so a missing entry throws UnsupportedOperationException instead of yielding
     * null.
     */
    private val initParams by ParcelableArgumentProperty("MAIN_DIGITAL_CARD_KEY", null)

    /**
     * Only usable while the fragment has a view; the ad callbacks in onBlockedSignal check view !=
     * null before they touch it.
     */
    private val binding by viewBinding(FragmentMainDigitalCardBinding::bind)

    /**
     * One sheet instance lives for the whole fragment; renderState pushes detailsState into it
     * only while it is added.
     */
    private val detailsDialog by lazy {
        DetailsBottomSheet()
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment reaches CREATED. The base class can reach it through
     * getActivityResultLauncher with the key MIR_PAY_LAUNCHER_KEY.
     */
    private val mirPayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.handleActivityResult(it)
    }

    /**
     * Lazy because requireContext would throw at construction, before the fragment is attached.
     */
    private val bottomNavigationBarColor by lazy {
        requireContext().getColor(R.color.bottom_navigation_bar_background)
    }

    /**
     * Every feature row click is routed through handleFeatureClick with the row's type.
     */
    private val adapter by lazy {
        FeatureDigitalCardDelegate.createDelegate { type ->
            handleFeatureClick(type)
        }
    }

    /**
     * The warning callback gets a name and a value. The name "MobileLogoutForm" is treated as a
     * logout request, and any other name is passed with its value to the deep link handler.
     */
    private val warningsAdapter by lazy {
        ContentWarningDelegate.createDelegate { name, value ->
            if (name == "MobileLogoutForm") {
                presenter.onExitClick()
            } else {
                presenter.onHandleDeepLink(name, value)
            }
        }
    }

    /**
     * withCreationCallback hands initParams to the assisted Factory. The factory runs only when
     * the ViewModel store has no presenter yet, so after a configuration change the existing
     * presenter is reused and the arguments are not read again here.
     */
    private val presenter by viewModels<DigitalCardPresenter>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DigitalCardPresenter.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override val layoutResId: Int get() = R.layout.fragment_main_digital_card

    override val viewModel: DigitalCardPresenter get() = presenter

    /**
     * The factory must be set before super.onCreate, because super.onCreate may restore child
     * dialogs, and the child manager needs this factory to rebuild them with the callbacks below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = DialogFragmentFactory().apply {
            // Both requests read initParams.data.cardholder right away, so the arguments must
            // already hold the params at this point. The restore and help callbacks do nothing.
            blockedCardRequest =
                BlockCardDialog.BlockedCardDialogRequest(
                    userPhone = initParams.data.cardholder,
                    onConfirmClicked = ::dismissBlock,
                    onRestoreClicked = {},
                    onHelpClicked = {},
                )
            unblockedCardRequest =
                ExitConfirmDialog.UnblockedCardDialogRequest(
                    userPhone = initParams.data.cardholder,
                    onCloseCardClicked = ::onCardClosed,
                    onOrderCardClicked = {},
                    onContactHelpClicked = {}
                )
        }
        // Listeners sit on the activity's supportFragmentManager with this fragment as lifecycle
        // owner. A result set there is delivered only once this fragment is at least STARTED, and
        // it waits until then.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "CARD_DATA_RESULT_KEY",
            this
        ) { _, bundle ->
            bundle.getString("CARD_DATA_RESULT_KEY")?.let { data ->
                presenter.launchMirPayEnrollment(data)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TOKENIZATION_STEPS_INFO_RESULT_KEY",
            this
        ) { _, _ ->
            presenter.observeTokenization()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REFILL_REQUEST_KEY",
            this
        ) { _, bundle ->
            presenter.onRefillResult(bundle)
        }
        // A missing flag reads as false, so only an explicit true starts logout.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ON_EXIT_RESULT_REQUEST_KEY",
            this
        ) { _, bundle ->
            when (bundle.getBoolean("IS_EXIT_CONFIRMED_KEY", false)) {
                true -> presenter.onLogoutConfirmed()
                else -> Unit
            }
        }
        // The same string is used as both the request key and the bundle key for the flag.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REISSUE_RESULT_KEY",
            this
        ) { _, bundle ->
            when (bundle.getBoolean("REISSUE_RESULT_KEY", false)) {
                true -> presenter.onCardReissued()
                else -> Unit
            }
        }
        // Runs after the factory and listeners are in place, so restored dialogs and pending
        // results find them.
        super.onCreate(savedInstanceState)
    }

    /**
     * Fills two ComposeViews inside the view inflated by the base class. With ?.let, a layout
     * without one of these ids skips that block instead of crashing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Refill is always enabled; withdraw is enabled only when state.hasBalance is true.
            findViewById<ComposeView>(R.id.paymentButtonsContainer)?.let { view -> setComposeContent(view) { state ->
                PaymentButtonsContainer(
                    hasAmount = state.hasBalance,
                    onRefillClick = { presenter.openRefillScreen() },
                    onWithdrawClick = presenter::onWithdrawClick
                )
            } }
            // Traced values: for ISSUED the local isBlocked is true, so the component gets
            // isBlocked=false with contactless and number shown. For BLOCKED it gets
            // isBlocked=true with both shown. For REISSUE_IN_PROGRESS it gets isBlocked=true with
            // both hidden.
            findViewById<ComposeView>(R.id.digitalCardComposeContainer)?.let { view -> setComposeContent(view) { state ->
                val isBlocked = state.cardIssueStatus == CardStatus.ISSUED
                val isIssuedOrBlocked =
                    state.cardIssueStatus == CardStatus.ISSUED || state.cardIssueStatus == CardStatus.BLOCKED
                val showShadow =
                    state.cardIssueStatus != CardStatus.REISSUE_IN_PROGRESS &&
                        state.cardIssueStatus != CardStatus.CAN_NOT_BE_ISSUED
                DigitalCardComponent(
                    isBlocked = !isBlocked,
                    isContactlessVisible = isIssuedOrBlocked,
                    isNumberVisible = showShadow,
                    maskedCardNumber = state.cardMask,
                    isContactlessActive = state.isCardTokenized,
                    onContactlessClick = { presenter.launchMirPayEnrollment(state.cardMask) }
                )
            } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            digitalCardFeaturesList.addItemDecoration(DividerItemDecoration(requireContext(), 64))
            digitalCardFeaturesList.adapter = adapter
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primaryGreen))
            digitalCardAppBar.disableDrag()
        }
        // Every event, whatever its value, opens the refill dialog by its class name.
        presenter.events.observe(
            viewLifecycleOwner,
            Observer {
                showDialog(RefillDigitalCardDialogFragment::class.java.name)
            }
        )
        // Listeners are attached after the adapter is set, and they include the cardStateLiveData
        // observer bound to this view's lifecycle.
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen.
        presenter.onStart()
    }

    /**
     * The androidx clearFragmentResult extension clears results stored under these keys on this
     * fragment's parentFragmentManager. The listeners themselves go away on their own once the
     * owner is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResult("CARD_DATA_RESULT_KEY")
        clearFragmentResult("TOKENIZATION_STEPS_INFO_RESULT_KEY")
        clearFragmentResult("REFILL_REQUEST_KEY")
        clearFragmentResult("ON_EXIT_RESULT_REQUEST_KEY")
        clearFragmentResult("REISSUE_RESULT_KEY")
    }

    /**
     * Order matters: the status switch sets the visibility of paymentButtonsContainer, and the pin
     * hint and cashback checks read it later. Every status except ISSUED forces the app bar open.
     */
    override fun renderState(state: MainDigitalCardState) {
        binding.apply {
            // While loading, the progress bar replaces the whole app bar.
            digitalCardMainProgressBar.isVisible = state.isLoading
            digitalCardAppBar.isVisible = !state.isLoading
            renderAmount(state)
            when (state.cardIssueStatus) {
                CardStatus.BLOCKED -> {
                    renderBlocked(state)
                    digitalCardAppBar.setExpanded(true)
                }

                CardStatus.CLOSING_IN_PROGRESS -> {
                    renderClosing(state)
                    digitalCardAppBar.setExpanded(true)
                }

                CardStatus.CAN_NOT_BE_ISSUED,
                CardStatus.NOT_ISSUED_ACCOUNT_DISABLED -> {
                    renderUnavailable(state)
                    digitalCardAppBar.setExpanded(true)
                }

                // Every view is set explicitly here, so the effects of an earlier blocked or
                // reissue pass are undone. Example: isCardTokenized=false and isNfcAvailable=true
                // shows the Mir Pay button; tokenized or no NFC hides it.
                CardStatus.ISSUED -> {
                    amountDigitalCard.isVisible = true
                    clickableLayout.isVisible = true
                    paymentButtonsContainer.isVisible = true
                    warningBlocks.isVisible = false
                    unblockDigitalCardButton.isVisible = false
                    mirPayButton.isVisible = !state.isCardTokenized && state.isNfcAvailable
                }

                CardStatus.REISSUE_IN_PROGRESS -> {
                    renderReissue(state)
                    digitalCardAppBar.setExpanded(true)
                }

                // No view is touched, so the previous render's visibility stays.
                CardStatus.NOT_ISSUED,
                CardStatus.IN_PROGRESS,
                CardStatus.UNKNOWN -> Unit
            }

            // The features list is replaced on every render.
            adapter.setItems(state.features)

            if (detailsDialog.isAdded) {
                detailsDialog.updateState(state.detailsState)
            }

            // Runs after the update above, so the sheet gets the final state before it closes.
            // dismissAllowingStateLoss does not throw if the state is already saved.
            if (state.isDetailsExpired && detailsDialog.isAdded) {
                detailsDialog.dismissAllowingStateLoss()
            }
            // Must follow the status switch, because the pin hint also depends on
            // paymentButtonsContainer being visible.
            renderRefreshBlock(state)

            // This reads paymentButtonsContainer visibility, so it must run after the status switch above
            // has set it for this pass. For NOT_ISSUED, IN_PROGRESS and UNKNOWN the container
            // keeps whatever an earlier render left.
            cashbackBlockSummary.isVisible = state.cashbackData != null && paymentButtonsContainer.isVisible
            // The click listener is set again on each render that has cashback data, and it routes
            // to onRefillClick.
            state.cashbackData?.let {
                cashbackBlockSummary.setCashbackInfoData(it)
                cashbackBlockSummary.setOnClickListener { onCashbackClick() }
            }
            // Runs on every pass, whether cashbackData is null or not.
            cashbackBlockSummary.setRoundedIconVisible(true)
        }
    }

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        // Only "MIR_PAY_LAUNCHER_KEY" maps to a launcher; any other key returns null.
        return when (key) {
            "MIR_PAY_LAUNCHER_KEY" -> mirPayLauncher
            else -> null
        }
    }

    override val navigationBarColor: Int
        get() = bottomNavigationBarColor

    /**
     * The type-specific presenter call runs first. Then every branch, including the SETTINGS and
     * DOCUMENTS no-op, ends with presenter.onFeatureClick(type).
     */
    private fun handleFeatureClick(type: DigitalCardFeatureType) {
        when (type) {
            DigitalCardFeatureType.CARD_DETAILS -> {
                presenter.onCardShown()
                showDetailsDialog()
            }

            DigitalCardFeatureType.BLOCK -> {
                presenter.onCardCloseTry()
                showBlockDialog()
            }

            DigitalCardFeatureType.HISTORY -> {
                presenter.onCardCopied()
                presenter.openHistory()
            }

            DigitalCardFeatureType.SETTINGS, DigitalCardFeatureType.DOCUMENTS -> Unit
            DigitalCardFeatureType.NOTIFICATION_SERVICE -> presenter.onCardBlocked()
        }
        presenter.onFeatureClick(type)
    }

    private fun showBlockDialog() {
        showDialog(BlockCardDialog::class.java.name)
    }

    /**
     * The isAdded guard stops a second showNow on the same instance, which would throw because the
     * fragment is already added. showNow commits at once, so the sheet's dialog exists on the next
     * line and its dim flag can be cleared. It uses parentFragmentManager, not the child manager
     * that has the custom factory.
     */
    private fun showDetailsDialog() {
        if (!detailsDialog.isAdded) {
            detailsDialog.showNow(parentFragmentManager, DetailsBottomSheet::class.java.name)
            val d = detailsDialog.dialog
            d?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    private fun showExitDialog() {
        showDialog(ExitConfirmDialog::class.java.name)
    }

    /**
     * Wires the buttons that do not depend on state. The observers use viewLifecycleOwner, so they
     * are removed with the view and added again when a new view is created.
     */
    private fun setupListeners() {
        binding.apply {
            unblockDigitalCardButton.setOnClickListener {
                presenter.onCardUnblocked()
                showExitDialog()
            }
            clickableLayout.setOnClickListener {
                presenter.openRefillScreen()
            }
            mirPayButton.setOnButtonClickListener(presenter::onDocumentsClick)
            swipeRefreshLayout.setOnRefreshListener {
                // The refresh spinner is stopped right away instead of waiting for the refresh to
                // finish. Loading is shown through digitalCardMainProgressBar from the state.
                swipeRefreshLayout.isRefreshing = false
                presenter.onRefreshCard()
            }
            // Both pin hint buttons only notify the presenter; the hint's visibility comes back
            // through renderState.
            pinMessage.apply {
                setOnButtonClickListener {
                    presenter.openPinCodeSetup()
                }
                setOnCloseClickListener {
                    presenter.onPinCodeHintClosed()
                }
            }

            presenter.cardStateLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    onBlockedSignal(it)
                }
            )
        }
    }

    /**
     * true starts a banner load, and the container's visibility then follows the load result.
     * false hides the container at once. The load callbacks can arrive after the view is
     * destroyed, so each one checks view != null before it uses the binding.
     */
    private fun onBlockedSignal(value: Boolean) {
        if (value) {
            binding.adfoxBanner.loadBannerAd(
                AdPlacement.DIGITAL_CARD,
                listener = object : AdEventListenerDefaults {
                    override fun onAdFailedToLoad(error: AdRequestError) {
                        if (view != null) {
                            binding.adfoxBannerContainer.isVisible = false
                        }
                    }

                    override fun onAdLoaded() {
                        if (view != null) {
                            binding.adfoxBannerContainer.isVisible = true
                        }
                    }
                }
            )
        } else {
            binding.adfoxBannerContainer.isVisible = false
        }
    }

    private fun onCashbackClick() {
        presenter.onRefillClick()
    }

    /**
     * Used by the unblocked-card dialog request. It dismisses first and then calls
     * onReissueConfirmed. dismissAllowingStateLoss keeps this from throwing if it runs after the
     * state is saved.
     */
    private fun onCardClosed(dialog: DialogFragment) {
        dialog.dismissAllowingStateLoss()
        presenter.onReissueConfirmed()
    }

    /**
     * Confirm callback of the blocked-card dialog request: it dismisses the dialog, then calls
     * onCloseCardConfirmed.
     */
    private fun dismissBlock(fragment: DialogFragment) {
        fragment.dismissAllowingStateLoss()
        presenter.onCloseCardConfirmed()
    }

    /**
     * Any non-empty balance must parse as a Double. "-15.50" gives -15.5 < 0 and the errorText
     * color; "0" or an empty string gives dark, and an empty string is never parsed.
     */
    private fun renderAmount(state: MainDigitalCardState) {
        binding.amountDigitalCard.setTextColor(
            when {
                state.balance.isNotEmpty() && state.balance.toDouble() < 0 ->
                    resources.getColor(R.color.errorText, requireContext().theme)

                else ->
                    resources.getColor(R.color.dark, requireContext().theme)
            }
        )

        binding.amountDigitalCard.text = MoneyFormatter.formatAmount(
            context = requireContext(),
            amountString = state.balance,
            fixedDecimals = false
        )
    }

    /**
     * The unblock button appears only for CLIENT_REQUEST; a null blockingCode is treated like the
     * other reasons. amountDigitalCard and mirPayButton are not touched here and keep their
     * earlier visibility.
     */
    private fun renderBlocked(state: MainDigitalCardState) {
        binding.apply {
            clickableLayout.isVisible = false
            paymentButtonsContainer.isVisible = false
            unblockDigitalCardButton.isVisible =
                when (state.blockingCode) {
                    BlockReason.CLIENT_REQUEST -> true
                    BlockReason.INTERNAL_PROCEEDINGS,
                    BlockReason.CUSTOMER_LOCK,
                    BlockReason.FRAUD,
                    BlockReason.UNKNOWN -> false
                    null -> false
                }
            // The adapter is assigned again on each pass, and its items are replaced by the
            // current warnings.
            warningBlocks.adapter = warningsAdapter
            warningsAdapter.items = state.warnings
            warningBlocks.isVisible = true
        }
    }

    /**
     * Unlike the other non-issued paths, this one leaves amountDigitalCard and
     * unblockDigitalCardButton as the previous render set them.
     */
    private fun renderClosing(state: MainDigitalCardState) {
        binding.apply {
            clickableLayout.isVisible = false
            paymentButtonsContainer.isVisible = false
            warningBlocks.adapter = warningsAdapter
            warningsAdapter.items = state.warnings
            warningBlocks.isVisible = true
        }
    }

    /**
     * Hides the amount and all action views, so only the warnings remain.
     */
    private fun renderUnavailable(state: MainDigitalCardState) {
        binding.apply {
            amountDigitalCard.isVisible = false
            clickableLayout.isVisible = false
            paymentButtonsContainer.isVisible = false
            unblockDigitalCardButton.isVisible = false
            warningBlocks.adapter = warningsAdapter
            warningsAdapter.items = state.warnings
            warningBlocks.isVisible = true
        }
    }

    /**
     * The only path that shows reissueInProgressWarnings instead of warnings.
     */
    private fun renderReissue(state: MainDigitalCardState) {
        binding.apply {
            amountDigitalCard.isVisible = false
            clickableLayout.isVisible = false
            paymentButtonsContainer.isVisible = false
            unblockDigitalCardButton.isVisible = false
            warningBlocks.adapter = warningsAdapter
            warningsAdapter.items = state.reissueInProgressWarnings
            warningBlocks.isVisible = true
        }
    }

    /**
     * The hint shows only when showPinCodeHint is true and the payment buttons are visible. After
     * this pass's switch that means ISSUED, or a visibility left over from an earlier render for
     * statuses that change nothing.
     */
    private fun renderRefreshBlock(state: MainDigitalCardState) {
        binding.pinMessage.isVisible = state.showPinCodeHint && binding.paymentButtonsContainer.isVisible
    }

    /**
     * Two buttons of equal weight split the row; the test tags let UI tests find each one.
     */
    @Composable
    private fun PaymentButtonsContainer(
        hasAmount: Boolean,
        onRefillClick: () -> Unit,
        onWithdrawClick: () -> Unit,
    ) {
        Row(modifier = Modifier.padding(horizontal = CpSpaceLg)) {
            PaymentButton(
                modifier = Modifier
                    .weight(1f)
                    .testTag("refillButton"),
                text = stringResource(R.string.digital_card_refill),
                icon = {
                    Icon(painter = painterResource(R.drawable.ic_refill), contentDescription = null)
                },
                onClick = onRefillClick,
            )
            CpMdHorizontalSpacer()
            PaymentButton(
                modifier = Modifier
                    .weight(1f)
                    .testTag("withdrawButton"),
                text = stringResource(R.string.digital_card_withdraw),
                enabled = hasAmount,
                icon = {
                    Icon(painter = painterResource(R.drawable.ic_withdraw), contentDescription = null)
                },
                onClick = onWithdrawClick,
            )
        }
    }

    /**
     * Every parameter except onClick has a default, so a bare button shows only its click target.
     */
    @Composable
    private fun PaymentButton(
        modifier: Modifier = Modifier,
        text: String = "",
        enabled: Boolean = true,
        icon: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        // Content is faded instead of using the disabled colors of the button
        val contentAlpha by animateFloatAsState(
            targetValue = if (enabled) 1f else 0.6f,
            label = "Neutral button content alpha",
        )
        // The disabled container and content colors match the enabled ones, so the alpha is the
        // only visible change. enabled=false still blocks clicks.
        Button(
            onClick = onClick,
            modifier = modifier.height(56.dp),
            enabled = enabled,
            shape = RoundedCornerShape(CpSpaceXs),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.buttonSecondary,
                disabledContainerColor = colors.buttonSecondary,
                contentColor = colors.textPrimary,
                disabledContentColor = colors.textPrimary,
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = CpSpaceSm),
        ) {
            Row(
                modifier = Modifier.alpha(contentAlpha),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null icon, only the text is drawn.
                icon?.invoke()
                Text(
                    text = text,
                    modifier = Modifier.padding(start = CpSpaceXs),
                    softWrap = false,
                    maxLines = 1,
                    style = CpButtonTitle,
                )
            }
        }
    }

    companion object {

        /**
         * Stores params under the same key that ParcelableArgumentProperty reads; a fragment built
         * any other way throws on first access to initParams.
         */
        fun newInstance(params: MainDigitalCardParams): MainDigitalCardFragment {
            return MainDigitalCardFragment().withArguments("MAIN_DIGITAL_CARD_KEY" to params)
        }

        /**
         * Reads the Parcelable from requireArguments on every access. requireArguments throws if
         * the fragment has no arguments Bundle at all.
         */
        private class ParcelableArgumentProperty(
            private val key: String,
            private val defaultValue: MainDigitalCardParams?
        ) : ReadOnlyProperty<Fragment, MainDigitalCardParams> {

            override fun getValue(
                thisRef: Fragment,
                property: KProperty<*>
            ): MainDigitalCardParams {
                val arguments = thisRef.requireArguments()
                // API 33 and later use the typed getParcelable; older levels use the deprecated
                // untyped overload.
                val value = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(key, MainDigitalCardParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<MainDigitalCardParams>(key)
                }
                val error = UnsupportedOperationException(
                    "Require argument ${MainDigitalCardParams::class.java} is null"
                )
                // Falls back from the stored value to defaultValue and then throws. Since
                // defaultValue is null here, a missing or wrong-typed entry always throws.
                return value ?: defaultValue ?: throw error
            }
        }
    }
}
