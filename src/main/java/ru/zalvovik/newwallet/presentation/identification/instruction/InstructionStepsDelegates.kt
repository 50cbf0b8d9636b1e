/*
 * Builds the RecyclerView adapter for the instruction steps. One delegate inflates a step row per
 * item and writes its number and text. AsyncListDifferDelegationAdapter diffs each new list
 * against the old one with DIFF_CALLBACK off the main thread.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.databinding.InstructionStepBinding

internal val DIFF_CALLBACK: DiffUtil.ItemCallback<InstructionStepsItem> =
    object : DiffUtil.ItemCallback<InstructionStepsItem>() {
        // Two steps count as the same only when both number and text match. The data class has
        // just these two fields, so areContentsTheSame is then always true, and a reworded step
        // shows as a removal plus an insertion rather than a change.
        override fun areItemsTheSame(
            oldItem: InstructionStepsItem,
            newItem: InstructionStepsItem
        ): Boolean =
            oldItem.instructionStepText == newItem.instructionStepText &&
                    oldItem.numberOfStep == newItem.numberOfStep

        override fun areContentsTheSame(
            oldItem: InstructionStepsItem,
            newItem: InstructionStepsItem
        ): Boolean = oldItem == newItem
    }

fun getInstructionStepsAdapter(): AsyncListDifferDelegationAdapter<InstructionStepsItem> =
    AsyncListDifferDelegationAdapter(
        DIFF_CALLBACK,
        createDelegate()
    )

private fun createDelegate(): AdapterDelegate<List<InstructionStepsItem>> =
    adapterDelegateViewBinding<InstructionStepsItem, InstructionStepsItem, InstructionStepBinding>(
        viewBinding = { layoutInflater, parent -> createBinding(layoutInflater, parent) },
        block = { setupBinding() }
    )

/**
 * attachToParent is false because RecyclerView adds the row view itself.
 */
private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): InstructionStepBinding =
    InstructionStepBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<InstructionStepsItem, InstructionStepBinding>.setupBinding() {
    // The bind block runs each time a holder is given an item, so recycled rows always show the
    // current values.
    bind { bindItem() }
}

private fun AdapterDelegateViewBindingViewHolder<InstructionStepsItem, InstructionStepBinding>.bindItem() {
    binding.run {
        numberOfStep.text = item.numberOfStep
        instructionStepText.text = item.instructionStepText
    }
}
