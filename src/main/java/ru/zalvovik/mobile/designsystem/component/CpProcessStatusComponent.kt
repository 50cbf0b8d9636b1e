/*
 * Full-surface status view with an optional title, an HTML subtitle, and either a spinner or a
 * tinted icon. Setting title or subtitle to blank text hides that view. setIcon switches between
 * the spinner and the icon, keeping just one of them visible.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentProcessStatusBinding

class CpProcessStatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Processing shows the spinner; Icon shows a drawable, tinted with the given color resource or
     * left untinted when iconTint is null.
     */
    sealed class Status {
        object Processing : Status()
        class Icon(
            @DrawableRes val iconResId: Int,
            @ColorRes val iconTint: Int?,
        ) : Status()
    }

    private val binding = CpComponentProcessStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.cp_background_surface))
        // A clickable view consumes taps, so touches do not fall through to views behind the
        // status screen.
        isClickable = true
    }

    var title: String
        get() = binding.statusTitle.text.toString()
        set(value) {
            binding.statusTitle.text = value
            binding.statusTitle.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        }

    fun setTitle(titleRes: Int) {
        title = context.getString(titleRes)
    }

    /**
     * The getter returns the rendered plain text, not the HTML that was set.
     */
    var subtitle: String
        get() = binding.statusSubtitle.text.toString()
        set(value) {
            // An entry <li>item</li> becomes <li>&nbsp;item</li> before parsing, which adds a
            // space after the list marker; list items are separated by single line breaks.
            binding.statusSubtitle.text = HtmlCompat
                .fromHtml(value.fixLiTagSpacing(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM, null, null)
            binding.statusSubtitle.visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
        }

    fun setSubtitle(message: Int) {
        subtitle = context.getString(message)
    }

    @Suppress("SameParameterValue")
    private fun String.fixLiTagSpacing(): String = replace("<li>", "<li>&nbsp;")

    var subtitleAlignment: Int
        get() = binding.statusSubtitle.textAlignment
        set(value) {
            binding.statusSubtitle.textAlignment = value
        }

    fun setIcon(status: Status) = with(binding) {
        when (status) {
            is Status.Processing -> {
                spinner.visibility = View.VISIBLE
                statusIcon.visibility = View.GONE
            }
            is Status.Icon -> {
                spinner.visibility = View.GONE
                statusIcon.setImageResource(status.iconResId)
                if (status.iconTint == null) {
                    // Clearing the filter drops any tint left over from a previous Icon status.
                    statusIcon.colorFilter = null
                } else {
                    statusIcon.setColorFilter(ContextCompat.getColor(context, status.iconTint))
                }
                statusIcon.visibility = View.VISIBLE
            }
        }
    }
}
