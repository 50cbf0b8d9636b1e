/*
 * Multi-line text input field for applicant data. The init block inflates a layout chosen by a
 * style attribute, makes the editor accept multi-line text, hides the floating hint and clears any
 * shown error as soon as the text changes. It calls onInitializationFinished only after these
 * views are wired. Enabled state is passed on to the input layout, and the label is read from and
 * written to tvLabel.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.fendatia.cbr.R
import ru.fendatia.cbr.internal.core.common.ActivityLauncher

class CBRApplicantDataTextAreaFieldView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	@AttrRes defStyleAttr: Int = R.attr.cbr_applicantDataTextAreaFieldViewStyle,
	@StyleRes defStyleRes: Int = R.style.Widget_CBRApplicantDataTextAreaFieldView,
) : CBRApplicantDataBaseFieldView(context, attrs, defStyleAttr) {

	init {
		val typedArray = context.obtainStyledAttributes(
			attrs,
			R.styleable.CBRApplicantDataTextAreaFieldView,
			defStyleAttr,
			defStyleRes
		)

		// If the theme or XML leaves the layout attribute unset, the default text-area layout is
		// inflated.
		val layoutId = typedArray.getResourceId(
			R.styleable.CBRApplicantDataTextAreaFieldView_cbr_applicantDataTextAreaFieldLayout,
			R.layout.cbr_layout_applicant_data_text_area_field
		)

		LayoutInflater.from(context).inflate(layoutId, this, true)

		typedArray.recycle()

		// If the inflated layout has no cbr_editor view, the input type is left as it is.
		findViewById<TextInputEditText>(R.id.cbr_editor)?.apply {
			inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
		}

		inputLayout = findViewById<TextInputLayout>(R.id.cbr_editor_layout)
		inputLayout?.setHintEnabled(false)
		inputLayout?.editText?.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				}

				// Any edit removes a stale validation message and collapses the error area, so the
				// error stays hidden until it is set again.
				override fun afterTextChanged(s: Editable?) {
					inputLayout?.error = null
					inputLayout?.isErrorEnabled = false
				}
			}
		)

		onInitializationFinished()
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		inputLayout?.isEnabled = enabled
	}

	/**
	 * The getter returns an empty string rather than null when tvLabel is absent.
	 */
	override var label: CharSequence?
		get() = tvLabel?.text ?: ""
		set(value) {
			tvLabel?.apply { ActivityLauncher.setText(this, value) }
		}
}
