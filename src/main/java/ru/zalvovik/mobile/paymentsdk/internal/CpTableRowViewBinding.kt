/*
 * Inflates a table row layout into a caller-supplied group, which then serves as the binding root,
 * and exposes the icon, title, subtitle, check mark, delete button and divider found inside it.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_table_row, merged into the parent view.
 */
internal class CpTableRowViewBinding private constructor(
    private val rootView: ViewGroup,
    val icon: ImageView,
    val titleView: TextView,
    val subtitleView: TextView,
    val checkIcon: ImageView,
    val deleteButton: ImageView,
    val divider: View,
) : ViewBinding {

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CpTableRowViewBinding {
            // Attaches at once, because the two-argument inflate is given a non-null parent.
            inflater.inflate(R.layout.cp_view_table_row, parent)
            // All lookups search parent rather than a separate layout root; any id absent from the
            // group makes requireViewById fail.
            return CpTableRowViewBinding(
                parent,
                parent.requireViewById(R.id.icon),
                parent.requireViewById(R.id.titleView),
                parent.requireViewById(R.id.subtitleView),
                parent.requireViewById(R.id.checkIcon),
                parent.requireViewById(R.id.deleteButton),
                parent.requireViewById(R.id.divider),
            )
        }
    }
}
