/*
 * Builds an adapter delegate that shows section headers in a list of mixed items. The `on`
 * predicate claims only ContactSectionHeader items. createBinding inflates the title layout
 * through ParentInflater. attachBinder then registers a bind callback that copies the header's
 * title into the titleSection view each time the holder is bound.
 */
package ru.zalvovik.newwallet.component.adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.databinding.ItemTitleSectionBinding

/**
 * Адаптер для вывода заголовка секции.
 */
object TextAdapterDelegate {

    /**
     * Items of any other type fail the predicate, so this delegate does not claim them.
     */
    fun create(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<ContactSectionHeader, Any, ItemTitleSectionBinding>(
        viewBinding = ::createBinding,
        on = { item, _, _ ->
            item is ContactSectionHeader
        },
        block = ::attachBinder,
        layoutInflater = ParentInflater
    )

    /**
     * attachToParent is false, so the adapter attaches the view itself; the parent only supplies
     * layout params.
     */
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTitleSectionBinding =
        ItemTitleSectionBinding.inflate(inflater, parent, false)

    private fun attachBinder(adapterDelegate: AdapterDelegateViewBindingViewHolder<ContactSectionHeader, ItemTitleSectionBinding>) {
        adapterDelegate.bind { payloads ->
            bind(adapterDelegate, payloads)
        }
    }

    /**
     * Payloads are not read, so every bind, full or partial, sets the whole title text.
     */
    private fun bind(adapterDelegate: AdapterDelegateViewBindingViewHolder<ContactSectionHeader, ItemTitleSectionBinding>, payloads: List<Any>) {
        adapterDelegate.binding.titleSection.text = adapterDelegate.item.title
    }
}
