/*
 * Holds the identification page's lists of method and advantage items and carries them through a
 * Parcel. By default the page has two method items, SIMPLE then FULL, and three default advantage
 * items. writeToParcel and PageStateCreator must agree on one layout: for each list in turn a
 * presence flag, then a count, then each item written by its own writeToParcel. The creator reads
 * these back in the same order, building the items through the parcelize creators of their types.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IdentificationPageState(
    val methods: List<IdentificationAdapterItem.Methods>? = listOf(
        IdentificationAdapterItem.Methods(identificationType = IdentificationType.SIMPLE),
        IdentificationAdapterItem.Methods(identificationType = IdentificationType.FULL)
    ),
    val advantages: List<IdentificationAdapterItem.Advantages>? = listOf(
        IdentificationAdapterItem.Advantages(),
        IdentificationAdapterItem.Advantages(),
        IdentificationAdapterItem.Advantages()
    )
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each list is preceded by 0 when it is null or 1 when it is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (methods == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present list is followed by its size and its items, so two methods write 1, 2 and
            // then both items, while an empty list writes 1, 0.
            writeInt(methods.size)
            methods.forEach { methods ->
                methods.writeToParcel(dest, flags)
            }
        }
        if (advantages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(advantages.size)
            advantages.forEach { advantages ->
                advantages.writeToParcel(dest, flags)
            }
        }
    }

    class PageStateCreator : Parcelable.Creator<IdentificationPageState> {
        override fun createFromParcel(parcel: Parcel): IdentificationPageState = with(parcel) {
            var methodsList: MutableList<IdentificationAdapterItem.Methods>? = null
            // Any nonzero flag means a list follows, so null and empty lists stay distinct after a
            // round trip. The restored values are passed to the constructor explicitly, so its
            // default lists are never applied here.
            if (parcel.readInt() != 0) {
                val countMethods = parcel.readInt()
                methodsList = ArrayList(countMethods)
                for (i in 0 until countMethods) {
                    methodsList.add(
                        parcelableCreator<IdentificationAdapterItem.Methods>().createFromParcel(
                            parcel
                        )
                    )
                }
            }
            var advantagesList: MutableList<IdentificationAdapterItem.Advantages>? = null
            // The advantages flag must be read after every method item, matching the order in
            // which writeToParcel wrote them.
            if (parcel.readInt() != 0) {
                val countAdvantages = parcel.readInt()
                advantagesList = ArrayList(countAdvantages)
                for (i in 0 until countAdvantages) {
                    advantagesList.add(
                        parcelableCreator<IdentificationAdapterItem.Advantages>().createFromParcel(
                            parcel
                        )
                    )
                }
            }
            IdentificationPageState(methodsList, advantagesList)
        }

        override fun newArray(size: Int): Array<IdentificationPageState?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationPageState> = PageStateCreator()
    }
}
