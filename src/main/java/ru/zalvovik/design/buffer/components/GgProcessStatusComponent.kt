/*
 * Shows a process state as a vertical block built from an inflated binding with a title, a
 * subtitle, a status icon, a spinner and one main button. The text properties write straight into
 * the bound views and show or hide each view depending on whether the new text is blank or empty.
 * The resource overloads resolve a string and go through the same properties. The separate
 * visibility flags only toggle views, so a later text assignment can override them, and setIcon
 * switches between the icon and the spinner.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentProcessStatusBinding

/**
 * Компонент отображения состояния процесса.
 */
class GgProcessStatusComponent @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attr, defStyleAttr) {

    /**
     * Объект обеспечивающий доступ к ресурсам layout'а.
     */
    private val binding = CpComponentProcessStatusBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Статус процесса, отображаемый иконкой компонента.
     */
    sealed class ProcessStatus {

        /**
         * Загрузка.
         */
        object Loading : ProcessStatus()
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.cp_background_surface))
        // With clickable set to true, touches that land on the component are consumed by it
        // instead of falling through to views behind it.
        isClickable = true
    }

    var subtitle: String
        get() = binding.statusSubtitle.text.toString()
        set(value) {
            binding.statusSubtitle.text = value
            // Blank text hides the subtitle, so assigning "  " leaves it gone while the getter
            // still returns "  ".
            binding.statusSubtitle.isVisible = value.isNotBlank()
        }

    fun setSubtitle(@StringRes message: Int) {
        subtitle = context.getString(message)
    }

    var textButton: String
        get() = binding.mainButton.title
        set(value) {
            // Unlike title and subtitle, the button checks isNotEmpty, so a button title of a
            // single space still shows the button.
            binding.mainButton.isVisible = value.isNotEmpty()
            binding.mainButton.title = value
        }

    fun setTextButton(@StringRes text: Int) {
        textButton = context.getString(text)
    }

    var title: String
        get() = binding.statusTitle.text.toString()
        set(value) {
            binding.statusTitle.text = value
            // Visibility follows the text here too, so setting a blank title after isVisibleTitle
            // = true hides the title again.
            binding.statusTitle.isVisible = value.isNotBlank()
        }

    fun setTitle(@StringRes titleRes: Int) {
        title = context.getString(titleRes)
    }

    var isVisibleButton: Boolean
        get() = binding.mainButton.isVisible
        set(value) {
            binding.mainButton.isVisible = value
        }

    var isVisibleIcon: Boolean
        get() = binding.statusIcon.isVisible
        set(value) {
            binding.statusIcon.isVisible = value
        }

    var isVisibleSubtitle: Boolean
        get() = binding.statusSubtitle.isVisible
        set(value) {
            binding.statusSubtitle.isVisible = value
        }

    var isVisibleTitle: Boolean
        get() = binding.statusTitle.isVisible
        set(value) {
            binding.statusTitle.isVisible = value
        }

    fun setIcon(status: ProcessStatus) {
        // Loading shows the spinner and hides the status icon; isVisibleIcon can bring the icon
        // back without touching the spinner.
        when (status) {
            ProcessStatus.Loading -> {
                binding.spinner.isVisible = true
                binding.statusIcon.isVisible = false
            }
        }
    }

    fun setOnButtonClickListener(onClick: () -> Unit) {
        // Each call replaces the previous click listener on the main button.
        binding.mainButton.setOnClickListener {
            onClick()
        }
    }
}
