/*
 * A labelled toggle: title and description come from XML attributes, the check state is read and
 * written straight through the inner toggle, and one optional listener receives each change.
 * setCheckedStateSilently detaches that listener for a single write and then reattaches it, so
 * code can sync the state without hearing its own update.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.SwitchBinding

internal class CpSwitch(context: Context, attrs: AttributeSet)
    : ConstraintLayout(
    context,
    attrs
) {

    private val binding: SwitchBinding = SwitchBinding.inflate(LayoutInflater.from(context), this)
    private var onSwitchStateChanged: ((Boolean) -> Unit)? = null

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.cp_common_side_padding)
        // Only the left and right padding are replaced with the common side padding; top and
        // bottom keep their current values.
        setPadding(padding, paddingTop, padding, paddingBottom)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CpSwitch)
        setTitle(attributes.getString(R.styleable.CpSwitch_cp_switch_title) ?: "")
        setDescription(attributes.getString(R.styleable.CpSwitch_cp_switch_description) ?: "")
        attributes.recycle()
    }

    fun setTitle(value: String) = binding.title.setText(value)

    fun setDescription(value: String) = binding.description.setText(value)

    /**
     * This overload passes an Int to TextView.setText, which treats it as a string resource id,
     * not as a number to display.
     */
    fun setDescription(value: Int) = binding.description.setText(value)

    var isChecked: Boolean
        get() = binding.toggle.isChecked
        set(value) = binding.toggle.setChecked(value)


    fun setCheckedStateSilently(newState: Boolean) {
        if (isChecked == newState) return

        val initialListener = onSwitchStateChanged
        setOnSwitchStateChanged(null)

        isChecked = newState

        setOnSwitchStateChanged(initialListener)
    }

    fun setOnSwitchStateChanged(listener: ((Boolean) -> Unit)?) {
        this.onSwitchStateChanged = listener
        // A null listener clears the toggle's listener; otherwise a fresh wrapper forwards only
        // the new checked value, dropping the button argument.
        binding.toggle.setOnCheckedChangeListener(
            listener?.let { realListener ->
                CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    realListener(isChecked)
                }
            }
        )
    }
}
