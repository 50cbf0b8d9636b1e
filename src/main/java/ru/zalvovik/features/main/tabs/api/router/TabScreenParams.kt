/*
 * Carries the selected tab, plus an optional action and payment id, through a Parcel. The three
 * fields are written and read in the same order.
 */
package ru.zalvovik.features.main.tabs.api.router

import android.os.Parcel
import android.os.Parcelable

data class TabScreenParams(
    val selectedTab: SelectedTab,
    val action: String? = null,
    val paymentId: String? = null,
) : Parcelable {

    /**
     * True only when action is exactly "SBP_PULL_IN" and paymentId is non-null. For example, that
     * action with a null paymentId gives false.
     */
    fun isSbpPullIn(): Boolean {
        return action == "SBP_PULL_IN" && paymentId != null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(selectedTab, flags)
        writeString(action)
        writeString(paymentId)
    }

    class TabScreenParamsCreator : Parcelable.Creator<TabScreenParams> {
        /**
         * The reads must follow the write order: tab, action, then paymentId. If the parcel holds
         * null for the tab, the !! throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TabScreenParams = with(parcel) {
            TabScreenParams(
                readParcelable(TabScreenParams::class.java.classLoader)!!,
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<TabScreenParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabScreenParams> = TabScreenParamsCreator()
    }
}
