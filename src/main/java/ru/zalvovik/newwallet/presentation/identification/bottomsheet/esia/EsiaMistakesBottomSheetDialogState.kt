/*
 * Bottom sheet state holding one blocked-info content result, parceled as a nested Parcelable.
 * writeToParcel stores it with writeParcelable, and the private constructor, reached only through
 * CREATOR, reads it back using this class's class loader.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
class EsiaMistakesBottomSheetDialogState(
    val mistakesContent: BlockedInfoContentResult
) : BaseState {

    /**
     * The !! makes a parcel holding a null entry fail with NullPointerException on restore instead
     * of producing a state without content.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<BlockedInfoContentResult>(EsiaMistakesBottomSheetDialogState::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mistakesContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EsiaMistakesBottomSheetDialogState> {
        override fun createFromParcel(parcel: Parcel): EsiaMistakesBottomSheetDialogState {
            return EsiaMistakesBottomSheetDialogState(parcel)
        }

        override fun newArray(size: Int): Array<EsiaMistakesBottomSheetDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
