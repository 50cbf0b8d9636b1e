/*
 * Binds each SBP bank view state to a data-row holder in an adapter-delegates list. The first
 * row's click passes the bound item to the click handler. Each bind resets the second row's left
 * icon to a default bank drawable and may start a logo load on the image loader's scope. That load
 * is kept in the loader's shared tasks map, keyed by the icon view's identity hash, which links
 * binding and recycling.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.DataRowsBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.BindImageContinuation
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.domain.ImageLoadTask
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign.BankClickHandler

internal class BankItemDelegate(
    private val clickHandler: BankClickHandler,
    private val imageStore: BankSelectorImageStore,
) : (AdapterDelegateViewBindingViewHolder<SbpBankViewState, DataRowsBinding>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<SbpBankViewState, DataRowsBinding>) {
        adapter.bindItem()
    }

    private fun AdapterDelegateViewBindingViewHolder<SbpBankViewState, DataRowsBinding>.bindItem() {
        // Set once per holder, not per bind, so the click reads holder.item when it fires and
        // reports whichever item is bound then.
        binding.firstRow.setOnClickListener { onItemClick(clickHandler, this, it) }
        binding.secondRow.run {
            iconLeftImageView.isVisible = true
        }
        bind { _ ->
            binding.secondRow.run {
                val imageLoader = imageStore.imageLoader
                val url = item.logoUrl
                val imageView = iconLeftImageView
                imageView.isVisible = true
                // The default drawable goes in first, so a reused view does not keep the previous
                // bank's logo while a new one loads.
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, R.drawable.cp_ic_default_bank))
                // A new load starts unless the same URL is already loading into this view
                val task = imageLoader.tasks[System.identityHashCode(imageView)]
                // Example: rebinding the same bank while its job is still active keeps that task;
                // a different URL, a finished job or no task at all cancels any old job and starts
                // over.
                if (task?.url != url || task?.job?.isActive != true) {
                    imageLoader.tasks.remove(System.identityHashCode(imageView))?.job?.cancel()
                    // With a null logoUrl no task is stored, so the default drawable stays.
                    if (url != null) {
                        imageLoader.tasks[System.identityHashCode(imageView)] = ImageLoadTask(
                            url,
                            imageLoader.scope.launch { BindImageContinuation(imageLoader, url, imageView)() },
                        )
                    }
                }
                setTitle(item.name)
                iconRight = if (item.isChecked) AppCompatResources.getDrawable(context, R.drawable.cp_ic_check_rounded) else null
                // The subtitle is cleared explicitly for other banks because the view is reused
                // and could still hold an earlier row's text.
                if (item.isDefaultBank) setSubtitle(R.string.cpsb_sbp_priority_bank_description) else subtitle = ""
                updateCorners(isFirstItem = item.isFirst, isLastItem = item.isLast)
                isSeparatorVisible = !item.isLast

            }
        }

        onViewRecycled {
            // Drops and cancels this view's load so the tasks map keeps no job for a holder that
            // has left the screen.
            imageStore.imageLoader.tasks.remove(System.identityHashCode(binding.secondRow.iconLeftImageView))?.job?.cancel()
        }
    }

    private fun onItemClick(
        clickHandler: BankClickHandler,
        holder: AdapterDelegateViewBindingViewHolder<SbpBankViewState, DataRowsBinding>,
        view: View,
    ) {
        clickHandler.invoke(holder.item)
    }

}
