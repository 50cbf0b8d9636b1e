/*
 * Saves and restores a screen state that holds only one content result. Both directions hand the
 * work to that content type's own writeToParcel and CREATOR, so its format is the whole parcel
 * layout.
 */
package ru.zalvovik.newwallet.presentation.support.topicdetail

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.presentation.core.BaseState

data class TopicDetailState(
        val content: BlockedInfoContentResult
) : BaseState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                content.writeToParcel(parcel, flags)
        }

        companion object {
                /**
                 * Android uses this static creator to rebuild the state, for example after process
                 * death.
                 */
                @JvmField val CREATOR: Parcelable.Creator<TopicDetailState> = StateCreator()
        }
}

class StateCreator: Parcelable.Creator<TopicDetailState> {
        override fun createFromParcel(parcel: Parcel): TopicDetailState {
                // This read must follow exactly what content.writeToParcel wrote, since nothing
                // else is stored.
                val content = BlockedInfoContentResult.CREATOR.createFromParcel(parcel)
                return TopicDetailState(content = content)
        }

        override fun newArray(size: Int): Array<TopicDetailState?> = arrayOfNulls(size)
}
