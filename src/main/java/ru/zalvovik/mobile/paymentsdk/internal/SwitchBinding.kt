/*
 * Inflates the switch layout into a caller's group, uses that group as the root, and keeps the
 * title, description and SwitchCompat toggle.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_switch, merged into the parent view.
 */
internal class SwitchBinding private constructor(
    private val rootView: ViewGroup,
    val title: TextView,
    val description: TextView,
    val toggle: SwitchCompat,
) : ViewBinding {

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SwitchBinding {
            // With a non-null parent, this two-argument inflate attaches the children at once.
            inflater.inflate(R.layout.cp_view_switch, parent)
            // All three views are found inside parent; the toggle id must resolve to a
            // SwitchCompat or the assignment fails with a cast error.
            return SwitchBinding(
                parent,
                parent.requireViewById(R.id.title),
                parent.requireViewById(R.id.description),
                parent.requireViewById(R.id.toggle),
            )
        }
    }
}
