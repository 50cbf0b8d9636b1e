/*
 * Applies a StringResource to a TextView, assigning literal text directly or resolving a resource
 * id through setText(int).
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.widget.TextView

internal object TextViewUtils {

    fun setText(textView: TextView, stringResource: StringResource) {
        when (stringResource) {
            is StringResource.Text -> textView.text = stringResource.value
            is StringResource.Res -> textView.setText(stringResource.resId)
        }
    }
}
