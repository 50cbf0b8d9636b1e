/*
 * Inflates the phone input layout, optionally adds it to a parent, and returns references to the
 * root, the material input layout and its edit text.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_phone_input: the input layout and its edit text.
 */
internal class PhoneInputBinding private constructor(
    private val rootView: View,
    val inputLayout: TextInputLayout,
    val editText: EditText,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhoneInputBinding {
            // attachToRoot is false here, so parent only supplies layout params; attachment is
            // decided on the next line.
            val root = inflater.inflate(R.layout.cp_view_phone_input, parent, false)
            // A null parent with attachToParent true leaves the root unattached without complaint.
            if (attachToParent) parent?.addView(root)
            return PhoneInputBinding(root, root.requireViewById(R.id.inputLayout), root.requireViewById(R.id.editText))
        }
    }
}
