/*
 * A horizontal five-star rating control. Tapping a star sets the rating to that star's position
 * plus one. Every rating change marks stars as selected up to that count. Disabling dims the view
 * and makes the stars unclickable. The rating is kept across state save and restore by a saved
 * state that wraps the parent's state and adds the rating.
 */
package ru.zalvovik.newwallet.feature.ratechatoperator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.zalvovik.newwallet.databinding.RatingBarBinding

class ZalvovikRatingBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * A default of 5 leaves all stars selected until the user picks another value.
         */
        private const val DEFAULT_RATING = 5

        private const val ALPHA_ENABLED = 1f
        private const val ALPHA_DISABLED = 0.6f

        private fun ZalvovikRatingBar.onStarClicked(
            starPosition: Int,
            clickedView: View
        ) {
            // Tapping the third star (index 2) sets the rating to 3.
            currentRating = starPosition + 1
        }

    }

    val binding: RatingBarBinding = RatingBarBinding.inflate(LayoutInflater.from(context), this)

    private val stars = listOf(
        binding.star1,
        binding.star2,
        binding.star3,
        binding.star4,
        binding.star5
    )

    var isRatingBarEnabled = true
        private set

    var currentRating: Int = DEFAULT_RATING
        /**
         * Only star clicks and state restore can change the rating, and each change redraws the
         * stars.
         */
        private set(value) {
            field = value
            updateStars()
        }

    /**
     * This runs after stars is built, so every star gets its listener. The setter doesn't fire for
     * the initial value, so updateStars applies the default here.
     */
    init {
        stars.forEachIndexed { currentIndex, view ->
            view.setOnClickListener {
                onStarClicked(
                    currentIndex,
                    it
                )
            }
        }
        updateStars()
    }

    /**
     * Index i is selected when i <= rating - 1: a rating of 3 selects indices 0 to 2, and a rating
     * of 0 selects none.
     */
    private fun updateStars() {
        stars.forEachIndexed { currentIndex, view ->
            view.isSelected = currentIndex <= currentRating - 1
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of another type goes to super unchanged, and the rating falls to 0, which clears
        // every star.
        val restoredState = state as? ZalvovikRatingBarState
        super.onRestoreInstanceState(restoredState?.superSavedState ?: state)
        currentRating = restoredState?.rating ?: 0
        updateStars()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return ZalvovikRatingBarState(superState, currentRating)
    }

    fun setRatingBarEnabled(value: Boolean) {
        this.alpha =
                if (value) ALPHA_ENABLED
                else ALPHA_DISABLED
        stars.forEach {
            it.isClickable = value
        }
        isRatingBarEnabled = value
    }

    /**
     * writeToParcel and createFromParcel must use the same order: the parent state first, then the
     * rating.
     */
    class ZalvovikRatingBarState(val superSavedState: Parcelable?, val rating: Int) :
        BaseSavedState(superSavedState) {

        companion object {
            @JvmField
            val CREATOR = StateCreator
        }

        object StateCreator : Parcelable.Creator<ZalvovikRatingBarState> {
            override fun createFromParcel(parcel: Parcel?): ZalvovikRatingBarState {
                return ZalvovikRatingBarState(
                    parcel!!.readParcelable(ZalvovikRatingBarState::class.java.classLoader),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ZalvovikRatingBarState?> {
                return arrayOfNulls(size)
            }

        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superSavedState, flags)
            out.writeInt(rating)
        }

    }

}
