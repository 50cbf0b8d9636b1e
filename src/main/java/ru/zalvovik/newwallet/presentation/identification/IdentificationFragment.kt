/*
 * Shows the identification screen, with two tabs that each list identification methods and
 * advantages from an IdentificationPageState. The presenter is built through a Hilt assisted
 * factory that receives the IdentificationParams stored in the fragment arguments, so the fragment
 * must be created with newInstance. Data loading starts in onResume. User actions such as tab
 * changes, link taps, instruction taps, back and retry go to the presenter. renderState takes each
 * IdentificationState, switches between the progress, error and content views, and fills both
 * lists from the selected page.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.IdentificationBinding as FragmentIdentificationBinding
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.settings.list.DividerItemDecoration
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.withArguments as withArgs
class IdentificationFragment : IdentificationBaseFragment<IdentificationPresenter, IdentificationState>() {

    override val layoutResId: Int
        get() = R.layout.fragment_identification

    private val binding: FragmentIdentificationBinding by createBinding(FragmentIdentificationBinding::bind)

    /**
     * The creation extras carry a callback that passes initParams to the presenter factory, so
     * initParams is read from the arguments only when the presenter is first created.
     */
    override val viewModel: IdentificationPresenter by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<IdentificationPresenter.PresenterFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    /**
     * The delegate reads the Bundle again on every access and throws if the arguments have no
     * value under STATUS_TYPE_KEY.
     */
    private val initParams: IdentificationParams by StatusTypeArgumentDelegate(STATUS_TYPE_KEY)

    /**
     * This adapter is built on first use in onViewCreated. Taps on links inside advantage items go
     * to the presenter's shared clickable handler.
     */
    private val linkAdapter by lazy {
        advantagesAdapterDelegate(
            onClick = viewModel::onClickableClicked,
        )
    }

    private val instructionAdapter by lazy {
        methodsAdapterDelegate(
            onInstruction = viewModel::openInstruction,
            onClick = viewModel::onClickableClicked
        )
    }

    /**
     * Only changes of selection reach the presenter. Reselecting the current tab does nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
             tab?.position?.let { viewModel.selectPage(it) }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume loads the data again each time the user returns to the
        // screen.
        viewModel.subscribeToData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remove the tooltips of the tabs
        for (i in 0 until binding.identificationTabContainer.tabCount) {
            val tab = binding.identificationTabContainer.getTabAt(i)?.view
            // Passing null clears the tooltip that tab views otherwise show on a long press.
            tab?.let { TooltipCompat.setTooltipText(it, null) }
        }

        binding.identificationPage.identificationPaymentInfoItems.apply {
            addItemDecoration(DividerItemDecoration(requireContext()))
            // With no animator, the list swaps that renderState makes on each state appear without
            // change animations.
            itemAnimator = null
            adapter = linkAdapter
        }

        binding.identificationPage.identificationItems.apply {
            adapter = instructionAdapter
            itemAnimator = null
        }

        val nonResidentText = binding.identificationPage.nonresidentText
        // Maps each clickable phrase in the non-resident text to its target. The one entry here
        // starts with https, so the when below turns it into ClickableType.Url.
        val links = mapOf(
            getString(R.string.identification_methods_nonresident_clickable_part) to "https://wallet.example/info/help/podtverzhdenie-lichnosti/podtverzhdenie-lichnosti-dlya-nerezidentov/",
        )
        for ((key, value) in links) {
            // The branches are checked from top to bottom and the first match wins. A value that
            // matches no branch falls back to FeedbackForm.
            val type = when {
                value.startsWith("package:") -> ClickableType.Package(
                    value.substringAfter(
                        "package:"
                    )
                )
                value.startsWith("https://") -> ClickableType.Url(url = value)
                value.startsWith("http://") -> ClickableType.Url(url = value)
                value.startsWith("tel:") -> ClickableType.Phone(value.substringAfter(
                    "tel:"
                ))
                key.startsWith("FeedbackForm") -> ClickableType.FeedbackForm
                value.startsWith("AccountSettings") -> ClickableType.AccountSettings
                value == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                value == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(
                    value
                )
                value == "MainForm" -> ClickableType.MainForm
                else -> ClickableType.FeedbackForm
            }
            // Only the parts present in the text become clickable
            if (nonResidentText.text.contains(key)) {
                // The phrase is coloured green, and tapping it passes the resolved type to the
                // presenter's openUrl.
                nonResidentText.addClickableParts(
                    PartialClickableTextData(
                        key,
                        R.color.primaryGreen
                    ) {
                        viewModel.openUrl(type as ClickableType.Url)
                    },
                )
            }
        }

        binding.identificationToolbar.setIconClickListener { viewModel.onBackPressed() }
        binding.identificationTabContainer.addOnTabSelectedListener(tabSelectedListener)
        binding.identificationErrorPlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
        // Tapping the connection-error placeholder retries by making the same subscribe call that
        // onResume makes.
        binding.identificationErrorPlaceholder.setOnClickListener { viewModel.subscribeToData() }

        viewModel.logCurrentPosition()
    }

    override fun renderState(state: IdentificationState) {
        // Content and tabs show only when neither progress nor error is visible. The header hides
        // only during progress, so it stays visible above the error placeholder.
        binding.identificationPage.root.isVisible =
            (!state.isProgressVisible && !state.isErrorPlaceholderVisible)
        binding.identificationTabContainer.isVisible =
            (!state.isProgressVisible && !state.isErrorPlaceholderVisible)
        binding.identificationProgressBar.isVisible = state.isProgressVisible
        binding.identificationErrorPlaceholder.isVisible = state.isErrorPlaceholderVisible
        binding.headerContainer.isVisible = !state.isProgressVisible

        // Selecting only when the positions differ avoids needless select calls. A real select
        // fires onTabSelected, which passes the position back to selectPage.
        if (binding.identificationTabContainer.selectedTabPosition != state.position)
            binding.identificationTabContainer.getTabAt(state.position)?.select()
        // Position 1 shows the full page and its subtitle. Any other position, for example 0,
        // shows the simple page.
        if (state.position == 1) {
            instructionAdapter.setItems(state.full.methods)
            linkAdapter.setItems(state.full.advantages)
            // The payment title is hidden when the advantages list is null or empty.
            binding.identificationPage.identificationPaymentTitle.isVisible =
                !state.full.advantages.isNullOrEmpty()
            binding.identificationPage.subtitle.text =
                getString(R.string.identification_methods_polid_subtitle)
        } else {
            instructionAdapter.setItems(state.simple.methods)
            linkAdapter.setItems(state.simple.advantages)
            binding.identificationPage.identificationPaymentTitle.isVisible =
                !state.simple.advantages.isNullOrEmpty()
            binding.identificationPage.subtitle.text =
                getString(R.string.identification_methods_uprid_subtitle)
        }
    }


    companion object {
        private const val STATUS_TYPE_KEY = "STATUS_TYPE_KEY"
        /**
         * Stores params in the arguments under STATUS_TYPE_KEY, where StatusTypeArgumentDelegate
         * reads them. A fragment created any other way throws when initParams is read.
         */
        fun newInstance(params: IdentificationParams): IdentificationFragment =
            IdentificationFragment().withArgs(STATUS_TYPE_KEY to params)
    }
}
