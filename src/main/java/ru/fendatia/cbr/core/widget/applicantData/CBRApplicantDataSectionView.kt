/*
 * Shows a section heading made of a label and a description, with no input of its own; each text
 * hides when set to null. A link handler passed to setOnLinkClicked is attached to both texts. It
 * is also stored so that getOnLinkClicked can return it.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import ru.fendatia.cbr.R
import ru.fendatia.cbr.internal.core.common.setTextOrHide
import ru.fendatia.cbr.internal.core.makeLinksClickable

/**
 * defStyleRes goes only to this view's own attribute lookup in init, not to the base constructor.
 */
class CBRApplicantDataSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_applicantDataSectionViewStyle,
    defStyleRes: Int = R.style.Widget_CBRApplicantDataSectionView
) : CBRApplicantDataBaseFieldView(
    context, attrs, defStyleAttr
) {

    var description: CharSequence?
            get() {
                return getTvDescription()?.text
            }
            set(value) {
                getTvDescription()?.setTextOrHide(value)
            }

    override fun getLabel(): CharSequence {
        return getTvLabel()?.text ?: ""
    }

    override fun setLabel(value: CharSequence?) {
        getTvLabel()?.setTextOrHide(value)
    }

    private var onLinkClicked: ((String) -> Unit)? = null

    private fun getTvDescription(): TextView? {
        return findViewById(R.id.cbr_description)
    }

    /**
     * A text missing from the layout is skipped, but the handler is stored either way.
     */
    override fun setOnLinkClicked(value: ((String) -> Unit)?) {
        getTvLabel()?.makeLinksClickable(value)
        getTvDescription()?.makeLinksClickable(value)
        onLinkClicked = value
    }

    override fun getOnLinkClicked(): ((String) -> Unit)? {
        return onLinkClicked
    }

    /**
     * Inflates the layout named by the styled attribute, or the default section layout, into this
     * view, then recycles the attributes before onInitializationFinished.
     */
    init {
        val applicantDataSectionViewAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CBRApplicantDataSectionView, defStyleAttr, defStyleRes)
        LayoutInflater.from(context).inflate(applicantDataSectionViewAttributes.getResourceId(
            R.styleable.CBRApplicantDataSectionView_cbr_applicantDataSectionLayout,
            R.layout.cbr_layout_applicant_data_section), this, true)
        applicantDataSectionViewAttributes.recycle()

        onInitializationFinished()
    }
}
