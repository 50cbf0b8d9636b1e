/*
 * Shows an identification instruction screen with a toolbar, a clickable item (title, subtitle,
 * icon) and a numbered list of steps. newInstance stores the InstructionParams in the arguments,
 * initParams reads them back, and the presenter's factory receives them through view model
 * creation extras, so the fragment must be created through newInstance. The presenter pushes
 * InstructionState into renderState. Back icon taps and item clicks are forwarded to the
 * presenter.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.InstructionBinding as FragmentInstructionBinding
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionState as InstructionViewState

class InstructionFragment :
    InstructionHiltFragment<InstructionPresenter, InstructionViewState>() {

    private val binding by createBinding(FragmentInstructionBinding::bind)
    /**
     * This delegate does no caching, so each read goes back to the arguments bundle. It throws if
     * the fragment has no arguments or nothing is stored under INSTRUCTION_TYPE.
     */
    private val initParams: InstructionParams by object : ReadOnlyProperty<Fragment, InstructionParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): InstructionParams {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the class-checked getParcelable overload; older versions fall
            // back to the deprecated untyped one.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(INSTRUCTION_TYPE, InstructionParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<InstructionParams>(INSTRUCTION_TYPE)
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${InstructionParams::class.java} is null")
        }
    }
    /**
     * The extras are used only when the presenter is first created, so initParams is read at that
     * point and not on later lookups.
     */
    override val viewModel: InstructionPresenter by viewModels(extrasProducer = { createCreationExtras() })
    /**
     * The adapter belongs to the fragment, not the view, so the same adapter is reattached when
     * the view is recreated.
     */
    private val adapter by lazy(::getInstructionStepsAdapter)

    override val layoutResId: Int
        get() = R.layout.fragment_instruction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            instructionSteps.adapter = adapter
            toolbar.setIconClickListener { handleBackPressed() }
            instructionItem.onClick { openServicePoints() }
        }
    }

    override fun renderState(state: InstructionViewState) {
        binding.run {
            toolbar.setToolbarTitle(state.toolbarText)
            instructionItem.setContent(
                title = state.title,
                text = state.subtitle,
                icon = state.icon,
                clickableParts = emptyMap(),
                onClickLink = ::handleItemClick
            )
            // With an empty map URL the item is not clickable, so openServicePoints can't be
            // reached.
            instructionItem.setItemClickable(state.itemsMapUrl.isNotEmpty())
            // Status is set to NONE here, whatever status the params carry.
            instructionItem.setStatusIdentification(IdentificationMethodStatus.NONE)
            with(adapter) {
                items = state.stepsList
            }
        }
    }

    private fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    private fun openServicePoints() {
        viewModel.openServicePoints()
    }

    private fun handleItemClick(type: ClickableType) {
        // Clicks are ignored
    }

    private fun createCreationExtras(): CreationExtras =
        defaultViewModelCreationExtras.withCreationCallback<InstructionPresenter.Factory> { factory ->
            factory.create(initParams)
        }

    companion object {
        private const val INSTRUCTION_TYPE = "INSTRUCTION_TYPE"

        fun newInstance(params: InstructionParams): InstructionFragment =
            InstructionFragment().apply {
                arguments = bundleOf(
                    INSTRUCTION_TYPE to params
                )
            }
    }
}
