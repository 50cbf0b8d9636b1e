/*
 * Extends RadioGroup with a shape-drawable box background whose fill color follows a step state.
 * setCBRStepState stores the state, pushes the matching drawable state into the box, and refreshes
 * the view. onCreateDrawableState merges the same state into the view, falling back to
 * cbr_stateInit while no state has been set.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ru.fendatia.cbr.R
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.internal.core.common.getColorStateList
import ru.fendatia.cbr.internal.core.presentation.helper.AnalyticsHelper

public class CBRRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.cbr_RadioGroupStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_CBRRadioGroup
) : RadioGroup(context, attrs), CBRStepStateProvider {

    private val shapeAppearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes).build()

    internal val boxBackground: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CBRRadioGroup, defStyleAttr, defStyleRes)

        // This fill comes from cbr_radioBackgroundColor, but the state-based list below replaces
        // it whenever either theme color is found.
        boxBackground.fillColor =
            arr.getColorStateList(context, R.styleable.CBRRadioGroup_cbr_radioBackgroundColor)

        this.background = boxBackground

        // Dividers default to SHOW_DIVIDER_NONE when the style does not set android:showDividers.
        setShowDividers(arr.getInt(R.styleable.CBRRadioGroup_android_showDividers, SHOW_DIVIDER_NONE))

        dividerDrawable = arr.getDrawable(R.styleable.CBRRadioGroup_android_divider)

        arr.recycle()

        // A ColorStateList uses the first entry whose states are all present, and the empty array
        // matches anything. For example, a state set holding cbr_stateRejected but not
        // cbr_stateInit gets the invalid or critical color, while everything else stays
        // transparent.
        val states = arrayOf(
            intArrayOf(R.attr.cbr_stateInit),
            intArrayOf(R.attr.cbr_stateRejected),
            intArrayOf()
        )

        // Only the rejected state gets a fill color
        (AnalyticsHelper.getColor(this, CBRColorElement.FIELD_BACKGROUND_INVALID)
            ?: AnalyticsHelper.getColor(this, CBRColorElement.BACKGROUND_CRITICAL))
            ?.let { backColor ->
                boxBackground.fillColor = ColorStateList(
                    states,
                    intArrayOf(
                        Color.TRANSPARENT,
                        backColor.toInt(),
                        Color.TRANSPARENT
                    )
                )
            }

        AnalyticsHelper.track()
        AnalyticsHelper.track()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        // Runs after each child is added, including children inflated from XML.
        AnalyticsHelper.track()

        @Suppress("SimplifyBooleanWithConstants", "KotlinConstantConditions")
        val condition = child is RadioButton && true
    }

    /**
     * Null means no state has been set yet, and getCBRStepState reports INIT in that case.
     */
    private var stepState: CBRStepState? = null

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asking for extraSpace + 1 reserves a slot, because mergeDrawableStates needs spare room
        // in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        return mergeDrawableStates(
            drawableState,
            if (stepState != null) getCBRStepStateDrawable(this) else intArrayOf(R.attr.cbr_stateInit)
        )
    }


    override fun getCBRStepState(): CBRStepState = stepState ?: CBRStepState.INIT

    override fun setCBRStepState(state: CBRStepState) {
        // Repeating the current state does nothing, which avoids a needless drawable refresh.
        if (state != stepState) {
            stepState = state
            // The box drawable gets its state directly so its fill color list switches right away,
            // before the view refreshes its own state.
            boxBackground.setState(getCBRStepStateDrawable(this))
            refreshDrawableState()
        }
    }
}
