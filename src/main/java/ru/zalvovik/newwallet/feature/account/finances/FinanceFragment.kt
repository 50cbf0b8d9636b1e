/*
 * Shows a finance screen with two swipe-to-delete lists of pockets (refill and withdrawal) and a
 * Compose auto-refill card, all driven by FinanceState from FinancesPresenter. The presenter is
 * built through a Hilt assisted factory from FinanceParams read out of the fragment arguments that
 * newInstance stores. renderState toggles views and refills both adapters, while each screen-state
 * emission rebuilds the item animators and ItemTouchHelpers. A swipe selects a pocket and opens a
 * confirm dialog whose button listeners are installed on the child fragment factory in onCreate.
 * Fragment results from the auto-refill enable and disable flows reload or change auto-refill
 * state.
 */
package ru.zalvovik.newwallet.feature.account.finances

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as d
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import android.content.DialogInterface

import dagger.hilt.android.lifecycle.withCreationCallback

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinnerwait.CpSpinnerWaitComponent
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.CpDataRowSwitchComponent
import ru.zalvovik.mobile.designsystem.compose.components.texthint.CpTextHintComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FinanceScreenBinding as FragmentFinanceBinding
import ru.zalvovik.newwallet.domain.model.DialogRequest as DialogData
import ru.zalvovik.newwallet.feature.account.finances.RefillMode as ListAnimationTarget
import ru.zalvovik.newwallet.feature.account.finances.list.PocketDelegate
import ru.zalvovik.newwallet.feature.account.finances.list.PocketDelegateV2
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItem
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment as CommonDialogFragment
import ru.zalvovik.newwallet.presentation.core.dialog.DialogFragmentFactory
import ru.zalvovik.newwallet.presentation.settings.list.SwipeDeleteCallback as ItemSwipeCallback
import ru.zalvovik.newwallet.presentation.settings.list.SwipeRevealDecoration as ListItemAnimator
import ru.zalvovik.newwallet.presentation.settings.list.DividerItemDecoration as ListItemDecoration
import ru.zalvovik.newwallet.utils.extensions.showDialog
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme
import ru.zalvovik.newwallet.utils.extensions.withArguments as withArgs
import ru.zalvovik.newwallet.utils.viewBinding
import ru.zalvovik.core.ui.utils.setComposeContent

class FinanceFragment : HiltFragmentBase<FinancesPresenter, FinanceState>() {

    /**
     * Read through FinanceParamsDelegate on every access, not cached; with a null default,
     * arguments lacking this key make the read throw.
     */
    private val initParams by FinanceParamsDelegate("FINANCE_PARAMS_KEY", null)

    @Suppress("MagicNumber")
    private val binding by viewBinding(FragmentFinanceBinding::bind)
    /**
     * Touch helpers stay null until the first screen-state emission runs attachAdapters, so the ?.
     * calls in renderLists do nothing before then; onDestroy drops them again.
     */
    private var primaryAdapterHelper: ItemTouchHelper? = null
    private var secondaryAdapterHelper: ItemTouchHelper? = null

    /**
     * The creation callback hands initParams and a null second argument to
     * FinancesPresenter.Factory, so the arguments are read only when the ViewModel is first
     * created.
     */
    private val viewModelDelegate = viewModels<FinancesPresenter>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FinancesPresenter.Factory> { factory ->
                factory.create(initParams, null)
            }
        }
    )

    override val viewModel: FinancesPresenter by viewModelDelegate

    @Suppress("MagicNumber")
    private val mainAdapter: d<PocketViewItem> by lazy {
        PocketDelegate.buildParent(viewModel.isLoading())
    }

    @Suppress("MagicNumber")
    private val secondaryAdapter: d<PocketViewItem> by lazy {
        PocketDelegateV2.createAdapterDelegate(viewModel.isLoading())
    }

    @Suppress("MagicNumber")
    private val primaryPicker by lazy {
        ItemSwipeCallback(requireContext(), ::onPrimaryPickerSelected)
    }

    @Suppress("MagicNumber")
    private val secondaryPicker by lazy {
        ItemSwipeCallback(requireContext(), ::onSecondaryPickerSelected)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_finance

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory has to be set before super.onCreate so that restored dialogs get recreated by it
        val dialogFactory = DialogFragmentFactory()
        // The listeners point at this fragment's methods, so confirm, cancel and dismiss on the
        // delete dialog reach the current presenter.
        dialogFactory.dialogRequest =
            DialogData(
                title = R.string.settings_delete_card_message,
                positiveButtonText = R.string.delete,
                negativeButtonText = R.string.cancel,
                positiveButtonClickListener = ::onDeleteConfirmed,
                negativeButtonClickListener = ::onDeleteCancelled,
                dismissClickListener = ::onDeleteDismissed,
                isCancelable = true
            )
        childFragmentManager.fragmentFactory = dialogFactory
        super.onCreate(savedInstanceState)

        // Each key is cleared in onDestroy, so the registration lasts from creation to
        // destruction, not just the view's lifetime.
        setFragmentResultListener("ENABLE_AUTO_REFILL_REQUEST_KEY", ::onEnableResult)
        setFragmentResultListener("DISABLE_AUTO_REFILL_REQUEST_KEY", ::onDisableResult)
    }

    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout; binding it again here just reaches the ComposeView
        // before onViewCreated runs.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val autoRefillContainer = FragmentFinanceBinding.bind(root).composeView
        // Draws the card only when isAutoRefillVisible is true and autoRefillInfo is non-null;
        // otherwise the ComposeView gets no content.
        setComposeContent(autoRefillContainer) { state: FinanceState ->
            if (state.isAutoRefillVisible) {
                if (state.autoRefillInfo != null) {
                    AutoRefillContainer(
                        state.isAutoRefillLoading,
                        state.autoRefillInfo,
                        viewModel::onAutoRefillClick
                    )
                }
            }
        }
        return root
    }

    private fun onDeleteConfirmed(fragment: DialogInterface) {
        // Confirming deletion forwards to onPocketClick, which acts on the pocket chosen earlier
        // through selectPocket.
        viewModel.onPocketClick()
    }

    private fun onDeleteCancelled(fragment: DialogInterface) {
        // Cancel and dismiss both clear the selection, so a later swipe starts with no leftover
        // pocket chosen.
        viewModel.clearSelection()
    }

    private fun onDeleteDismissed(fragment: DialogInterface) {
        viewModel.clearSelection()
    }

    private fun onEnableResult(key: String, bundle: Bundle) {
        viewModel.reloadAutoRefill()
    }

    private fun onDisableResult(key: String, bundle: Bundle) {
        // A missing key counts as false, which sends the flow to onBalanceInfoClick instead of
        // disableAutoRefill.
        val shouldShowSuccessMessage = bundle.getBoolean("DISABLE_AUTO_REFILL_RESULT_KEY", false)
        if (shouldShowSuccessMessage) {
            viewModel.disableAutoRefill()
        } else {
            viewModel.onBalanceInfoClick()
        }
    }

    /**
     * Example: REFILL_WITHDRAWAL gives the refill list true and the withdrawal list false,
     * WITHDRAWAL gives the reverse, and any other value gives both false.
     */
    private fun onAutoRefillTypeChanged(action: ListAnimationTarget) {
        setDefaultRefill(action == ListAnimationTarget.REFILL_WITHDRAWAL)
        setDefaultWithdrawal(action == ListAnimationTarget.WITHDRAWAL)
        // Runs after the animators are set, so each emission also rebuilds both swipe helpers.
        attachAdapters()
    }

    private fun onBackClicked() {
        viewModel.onBackPressed()
    }

    override fun onDestroy() {
        secondaryAdapterHelper = null
        primaryAdapterHelper = null
        // Matches the two registrations in onCreate.
        clearFragmentResultListener("ENABLE_AUTO_REFILL_REQUEST_KEY")
        clearFragmentResultListener("DISABLE_AUTO_REFILL_REQUEST_KEY")
        super.onDestroy()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters live as long as the fragment, so a recreated view gets the same instances
        // with their current items.
        binding.cardsRefillWithdrawal.adapter = mainAdapter
        binding.cardsWithdrawal.adapter = secondaryAdapter
        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed and start
        // again with a new view.
        viewModel.getScreenState.observe(viewLifecycleOwner, ::onAutoRefillTypeChanged)
        // The count check keeps one divider decoration per list even when this runs more than once
        // on the same RecyclerView.
        addItemDecorationIfMissing(binding.cardsWithdrawal)
        addItemDecorationIfMissing(binding.cardsRefillWithdrawal)
        with(binding) {
            toolbar.setIconClickListener { onBackClicked() }
            financeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primaryGreen))
            financeRefresh.setOnRefreshListener { onRefreshRequested() }
            // Takes two callbacks, wired to the bookmakers action and the transfer action in that
            // order.
            cardMessage.setOnClickListener(
                { onAddClicked() },
                { onWithdrawClicked() }
            )
            settingsAddNewCard.setOnClickListener(::onDetailsClicked)
            financePlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            financePlaceholder.setOnClickListener { onRetryClicked() }
        }
    }

    private fun onRetryClicked() = viewModel.refreshPockets()

    /**
     * Only the pull-to-refresh path passes isFromPullToRefresh = true; the placeholder retry uses
     * the default.
     */
    private fun onRefreshRequested() = viewModel.refreshPockets(isFromPullToRefresh = true)

    private fun onAddClicked() = viewModel.onBookmakersClick()

    private fun onWithdrawClicked() = viewModel.onTransferClick()

    private fun onDetailsClicked(view: View) = viewModel.onRefillClick()

    /**
     * Selects from the refill list without the withdrawal flag, before the dialog opens, so the
     * dialog's buttons act on that position.
     */
    private fun onPrimaryPickerSelected(position: Int) {
        viewModel.selectPocket(position)
        // Asks to confirm the delete; the dialog's buttons delete the pocket or clear the selection.
        showDeleteDialog()
    }

    private fun onSecondaryPickerSelected(position: Int) {
        // Withdrawal swipes select from the withdrawal list.
        viewModel.selectPocket(position, isWithdrawal = true)
        showDeleteDialog()
    }

    @Suppress("MagicNumber")
    private fun setDefaultRefill(isAutoAnim: Boolean) {
        binding.cardsRefillWithdrawal.apply {
            // A new animator is built on each call from the current loading result and whether
            // this list is the target of the mode.
            itemAnimator = ListItemAnimator(viewModel.isLoading(), isAutoAnim)
            isFocusable = false
        }
    }

    @Suppress("MagicNumber")
    private fun setDefaultWithdrawal(isAutoAnim: Boolean) {
        binding.cardsWithdrawal.apply {
            itemAnimator = ListItemAnimator(viewModel.isLoading(), isAutoAnim)
            isFocusable = false
        }
    }

    /**
     * Placeholder and refresh layout are opposites, as are progress bar and content. Example:
     * isError true and isLoading false shows the placeholder and the content, and hides the
     * refresh layout and progress bar.
     */
    override fun renderState(state: FinanceState) {
        with(binding) {
            financePlaceholder.isVisible = state.isError
            financeRefresh.isVisible = !state.isError
            financeProgressBar.isVisible = state.isLoading
            financeRefresh.isRefreshing = state.isRefreshing
            financeContent.isVisible = !state.isLoading

            renderLists(state)

            // Shown only when the refill list is empty, refill is available, the screen is not
            // read-only and actions are visible.
            noCardDescription.isVisible =
                state.isRefillEmpty && state.isRefillAvailable && !state.isReadOnly && state.isActionsVisible
            // Example: read-only with refill items and no withdrawal items shows this message;
            // adding one withdrawal item switches to the first blocked message.
            secondPaymentBindingBlockedMessage.isVisible =
                state.isReadOnly && !state.isRefillEmpty && state.withdrawalItems.isEmpty()
            firstPaymentBindingBlockedMessage.isVisible = state.isReadOnly && state.withdrawalItems.isNotEmpty()
            cardMessage.isVisible = state.isActionsVisible
            settingsAddNewCard.isVisible = state.isActionsVisible
            cardsTitleWithdrawal.isVisible = state.withdrawalItems.isNotEmpty()
            cardsWithdrawal.isVisible = state.withdrawalItems.isNotEmpty()
        }
    }

    private fun renderLists(state: FinanceState) {
        with(binding) {
            mainAdapter.items = state.refillItems
            // Redraws every row after the items are replaced.
            mainAdapter.notifyDataSetChanged()
            // Equivalent to isRefillAvailable || !isRefillEmpty, so the title hides only when
            // refill is unavailable and the list is empty.
            cardsTitle.isVisible = !(!state.isRefillAvailable && state.isRefillEmpty)
            // Detaching with null turns off swiping on an empty or read-only refill list; both
            // branches do nothing until attachAdapters has created the helper.
            if (state.isRefillEmpty || state.isReadOnly) {
                primaryAdapterHelper?.attachToRecyclerView(null)
            } else {
                primaryAdapterHelper?.attachToRecyclerView(cardsRefillWithdrawal)
            }
            secondaryAdapter.items = state.withdrawalItems
            secondaryAdapter.notifyDataSetChanged()
            // Withdrawal swiping needs at least one item and a writable screen, the reverse test
            // of the refill branch.
            if (state.withdrawalItems.isNotEmpty() && !state.isReadOnly) {
                secondaryAdapterHelper?.attachToRecyclerView(cardsWithdrawal)
            } else {
                secondaryAdapterHelper?.attachToRecyclerView(null)
            }
        }
    }

    private fun attachAdapters() {
        // Guard for calls when the fragment has no context; the lazy pickers below call
        // requireContext.
        if (context == null || !isAdded) return
        // Old helpers are detached before being replaced so no list keeps an older helper next to
        // the new one.
        primaryAdapterHelper?.attachToRecyclerView(null)
        secondaryAdapterHelper?.attachToRecyclerView(null)
        primaryAdapterHelper = ItemTouchHelper(primaryPicker)
        secondaryAdapterHelper = ItemTouchHelper(secondaryPicker)
        primaryAdapterHelper?.attachToRecyclerView(binding.cardsRefillWithdrawal)
        secondaryAdapterHelper?.attachToRecyclerView(binding.cardsWithdrawal)
    }

    private fun addItemDecorationIfMissing(recyclerView: RecyclerView) {
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        }
    }

    private fun showDeleteDialog() {
        // Only the class name is passed; the dialog's text and listeners are held by the
        // DialogFragmentFactory installed in onCreate.
        showDialog(CommonDialogFragment::class.java.name)
    }

    // Reads the finance params from the fragment arguments, falling back to the default value
    private class FinanceParamsDelegate(
        private val key: String,
        private val default: Parcelable?
    ) : ReadOnlyProperty<Fragment, FinanceParams> {
        /**
         * Uses the typed getParcelable from API 33 (TIRAMISU) and the deprecated untyped one below
         * it.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FinanceParams {
            val arguments = thisRef.requireArguments()
            val value: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(key, FinanceParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(key)
            }
            val error = UnsupportedOperationException("Require argument ${FinanceParams::class.java} is null")
            // The stored value wins, then the default; with both null it throws. The final cast
            // throws ClassCastException if the stored or default value is not a FinanceParams.
            return (value ?: default ?: throw error) as FinanceParams
        }
    }

    @Suppress("MagicNumber")
    @Composable
    private fun AutoRefillContainer(
        isLoading: Boolean,
        info: AutoRefillInfo,
        onAutoRefillClick: () -> Unit
    ) {
        // Read once here and passed to the hint text color.
        val theme = LocalAppTheme.current
        Column {
            CpSubHeaderComponent(
                stringResource(R.string.autorefill_title),
                Modifier.testTag("autoRefillHeader")
            )
            Card(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp)
            ) {
                // Example: Disabled gets a 64dp row titled with the link-account string, no
                // subtitle and a click handler; any NotDisabled state gets 80dp with phone number
                // and bank name, and null for onClick.
                CpDataRowComponent(
                    modifier = Modifier
                        .height(if (info is AutoRefillInfo.Disabled) 64.dp else 80.dp)
                        .testTag("autoRefillDataRow"),
                    title = { Text(when (info) {
                        is AutoRefillInfo.NotDisabled -> info.phoneNumber
                        // The when is used as a value, so its branches must cover every
                        // AutoRefillInfo case for this to compile.
                        AutoRefillInfo.Disabled -> stringResource(R.string.autorefill_link_accout_title)
                    }) },
                    subtitle = when (info) {
                        is AutoRefillInfo.NotDisabled -> { { Text(info.bankName) } }
                        AutoRefillInfo.Disabled -> null
                    },
                    onClick = onAutoRefillClick.takeIf { info == AutoRefillInfo.Disabled },
                    leadingContent = {
                        AutoRefillLeadingContent(info = info)
                    },
                    trailingContent = {
                        AutoRefillTrailingContent(isLoading, info, onAutoRefillClick)
                    }
                )
            }
            CpTextHintComponent(
                stringResource(
                    when (info) {
                        // Each state has its own hint string; a new AutoRefillInfo subtype would
                        // need a branch here too.
                        AutoRefillInfo.Disabled -> R.string.autorefill_hint_disabled
                        is AutoRefillInfo.Active -> R.string.autorefill_hint_active
                        is AutoRefillInfo.Initiated -> R.string.autorefill_hint_initiated
                        is AutoRefillInfo.Verified -> R.string.autorefill_hint_verified
                    }
                ),
                theme.textSecondary,
                Modifier
                    .padding(top = CpSpaceXs)
                    .padding(horizontal = 36.dp)
                    .testTag("autoRefillHint")
            )
        }
    }

    @Suppress("MagicNumber")
    @Composable
    private fun AutoRefillTrailingContent(
        isLoading: Boolean,
        info: AutoRefillInfo,
        onSwitchClicked: () -> Unit
    ) {
        // Loading is checked first, so a spinner replaces any icon or switch while isLoading is
        // true. Disabled without loading matches no branch and shows nothing.
        when {
            isLoading -> {
                CpSpinnerWaitComponent(
                    Modifier.testTag("autoRefillWaitSpinner")
                )
            }
            info is AutoRefillInfo.Initiated -> {
                Icon(
                    painter = painterResource(R.drawable.warning_circle_20),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("warningIcon"),
                    tint = LocalAppTheme.current.iconWarning
                )
            }
            info is AutoRefillInfo.Active ||
                info is AutoRefillInfo.Verified -> {
                // The switch is always passed true, so it shows as on; tapping it calls the same
                // auto-refill click the row uses when disabled.
                CpDataRowSwitchComponent(
                    Modifier.testTag("autoRefillSwitch"),
                    true,
                    { onSwitchClicked() }
                )
            }
        }
    }

    @Suppress("MagicNumber")
    @Composable
    private fun AutoRefillLeadingContent(info: AutoRefillInfo) {
        // Disabled gets a plus icon; every NotDisabled state gets the bank logo with a status
        // badge.
        when (info) {
            AutoRefillInfo.Disabled -> {
                Icon(
                    painter = painterResource(R.drawable.ic_plus_add_32),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("plusIcon"),
                    tint = LocalAppTheme.current.iconSuccess
                )
            }
            is AutoRefillInfo.NotDisabled -> {
                AutoRefillBankIcon(info)
            }
        }
    }

    @Suppress("LongMethod", "MagicNumber")
    @Composable
    private fun AutoRefillBankIcon(disabled: AutoRefillInfo.NotDisabled) {
        val theme = LocalAppTheme.current
        // The 4% alpha background shows behind the logo, and clip rounds the image to the same 9dp
        // corners.
        Box(
            Modifier
                .size(32.dp)
                .background(
                    color = colorResource(R.color.dark)
                        .copy(alpha = 0.04f),
                    shape = RoundedCornerShape(9.dp)
                )
                .clip(RoundedCornerShape(9.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Used for both loading and error, so a missing or failed bankIconUrl shows the same
            // stock picture.
            val placeholder: @Composable () -> Unit = {
                Image(
                    painter = painterResource(R.drawable.picture_40),
                    contentDescription = null,
                    modifier = Modifier.padding(7.dp)
                )
            }
            SubcomposeAsyncImage(
                modifier = Modifier
                    .matchParentSize()
                    // Backdrop circle under the status icon in the bottom-end corner
                    .drawWithContent {
                        drawContent()
                        // drawCircle centers on the middle of the drawing area by default;
                        // shifting by a quarter moves it to the three-quarter point. Example: in
                        // the 32dp box the 10dp-radius circle sits at 24dp, 24dp, over the image
                        // and under the badge icon drawn next.
                        translate(size.width / 4f, size.height / 4f) {
                            drawCircle(theme.backgroundPrimary, radius = 10.dp.toPx())
                        }
                    }
                    .testTag("autoRefillBankIcon"),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(disabled.bankIconUrl)
                    .crossfade(true)
                    .build(),
                loading = {
                    placeholder()
                },
                error = {
                    placeholder()
                },
                contentDescription = null
            )
            // Badge tint follows the state: success for Active, neutral for Initiated, warning for
            // Verified.
            Icon(
                painter = painterResource(R.drawable.ic_autorefill),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .testTag("autoRefillIcon"),
                tint = when (disabled) {
                    is AutoRefillInfo.Active ->
                        theme.iconSuccess
                    is AutoRefillInfo.Initiated ->
                        theme.iconNeutralSubtle
                    is AutoRefillInfo.Verified ->
                        theme.iconWarning
                }
            )
        }
    }

    companion object {

        /**
         * Stores params under the same key that FinanceParamsDelegate reads, so a fragment built
         * here never hits the missing-argument exception.
         */
        fun newInstance(params: FinanceParams): FinanceFragment {
            return FinanceFragment()
                .withArgs("FINANCE_PARAMS_KEY" to params)
        }
    }
}
