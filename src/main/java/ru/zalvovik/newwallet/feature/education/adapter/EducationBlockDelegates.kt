/*
 * Adapts a list of EducationBlock into RecyclerView rows, each a titled stories block.
 * createDelegate pairs one view-binding delegate with a diff callback, so AsyncListDiffer works
 * out the list changes. On bind, the holder sets the title, hands the feed to the stories view and
 * then starts loading.
 */
package ru.zalvovik.newwallet.feature.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.databinding.EducationStoriesBlockBinding
import ru.zalvovik.newwallet.feature.education.model.EducationBlock

internal object EducationBlockDelegates {

    private val DIFF_CALLBACK: DiffUtil.ItemCallback<EducationBlock> = EducationBlockDiffCallback()

    fun createDelegate() = AsyncListDifferDelegationAdapter(DIFF_CALLBACK, createDslDelegate())

    private fun createDslDelegate(): AdapterDelegate<List<EducationBlock>> =
        adapterDelegateViewBinding<EducationBlock, EducationBlock, EducationStoriesBlockBinding>(
            ::inflateBinding,
            on = { item, _, _ -> item is EducationBlock },
            block = setupBinding(),
            layoutInflater = InflaterFromParent,
        )

    private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        EducationStoriesBlockBinding.inflate(layoutInflater, parent, false)

    private fun setupBinding(): AdapterDelegateViewBindingViewHolder<EducationBlock, EducationStoriesBlockBinding>.() -> Unit {
        return {
            // The payload is passed on but never read, so a partial bind still redraws the whole
            // row.
            bind { payload -> bindItem(payload) }
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<EducationBlock, EducationStoriesBlockBinding>.bindItem(payload: List<Any>) {
        binding.title.text = getString(item.titleBlock)
        // The feed has to be set before loadStories. Both calls run again each time a recycled
        // holder is bound.
        binding.educationStoriesBlock.setFeed(item.feed)
        binding.educationStoriesBlock.loadStories()
    }

    private object InflaterFromParent : (ViewGroup) -> LayoutInflater {

        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    private class EducationBlockDiffCallback : DiffUtil.ItemCallback<EducationBlock>() {

        override fun areItemsTheSame(oldItem: EducationBlock, newItem: EducationBlock): Boolean {
            return itemsEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: EducationBlock, newItem: EducationBlock): Boolean {
            return contentsEqual(oldItem, newItem)
        }

        /**
         * Rows match by title resource alone. A block that keeps its title but changes its feed
         * counts as the same row with changed contents, so it is rebound rather than replaced.
         */
        private fun itemsEqual(oldItem: EducationBlock, newItem: EducationBlock) = oldItem.titleBlock == newItem.titleBlock

        private fun contentsEqual(oldItem: EducationBlock, newItem: EducationBlock) = oldItem == newItem
    }
}
