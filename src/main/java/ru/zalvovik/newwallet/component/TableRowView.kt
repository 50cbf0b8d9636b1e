/*
 * A table row with an icon, a title, a description and a divider. Its properties read and write
 * the bound views directly, so the row keeps no state of its own. Init enforces a minimum height
 * of 76dp, converted to pixels.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.databinding.ViewTableRowBinding
import ru.zalvovik.newwallet.utils.Units

class TableRowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewTableRowBinding = ViewTableRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        minimumHeight = Units.dpToPx(76)
    }

    var title: String
        get() = binding.tableRowTitle.text.toString()
        set(value) {
            binding.tableRowTitle.text = value
        }

    var description: String
        get() = binding.tableRowDescription.text.toString()
        set(value) {
            binding.tableRowDescription.text = value
        }

    /**
     * Reads true only when the divider is VISIBLE, so INVISIBLE and GONE both read as false.
     * Setting false makes the divider GONE.
     */
    var isDividerVisible: Boolean
        get() = binding.divider.visibility == VISIBLE
        set(value) {
            binding.divider.isVisible = value
        }

    fun setIcon(iconResId: Int) {
        binding.tableRowIcon.setImageResource(iconResId)
    }
}
