/*
 * Shows each card-entry field's title text and color and styles the field as focus changes. show
 * reads a CardItemData, decides whether the field is in error, and sets the title's text and color
 * to match. tuneCardItem links an ExtendedEditText to its container: tapping the container focuses
 * the field, and each focus change recolors the container and switches the text style.
 */
package ru.zalvovik.newwallet.component.source

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.Style as StyleResourceIds
import ru.zalvovik.newwallet.component.edittext.ExtendedEditText
import ru.zalvovik.newwallet.utils.haptics

@SuppressLint("ViewConstructor")
open class BaseBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The medium style is used only when the field has lost focus and holds text; a focused or
     * empty field keeps the hint style.
     */
    private fun EditText.setEditTextFontStyle(isFocused: Boolean) {
        setTextAppearance(if (!isFocused && !text.isNullOrEmpty()) StyleResourceIds.CardInfoHintMediumFontStyle else StyleResourceIds.CardInfoHintStyle)
    }

    fun show(itemData: CardItemData) {
        // The field view is looked up only when isValid returns false and firstFocus returns true;
        // otherwise it stays null and isError below is false.
        val editTextView = when (!itemData.isValid.invoke() && itemData.firstFocus.invoke()) {
            true -> findViewById<View>(itemData.editTextViewResId)
            false -> null
        }

        // The error is shown only while the invalid field is not being edited
        val isError = editTextView?.isFocused == false

        val text = context.getString(when (isError) {
            true -> itemData.errorTextResId
            false -> itemData.textResId
        })
        val titleView = findViewById<TextView>(itemData.titleViewResId)
        titleView?.text = text
        // A non-zero colorResId result wins; a missing lambda or one that returns 0 falls back to
        // errorText or dark_0_8 according to isError.
        val color = ResourcesCompat.getColor(
            resources,
            (itemData.colorResId?.invoke()?.takeIf { it != 0x0 } ?: when (isError) {
                true -> ColorResources.errorText
                false -> ColorResources.dark_0_8
            }),
            context.theme
        )
        titleView?.setTextColor(color)
    }

    /**
     * Replaces the field's focus listener and the container's click listener, so it is meant to be
     * called once when the field is set up.
     */
    fun ExtendedEditText.tuneCardItem(
        customView: View,
        focusChangeAction: (Boolean) -> Unit
    ) {
        customView.setOnClickListener {
            requestFocus()
            haptics()
        }
        // focusChangeAction runs first, then the container background and the field's text style
        // are updated.
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            focusChangeAction(hasFocus)
            customView.setBackgroundResource(if (hasFocus) ColorResources.focusedCardViewItem else ColorResources.white)
            (v as EditText).setEditTextFontStyle(hasFocus)
        }
        // A back press while editing clears focus, which fires the focus listener above with
        // hasFocus false.
        setOnBackPressedListener {
            clearFocus()
        }
    }

    /**
     * isValid, firstFocus and colorResId are functions, so show reads their current results on
     * every call.
     */
    data class CardItemData(
        val isValid: () -> Boolean,
        val firstFocus: () -> Boolean,
        @IdRes val titleViewResId: Int,
        @IdRes val editTextViewResId: Int,
        @StringRes val textResId: Int,
        @StringRes val errorTextResId: Int,
        val colorResId: (() -> Int)? = null
    )
}
