/*
 * Wraps a labelled switch in a container with a fixed background drawable, where a tap anywhere on
 * the container toggles the switch. The label and initial checked state come from XML attributes
 * through Params, and callers observe changes through a listener set on the inner switch.
 */
package ru.zalvovik.mobile.designsystem.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentSwitchBinding

@SuppressLint("ClickableViewAccessibility")
class CpSwitchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding = CpComponentSwitchBinding.inflate(LayoutInflater.from(context), this)

    var label: String
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    var isChecked: Boolean
        get() = binding.switchView.isChecked
        set(value) {
            // Returns early when the state already matches, so assigning the same value does
            // nothing.
            if (binding.switchView.isChecked == value) return

            binding.switchView.isChecked = value
        }

    data class Params(
        val label: String?,
        val isChecked: Boolean,
    ) {
        companion object {
            fun parse(context: Context, attrs: AttributeSet) = with(
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CpSwitchComponent,
                )
            ) {
                // A missing label stays null here and becomes an empty string in init; checked
                // defaults to false.
                Params(
                    label = getString(R.styleable.CpSwitchComponent_cp_switch_label),
                    isChecked = getBoolean(R.styleable.CpSwitchComponent_cp_switch_is_checked, false)
                ).also { recycle() }
            }
        }
    }

    init {
        val params = Params.parse(context, attrs)
        label = params.label.orEmpty()
        // Applied before any checked listener can be registered, so the initial state triggers no
        // callback.
        isChecked = params.isChecked
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_container_low)
        // Flips the inner switch directly, which fires the checked-change listener just like a tap
        // on the switch itself.
        setOnClickListener {
            binding.switchView.isChecked = !binding.switchView.isChecked
        }
    }

    /**
     * Each call replaces the previous listener, because the switch keeps only one checked-change
     * listener.
     */
    fun setOnCheckedListener(listener: (isChecked: Boolean) -> Unit) {
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(isChecked)
        }
    }
}
