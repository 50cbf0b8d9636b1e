/*
 * Inflates the secondary button layout directly into the given group, which becomes the binding
 * root, and keeps its title text view.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_secondary_button, merged into the parent view.
 */
internal class SecondaryButtonBinding private constructor(
    private val rootView: ViewGroup,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SecondaryButtonBinding {
            // Adds the content to parent right away; a repeated call would add it again.
            inflater.inflate(R.layout.cp_view_secondary_button, parent)
            // Title is searched within parent, where the inflated children now sit.
            return SecondaryButtonBinding(parent, parent.requireViewById(R.id.title))
        }
    }
}
