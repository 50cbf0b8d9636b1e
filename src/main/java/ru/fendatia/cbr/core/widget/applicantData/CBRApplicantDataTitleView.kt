/*
 * Title row for applicant data forms. It replaces whatever the base view set up with one centered
 * heading and sends label text and link clicks to that heading.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fendatia.cbr.R
import ru.fendatia.cbr.core.widget.CBRH1TextView
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper
import ru.fendatia.cbr.internal.core.makeLinksClickable

class CBRApplicantDataTitleView
constructor(
    context: Context
) : CBRApplicantDataBaseFieldView(context) {

    // Only the top padding is changed, to the medium margin. Left, right and bottom keep the
    // heading's own padding.
    private val titleView: CBRH1TextView = CBRH1TextView(context).apply {
        setPadding(
            paddingLeft,
            context.resources.getDimensionPixelSize(R.dimen.cbr_margin_medium),
            paddingRight,
            paddingBottom
        )
        gravity = Gravity.CENTER
    }
    // The setter first makes links in the current title clickable with the new handler, then
    // stores it.
    override var onLinkClicked: ((String) -> Unit)? = null
        set(value) {
            titleView?.makeLinksClickable(value)
            field = value
        }

    override var label: CharSequence?
        get() = titleView?.text
        set(value) {
            titleView?.text = value
        }

    init {
        titleView.layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Clears any children the base constructor added, so the heading is the only child.
        this.removeAllViews()
        addView(titleView)

        onInitializationFinished()
        AnalyticsHelper.track()
    }
}
