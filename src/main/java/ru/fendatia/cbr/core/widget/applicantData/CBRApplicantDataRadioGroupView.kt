/*
 * Shows a labelled group of radio buttons built from ApplicantDataItem and reports the chosen
 * item's value through onSelectionChanged. The choice is exposed as selectedItem and, through
 * getValue and setValue, as a plain string. Each button's tag holds its item's value, and every
 * lookup between buttons and items matches on that tag. Errors set through setError mark the group
 * rejected, and any change to a button's checked state clears them.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.core.view.allViews
import com.google.android.material.radiobutton.MaterialRadioButton
import ru.fendatia.cbr.R
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.core.theme.CBRTypographyElement
import ru.fendatia.cbr.core.widget.CBRRadioGroup
import ru.fendatia.cbr.core.widget.CBRStepState
import ru.fendatia.cbr.core.widget.setStepState
import ru.fendatia.cbr.internal.core.common.setTextOrHide
import ru.fendatia.cbr.internal.core.data.model.ApplicantDataItem
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

class CBRApplicantDataRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_applicantDataRadioGroupViewStyle,
    defStyleRes: Int = R.style.Widget_CBRApplicantDataRadioGroupView
) : CBRApplicantDataBaseFieldView(context, attrs, defStyleAttr, defStyleRes) {

    var onSelectionChanged: ((String) -> Unit)? = null
    var items: List<ApplicantDataItem> = listOf()
        set(value) {
            getRadioGroup()?.removeAllViews()
            value.forEach { item ->
                val button = MaterialRadioButton(context)
                button.text = item.title
                // There is no update guard here, so selections made through selectedItem or
                // setValue also reach onSelectionChanged. Unchecking only clears the error; the
                // callback fires just for the button being checked.
                button.setOnCheckedChangeListener { buttonView, isChecked ->

                    setError(null)
                    items.firstOrNull { it.value == buttonView?.tag as? String }?.also {
                        if (isChecked) onSelectionChanged?.invoke(it.value) }
                }
                button.tag = item.value

                getRadioGroup()?.addView(button)
                AnalyticsHelper.instance.applyStyle(
                    button, CBRTypographyElement.SUBTITLE2,
                    CBRColorElement.CONTENT_NEUTRAL
                )
            }
            field = value
        }


    var selectedItem: ApplicantDataItem?
        get() {
            // allViews walks the group and all its descendants, and the first checked RadioButton
            // is used. No checked button, or a tag with no matching item, gives null.
            val checkedRadioButton = getRadioGroup()?.allViews?.find { radiobutton ->
                (radiobutton as? RadioButton)?.isChecked == true
            } ?: return null

            val customTag = checkedRadioButton.tag as? String ?: return null
            return items.firstOrNull() { it.value == customTag }

        }
        set(value) {
            // Each RadioButton is checked only when its tag equals value's value, so null unchecks
            // every button; views that are not RadioButtons are skipped.
            getRadioGroup()?.allViews?.forEach { view ->
                val checkBox = view as? RadioButton
                val isChecked = value?.value == checkBox?.tag as? String
                checkBox?.isChecked = isChecked
            }
        }


    private fun getRadioGroup(): CBRRadioGroup? {
        return findViewById(R.id.cbr_radiogroup)
    }

    override fun getError(): CharSequence?  {
        return getTvError()?.text
    }

    /**
     * Gives an empty string when nothing is selected.
     */
    override fun getValue(): String {
        return selectedItem?.value.orEmpty()
    }

    override fun getLabel(): CharSequence {
        return getTvLabel()?.text ?: ""
    }

    override fun setError(value: CharSequence?) {
        getTvError()?.setTextOrHide(value)
        getRadioGroup()?.setStepState(if (value.isNullOrEmpty()) CBRStepState.INIT else CBRStepState.REJECTED)
    }

    override fun setLabel(value: CharSequence?) {
        getTvLabel()?.setTextOrHide(value)
    }

    /**
     * A value with no matching item sets null, which unchecks every button.
     */
    override fun setValue(value: String) {
        selectedItem = items.firstOrNull { it.value == value }
    }

    /**
     * Inflates the layout named by the styled attribute, or the default radio group layout, into
     * this view, then recycles the attributes.
     */
    init {
        val radioGroupViewAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CBRApplicantDataRadioGroupView, defStyleAttr, defStyleRes)
        LayoutInflater.from(context).inflate(radioGroupViewAttributes.getResourceId(
            R.styleable.CBRApplicantDataRadioGroupView_cbr_applicantDataRadioGroupLayout,
            R.layout.cbr_layout_applicant_data_radio_group_view), this, true)
        radioGroupViewAttributes.recycle()

        onInitializationFinished()
    }
}
