/*
 * Row showing a title and a value; tapping anywhere on it copies the value to the clipboard as
 * plain text and shows a toast built from the title. Divider visibility comes from the
 * isShowDivider XML attribute, defaulting to true. Each public property writes to its view and
 * mirrors the value into a private saved field.
 */
package ru.zalvovik.newwallet.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.CopyButtonBinding
import ru.zalvovik.newwallet.utils.AndroidViewUtils

class CopyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CopyButtonBinding

    private var savedTitle: String = ""
    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.setText(value)
            savedTitle = value
        }

    private var savedCopyValue: String = ""
    var copyValue: String
        get() = binding.value.text.toString()
        set(value) {
            binding.value.setText(value)
            savedCopyValue = value
        }

    private var savedShowDivider: Boolean = true
    var isShowDivider: Boolean
        get() = binding.divider.visibility == VISIBLE
        set(value) {
            binding.divider.visibility = if (value) VISIBLE else GONE
            savedShowDivider = value
        }

    init {
        binding = CopyButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val arr = context.obtainStyledAttributes(attrs, Styleable.CopyButton)
        isShowDivider = arr.getBoolean(Styleable.CopyButton_isShowDivider, true)
        arr.recycle()

        // The listener sits on the whole frame and reads copyValue from the displayed text at
        // click time, so values set later are the ones copied.
        setOnClickListener {
            copyValueToClipboard()
            // The message is the current title followed by the word for "copied", for example
            // "Номер скопирован".
            AndroidViewUtils.showToast(context, "$title скопирован", false)
        }
    }

    private fun copyValueToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is fixed as "text"; the copied content is whatever the value view
        // currently shows.
        val clip = ClipData.newPlainText("text", copyValue)
        clipboard.setPrimaryClip(clip)
    }
}
