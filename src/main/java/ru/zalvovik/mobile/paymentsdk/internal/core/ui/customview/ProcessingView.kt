/*
 * A view on the screen background color driven by ProcessingState: Hidden removes it from layout
 * with GONE, while a shown state makes it visible, fills its title and message and calls
 * ViewUtils.animateLayoutChange. Title and message can each come from a StringResource holding
 * either a literal string or a resource id; the public overloads accept a resource id directly.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.ProcessingBinding
import ru.zalvovik.mobile.paymentsdk.internal.ProcessingState
import ru.zalvovik.mobile.paymentsdk.internal.StringResource
import ru.zalvovik.mobile.paymentsdk.internal.ViewUtils

internal class ProcessingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val binding: ProcessingBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.cp_view_processing, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.cp_color_screen_background))
        // The binding is attached after inflation so the views it refers to are already children
        // of this layout.
        binding = ProcessingBinding.bind(this)
    }

    fun render(state: ProcessingState) {
        if(state == ProcessingState.Hidden) {
            visibility = View.GONE
        }
        else {
            visibility = View.VISIBLE
            // Every state other than Hidden is treated as Shown here, which gives access to
            // titleRes and messageRes.
            state as ProcessingState.Shown
            setTitle(state.titleRes)
            setMessage(state.messageRes)
            ViewUtils.animateLayoutChange(this)
        }
    }

    private fun setTitle(stringResource: StringResource) {
        // The Text variant is assigned directly; the Res variant goes through setText(int), which
        // resolves the id against the view's resources.
        when(stringResource) {
            is StringResource.Text -> {
                binding.title.text = stringResource.value
            }
            is StringResource.Res -> {
                binding.title.setText(stringResource.resId)
            }
        }
    }

    private fun setMessage(stringResource: StringResource) {
        when(stringResource) {
            is StringResource.Text -> {
                binding.message.text = stringResource.value
            }
            is StringResource.Res -> {
                binding.message.setText(stringResource.resId)
            }
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setMessage(@StringRes message: Int) {
        binding.message.setText(message)
    }
}
