/*
 * Builds the retry view's binding either by inflating cp_view_retry or by binding an existing
 * root. The retry button is kept in the nested RetryLayout holder.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_retry: an error picture, title, loading text and the retry block.
 */
internal class CpRetryViewBinding private constructor(
    private val rootView: View,
    val errorImage: ImageView,
    val errorTitle: TextView,
    val loadingText: TextView,
    val retryLayout: RetryLayout,
) : ViewBinding {

    /**
     * Holder for the retry button; callers reach it as retryLayout.retryButton.
     */
    class RetryLayout(val retryButton: Button)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CpRetryViewBinding {
            // Inflating with attachToRoot false still lets parent supply the root's layout params,
            // and leaves attachment to the next step.
            val root = inflater.inflate(R.layout.cp_view_retry, parent, false)
            // When attachToParent is true but parent is null, the view stays detached and no error
            // is raised.
            if (attachToParent) parent?.addView(root)
            // Both entry points end in bind, so the id lookups live in one place.
            return bind(root)
        }

        fun bind(root: View) = CpRetryViewBinding(
            root,
            root.requireViewById(R.id.errorImage),
            root.requireViewById(R.id.errorTitle),
            root.requireViewById(R.id.loadingText),
            RetryLayout(root.requireViewById(R.id.retryButton)),
        )
    }
}
