/*
 * Shows the responsible gaming restrictions screen by drawing each presenter state into the
 * loader, error view, info overlay, toolbar and a list of restriction blocks. Back navigation,
 * pull-to-refresh and link clicks are first checked against the presenter's unsaved changes. If
 * there are changes, an UnsavedChangesDialog is shown instead, and the interrupted action is
 * resumed through a fragment result listener keyed by string. Block views are built only while the
 * content container is empty, and emissions of refreshFlow empty it so the next state rebuilds
 * them. The apply button opens ApplyChangesDialog, and its result makes the presenter re-check
 * availability.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation

import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ProgressButton
import ru.zalvovik.newwallet.databinding.ContentLayoutBinding as FragmentResponsibleGamingBinding
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs.ApplyChangesDialog
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs.UnsavedChangesDialog
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.renderers.BlockRenderer
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.renderers.RestrictionsInfoRenderer
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.ClickableType

class ResponsibleGamingFragment : ResponsibleGamingBaseFragment<ResponsibleGamingPresenter, ResponsibleGamingState>() {

    companion object {

        fun newInstance(): ResponsibleGamingFragment {
            return ResponsibleGamingFragment()
        }
    }

    private val binding by FragmentBindings.createBinding(this, FragmentResponsibleGamingBinding::bind)
    override val viewModel by viewModels<ResponsibleGamingPresenter>()
    /**
     * Id generated once per fragment instance and handed to BlockRenderer, so that renderState can
     * later find the progress button with findViewById and push the apply button state into it.
     */
    private val progressButtonId: Int by lazy { View.generateViewId() }

    override val layoutResId = R.layout.fragment_responsible_gaming

    /**
     * Enabled from creation, so the system back press goes through onNavigateBack, which closes
     * the info overlay or asks about unsaved changes before leaving.
     */
    override val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onNavigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialogs are shown on parentFragmentManager, the same manager these listener
        // extensions register on, so their results reach this fragment. Confirming "go back" calls
        // onBackPressed directly, which skips the hasChanges check in onNavigateBack.
        setFragmentResultListener("UNSAVED_CHANGES_ON_GO_BACK_RESULT_KEY") { _, _ -> viewModel.onBackPressed() }
        setFragmentResultListener("UNSAVED_CHANGES_ON_REFRESH_RESULT_KEY") { _, _ -> viewModel.reload() }
        setFragmentResultListener("UNSAVED_CHANGES_ON_LINK_NAVIGATION_RESULT_KEY") { _, bundle ->
            val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SHOW_SOURCE_KEY", UnsavedChangesDialog.ShowSource::class.java)
            } else {
                bundle.getParcelable<UnsavedChangesDialog.ShowSource>("SHOW_SOURCE_KEY")
            }
            if (source is UnsavedChangesDialog.ShowSource.Link) {
                source.clickableType?.let { clickableType -> viewModel.onClickableClick(clickableType) }
            }
        }
        // After the user confirms applying changes, the presenter re-checks availability rather
        // than reloading.
        setFragmentResultListener("APPLY_CHANGES_RESULT_KEY") { _, _ -> viewModel.checkAvailability() }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("UNSAVED_CHANGES_ON_GO_BACK_RESULT_KEY")
        clearFragmentResultListener("UNSAVED_CHANGES_ON_REFRESH_RESULT_KEY")
        clearFragmentResultListener("APPLY_CHANGES_RESULT_KEY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        bindClickListeners()
    }

    /**
     * Analytics are sent before the dialog is built, so they fire on every button press even if
     * the user later cancels the dialog.
     */
    private fun onApplyButtonClick() {
        viewModel.sendAnalytics()

        val alertParams = viewModel.buildAlert()
        showApplyChangesDialog(title = alertParams.title, description = alertParams.text)
    }

    /**
     * With no pending changes the click is forwarded immediately; otherwise the ClickableType
     * travels inside ShowSource.Link and comes back through the link-navigation result.
     */
    private fun onLinkClick(clickableType: ClickableType) {
        if (viewModel.hasChanges()) {
            showUnsavedChangesDialog(UnsavedChangesDialog.ShowSource.Link(clickableType))
        } else {
            viewModel.onClickableClick(clickableType)
        }
    }

    /**
     * Order matters: a visible info overlay is closed first, and only then are unsaved changes
     * checked.
     */
    private fun onNavigateBack() {
        if (binding.infoLayout.root.isVisible) {
            viewModel.setInfoLayoutVisible(false)
        } else {
            if (viewModel.hasChanges()) {
                showUnsavedChangesDialog(UnsavedChangesDialog.ShowSource.BackNavigation)
            } else {
                viewModel.onBackPressed()
            }
        }
    }

    private fun handlePullToRefresh() {
        if (viewModel.hasChanges()) {
            showUnsavedChangesDialog(UnsavedChangesDialog.ShowSource.PullToRefresh)
        } else {
            viewModel.reload()
        }
        // The swipe spinner is stopped right away in both branches; progress for a reload is shown
        // by loaderView instead.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setupListeners() {
        binding.toolbar.setIconClickListener { onNavigateBack() }
        binding.toolbar.setRightIconListener { viewModel.setInfoLayoutVisible(true) }
        binding.errorView.setOnClickListener { viewModel.reload() }
        binding.swipeRefreshLayout.setOnRefreshListener { handlePullToRefresh() }
        // Clearing the content makes the next state render the items again
        viewModel.refreshFlow
            .flowWithLifecycle(lifecycle)
            .onEach { binding.contentView.removeAllViews() }
            .launchIn(lifecycleScope)
    }

    /**
     * A new renderer is created on every state and draws into contentInfoLayout each time, unlike
     * the restriction blocks.
     */
    private fun renderRestrictions(restrictionsInfo: RestrictionsInfo) {
        RestrictionsInfoRenderer(
            layoutInflater,
            binding.infoLayout.contentInfoLayout
        ).render(restrictionsInfo)
    }

    /**
     * The presenter callbacks and the click handlers are wired into the block views at build time,
     * so later states do not re-bind them.
     */
    private fun renderRestrictionItems(items: List<BlockItem>) {
        BlockRenderer(
            layoutInflater,
            binding.contentView,
            viewModel::onAmountChanged,
            viewModel::onAmountChecked,
            viewModel::onSelfRestrictionPeriodChanged,
            viewModel::onSelfRestrictionChecked,
            ::onLinkClick,
            progressButtonId,
            ::onApplyButtonClick
        ).bindItems(items)
    }

    private fun bindClickListeners() {
        binding.infoLayout.let {
            it.closeButton.setOnClickListener(::onDismissButtonClick)
            it.understoodButton.setOnClickListener(::onCloseButtonClick)
        }
    }

    /**
     * Both the close and the "understood" buttons only hide the overlay.
     */
    private fun onDismissButtonClick(view: View) = viewModel.setInfoLayoutVisible(false)

    private fun onCloseButtonClick(view: View) = viewModel.setInfoLayoutVisible(false)

    private fun showApplyChangesDialog(title: String, description: String) {
        ApplyChangesDialog.newInstance(title = title, description = description)
            .show(parentFragmentManager, "APPLY_CHANGES_DIALOG_TAG")
    }

    private fun showUnsavedChangesDialog(showSource: UnsavedChangesDialog.ShowSource) {
        UnsavedChangesDialog.newInstance(showSource).show(parentFragmentManager, "UNSAVED_CHANGES_DIALOG_TAG")
    }

    override fun renderState(newState: ResponsibleGamingState) {
        binding.loaderView.isVisible = newState.isLoading
        binding.errorView.isVisible = newState.isError
        binding.infoLayout.root.isVisible = newState.isInfoLayoutVisible
        binding.toolbar.setVisibilityRightIcon(newState.isToolbarRightIconVisible)
        // Blocks are built only when the container has no children. For example, the first state
        // with three blocks builds them, and a following state with changed content leaves the
        // views untouched until refreshFlow clears the container.
        if (binding.contentView.childCount == 0) renderRestrictionItems(newState.content)
        renderRestrictions(newState.restrictionsInfo)
        // Returns null when the built blocks contain no progress button, and the button state is
        // then not applied.
        binding.contentView.findViewById<ProgressButton>(progressButtonId)
            ?.setState(newState.applyButtonState)
    }
}
