/*
 * Watches the chat list to toggle a jump button and to request more items through the abstract
 * onLoadMore. The button shows once the first visible position reaches threshold.
 */
package ru.zalvovik.newwallet.presentation.chat.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.zalvovik.newwallet.presentation.chat.ChatMessagesAdapter

abstract class FloatingButtonScrollListener(
    private val adapter: ChatMessagesAdapter,
    private val fab: FloatingActionButton,
    private val threshold: Int = 10
) : RecyclerView.OnScrollListener() {
    private var isLoading = false
    private var loadingItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        if (layoutManager.findFirstVisibleItemPosition() >= threshold) {
            fab.visibility = View.VISIBLE
        } else {
            fab.visibility = View.GONE
        }

        // isLoading blocks repeat loads until the adapter's item count changes, so a load that
        // adds nothing keeps further loads blocked.
        if (isLoading && adapter.itemCount != loadingItemCount) {
            isLoading = false
        }

        if (!isLoading) {
            // With threshold 10 and 50 items, a last visible position of 40 or more while
            // scrolling up (dy below zero) starts a load.
            if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - threshold && dy < 0) {
                isLoading = true
                loadingItemCount = adapter.itemCount
                onLoadMore(adapter.itemCount)
            }
        }
    }

    abstract fun onLoadMore(totalItemsCount: Int)
}
