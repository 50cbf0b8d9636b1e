/*
 * Binds an existing processing root to its title and message text views, each looked up once.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_processing inside the processing overlay.
 */
internal class ProcessingBinding private constructor(
    private val rootView: View,
    val title: TextView,
    val message: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Both ids must exist under root, since requireViewById does not return null.
         */
        fun bind(root: View) = ProcessingBinding(root, root.requireViewById(R.id.title), root.requireViewById(R.id.message))
    }
}
