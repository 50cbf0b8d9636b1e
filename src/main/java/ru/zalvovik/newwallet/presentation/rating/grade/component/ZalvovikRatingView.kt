/*
 * Five-star rating widget that inflates the rating layout, shows tapped stars as active and
 * reveals the estimate button after a nonzero grade. The host registers callbacks with
 * setOnChangeGradeListener and setOnClickListenerEstimate, and calls updateRatingType to switch
 * the button text and the branch the next button click takes. The grade, technical info and type
 * live in fields shared by these listeners, so a button click acts on whatever the latest star tap
 * and the latest updateRatingType call left there.
 */
package ru.zalvovik.newwallet.presentation.rating.grade.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.common.utils.MarketStore as StoreType
import ru.zalvovik.newwallet.DrawableIds as AppDrawables
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.databinding.RatingGradeBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction as bindClick
import ru.zalvovik.newwallet.presentation.rating.grade.RatingGradeState.RatingType
import ru.zalvovik.newwallet.presentation.rating.grade.TechnicalInfo

class ZalvovikRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    private val binding: RatingGradeBinding = RatingGradeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * List order is star order: index i stands for grade i + 1.
     */
    private val starViews: List<ImageView> = with(binding) {
        listOf(star1, star2, star3, star4, star5)
    }

    private var currentGrade: Int = 0
    private var technicalInfo: TechnicalInfo = TechnicalInfo()
    private var ratingType = RatingType.DEFAULT

    private fun setDrawable(view: ImageView, isActive: Boolean) {
        view.setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                if (isActive) AppDrawables.ic_active_star else AppDrawables.ic_default_star
            )
        )
    }

    private fun setVisibilityAllStars(isDisabled: Boolean) {
        // Passing true makes every star VISIBLE; false hides them all with GONE.
        starViews.onEach { it.visibility = if (isDisabled) View.VISIBLE else View.GONE }
    }

    private fun updateChangeState(grade: Int) {
        // A zero grade leaves the stars and the button as they are.
        if (grade == 0) return
        // Stars below the grade become active: for grade 3, indexes 0, 1 and 2 get the active
        // drawable, and 3 and 4 get the default one.
        starViews.forEachIndexed { index, view ->
            setDrawable(view, index <= grade - 1)
        }
        binding.estimateButton.visibility = View.VISIBLE
    }

    fun setOnChangeGradeListener(listener: (currentGrade: Int) -> Unit) {
        starViews.forEach {
            it.setOnClickListener { view ->
                currentGrade = view.tag.toString().toInt()
                updateChangeState(currentGrade)
                // The listener runs after the stars and button have been updated.
                listener(currentGrade)
            }
        }
    }

    fun setOnClickListenerEstimate(
        onDefault: () -> Unit,
        onGood: () -> Unit,
        onBad: (grade: Int, technicalInfo: TechnicalInfo) -> Unit
    ) {
        binding.estimateButton.bindClick {
            // ratingType is read when the button is clicked, not when the listener is set.
            when (ratingType) {
                // DEFAULT hides all stars before handing control to onDefault.
                RatingType.DEFAULT -> { setVisibilityAllStars(false); onDefault() }
                RatingType.GOOD -> onGood()
                // Passes the last tapped grade and the info stored by the latest
                // updateRatingType(BAD, ...) call.
                RatingType.BAD -> onBad(currentGrade, technicalInfo)
            }
        }
    }

    fun updateRatingType(
        ratingType: RatingType,
        technicalInfo: TechnicalInfo = TechnicalInfo()
    ) {
        this.ratingType = ratingType
        when (ratingType) {
            RatingType.DEFAULT -> {
                binding.estimateButton.text = context.getString(AppStrings.rating_grade_button_estimate)
            }
            RatingType.GOOD -> {
                // The button text follows the detected store; because the when yields a value, it
                // must cover every store value.
                val storeType = StoreType.detectMarket(context, context.packageName)
                val buttonText = when (storeType) {
                    StoreType.APP_GALLERY -> AppStrings.rating_grade_button_app_gallery
                    StoreType.GOOGLE_PLAY -> AppStrings.rating_grade_button_google_play
                    StoreType.RU_STORE -> AppStrings.rating_grade_button_ru_store
                    StoreType.GET_APPS -> AppStrings.rating_grade_button_get_apps
                }
                binding.estimateButton.text = context.getString(buttonText)
            }
            RatingType.BAD -> {
                binding.estimateButton.text = context.getString(AppStrings.rating_grade_button_bad)
                // Only BAD replaces the stored technicalInfo; DEFAULT and GOOD keep the previous
                // one.
                this.technicalInfo = technicalInfo
            }
        }
    }
}
