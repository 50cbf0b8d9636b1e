/*
 * Shows a labelled group of checkboxes, one per ApplicantDataItem, and keeps the list of checked
 * items in step with what the user ticks. Each checkbox carries its item's value as its tag, and
 * every match between boxes and items goes through that tag. User clicks rebuild selectedItems and
 * fire onSelectionChanged. Assigning selectedItems from code only syncs the boxes, and the
 * isUpdating flag keeps their listeners quiet while it does.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.children
import com.google.android.material.checkbox.MaterialCheckBox
import ru.fendatia.cbr.R
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.core.theme.CBRTypographyElement
import ru.fendatia.cbr.core.widget.CBRCheckGroup
import ru.fendatia.cbr.core.widget.CBRStepState
import ru.fendatia.cbr.core.widget.setStepState
import ru.fendatia.cbr.internal.core.common.setTextOrHide
import ru.fendatia.cbr.internal.core.data.model.ApplicantDataItem
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

class CBRApplicantDataMutilselectFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_applicantDataMutilselectFieldViewStyle,
    defStyleRes: Int = R.style.Widget_CBRApplicantDataMutilselectFieldView
) : CBRApplicantDataBaseFieldView(context, attrs, defStyleAttr, defStyleRes) {

    var onSelectionChanged: (() -> Unit)? = null

    /**
     * True only while the selectedItems setter changes check states, so the check listeners skip
     * committing and calling back.
     */
    private var isUpdating = false

    var items: List<ApplicantDataItem> = mutableListOf()
        set(value) {
            getCheckGroup()?.removeAllViews()
            // The group was just emptied, so the setter has no boxes to touch and this only clears
            // the stored list.
            selectedItems = emptyList()
            value.forEach { item ->
                val checkBox = MaterialCheckBox(context)
                // A null or empty title becomes a single space.
                checkBox.text = item.title?.takeIf { it.isNotEmpty() } ?: " "
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    setError(null)
                    val newSelectedItems = selectedItems.toMutableList()
                    val comparedObject = buttonView.tag as String
                    // Removing by value before re-adding keeps one entry per value: with [A, B]
                    // selected, unchecking B leaves [A] and checking C gives [A, C].
                    newSelectedItems.removeAll{ it.value == comparedObject }
                    if(isChecked) {
                        // items here reads the list stored at the end of this setter, so lookups
                        // see the new items; a tag with no matching item is left out.
                        items.firstOrNull { it.value == comparedObject }?.let {
                            newSelectedItems.add(it)
                        }

                    }
                    // Check changes made while applying selectedItems are not reported back
                    if (!isUpdating) {
                        // This assignment runs the selectedItems setter, which re-applies the same
                        // check states under isUpdating, so no listener commits a second time.
                        selectedItems = newSelectedItems
                        onSelectionChanged?.invoke()
                    }
                }

                AnalyticsHelper.instance.applyStyle(
                    checkBox, CBRTypographyElement.SUBTITLE2,
                    CBRColorElement.CONTENT_NEUTRAL)

                checkBox.tag = item.value
                getCheckGroup()?.addView(checkBox)
            }
            field = value
        }

    var selectedItems: List<ApplicantDataItem> = listOf()
        set(value) {
            isUpdating = true
            getCheckGroup()?.children?.forEach { view ->
                val checkBox = view as MaterialCheckBox
                // A box is checked if any item in value shares its tag; items in value that have
                // no box are still kept in the field.
                val isChecked = value.any {
                    it.value == checkBox.tag
                }
                checkBox.isChecked = isChecked
            }
            isUpdating = false
            // Stored after the loop, so listeners fired during it see the old list, though they
            // don't commit.
            field = value
        }


    private fun getCheckGroup(): CBRCheckGroup? {
        return findViewById(R.id.cbr_checkgroup)
    }

    override fun getError(): CharSequence? {
        return getTvError()?.text
    }

    override fun getLabel(): CharSequence {
        return getTvLabel()?.text ?: ""
    }



    /**
     * Any non-empty text marks the group REJECTED; null or empty hides the text and puts the group
     * back to INIT.
     */
    override fun setError(value: CharSequence?) {
        getTvError()?.setTextOrHide(value)
        getCheckGroup()?.setStepState(if (value.isNullOrEmpty()) CBRStepState.INIT else CBRStepState.REJECTED)
    }

    override fun setLabel(value: CharSequence?) {
        getTvLabel()?.setTextOrHide(value)
    }

    /**
     * Inflates the layout named by the styled attribute, or the default multiselect layout, into
     * this view; before that, the child lookups return null.
     */
    init {
        val multiselectFieldViewAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CBRApplicantDataMutilselectFieldView, defStyleAttr, defStyleRes)
        LayoutInflater.from(context).inflate(multiselectFieldViewAttributes.getResourceId(
            R.styleable.CBRApplicantDataMutilselectFieldView_cbr_applicantDataMutilselectFieldViewLayout,
            R.layout.cbr_layout_applicant_data_multiselect_view), this, true)
        multiselectFieldViewAttributes.recycle()

        onInitializationFinished()
    }

}
