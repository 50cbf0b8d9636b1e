/*
 * Describes a pocket and carries it both as JSON, through kotlinx.serialization, and between
 * Android components, through a hand-written Parcelable implementation. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * any field change must be made in both places. Nullable doubles, the Bin and the auto-refill
 * state are preceded by an int flag, where 0 means null and 1 means present. Each enum list is
 * preceded by its size. Enums travel by their Kotlin constant names, not by their serial names.
 */
package ru.zalvovik.mobile.core.pocket.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Модель карманов
 *
 * @property [pocketCode] Код кармана
 * @property [pocketName] Название кармана
 * @property [channel] Канал кармана
 * @property [expirationDate] Срок действия кармана
 * @property [canUnbindPocket] Способность отвязать карман
 * @property [bin] Данные Bin
 * @property [recipientBic] БИК пополняемого счёта
 * @property [recipientAccount] Пополняемый счёт
 * @property [isDigitalCard] Признак цифровой карты
 * @property [pocketBalance] Значение баланса кармана
 * @property [sberPocketId] Идентификатор кармана
 * @property [restrictions] Данные ограничений
 * @property [traits] Данные черт
 * @property [imageName] Основное изображение
 * @property [autoRefillBank] Банк для автоплатежа
 * @property [autoRefillState] Статус автопополнения для кармана
 * @property [missingAmount] Недостающая сумма для пополнения
 */
@Serializable
data class Pocket(
    val pocketCode: String? = null,
    val pocketName: String,
    val channel: String,
    val expirationDate: String? = null,
    val canUnbindPocket: Boolean = false,
    val bin: Bin? = null,
    val recipientBic: String? = null,
    val recipientAccount: String? = null,
    val isDigitalCard: Boolean = false,
    val pocketBalance: Double? = null,
    val sberPocketId: String? = null,
    val restrictions: List<Pocket.Restrictions> = listOf(),
    val traits: List<Pocket.Trait> = listOf(),
    val imageName: String? = null,
    val autoRefillBank: String? = null,
    val autoRefillState: Pocket.AutoRefillState? = null,
    val missingAmount: Double? = null
) : Parcelable {

    /**
     * Serial names are the values expected in JSON, for example "insufficientFunds", while
     * parcelling uses the constant name INSUFFICIENT_FUNDS.
     */
    @Serializable
    enum class Restrictions {
        @SerialName("insufficientFunds")
        INSUFFICIENT_FUNDS,

        @SerialName("autoRefillOneTimeLimitExceeded")
        AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED,
    }

    @Serializable
    enum class Trait {
        @SerialName("dc")
        DC,

        @SerialName("sberpay")
        SBERPAY,
    }

    @Serializable
    enum class AutoRefillState {
        @SerialName("off")
        OFF,

        @SerialName("on")
        ON
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Strings are written directly, since writeString accepts null, so they need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pocketCode)
        parcel.writeString(pocketName)
        parcel.writeString(channel)
        parcel.writeString(expirationDate)
        // A boolean is stored as an int, 1 for true and 0 for false, and is read back as any
        // non-zero value.
        parcel.writeInt(if (canUnbindPocket) 1 else 0)

        if (bin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Bin writes its own fields right after the flag, and the reader then hands the
            // parcel to Bin's creator.
            bin.writeToParcel(parcel, flags)
        }

        parcel.writeString(recipientBic)
        parcel.writeString(recipientAccount)
        parcel.writeInt(if (isDigitalCard) 1 else 0)

        // For example, a balance of 12.5 writes int 1 then double 12.5, and a null balance writes
        // only int 0.
        if (pocketBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pocketBalance)
        }

        parcel.writeString(sberPocketId)
        // For restrictions [INSUFFICIENT_FUNDS] this writes 1 then "INSUFFICIENT_FUNDS". An empty
        // list writes just 0.
        parcel.writeInt(restrictions.size)
        restrictions.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeInt(traits.size)
        traits.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeString(imageName)
        parcel.writeString(autoRefillBank)

        if (autoRefillState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(autoRefillState.name)
        }

        if (missingAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(missingAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pocket> = Creator()
    }

    class Creator : Parcelable.Creator<Pocket> {
        override fun createFromParcel(parcel: Parcel): Pocket {
            val pocketCode = parcel.readString()
            val pocketName = parcel.readString()
            // A null channel here throws NullPointerException, because the property is non-null.
            val channel = parcel.readString()!!
            val expirationDate = parcel.readString()
            val canUnbindPocket = parcel.readInt() != 0
            // parcelableCreator looks up Bin's Parcelable creator, so Bin must itself be
            // Parcelable.
            val bin = if (parcel.readInt() == 0) null else parcelableCreator<Bin>().createFromParcel(parcel)
            val recipientBic = parcel.readString()
            val recipientAccount = parcel.readString()
            val isDigitalCard = parcel.readInt() != 0
            val pocketBalance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val sberPocketId = parcel.readString()

            val restrictionsCount = parcel.readInt()
            // The capacity is set to the written count so the list is not resized while it fills.
            val restrictions = ArrayList<Restrictions>(restrictionsCount).apply {
                repeat(restrictionsCount) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, for example after a constant is renamed.
                    add(Restrictions.valueOf(parcel.readString()!!))
                }
            }

            val traitsCount = parcel.readInt()
            val traits = ArrayList<Trait>(traitsCount).apply {
                repeat(traitsCount) {
                    add(Trait.valueOf(parcel.readString()!!))
                }
            }

            val imageName = parcel.readString()
            val autoRefillBank = parcel.readString()
            val autoRefillState = if (parcel.readInt() == 0) null else AutoRefillState.valueOf(parcel.readString()!!)
            val missingAmount = if (parcel.readInt() == 0) null else parcel.readDouble()

            return Pocket(
                pocketCode = pocketCode,
                pocketName = pocketName!!,
                channel = channel,
                expirationDate = expirationDate,
                canUnbindPocket = canUnbindPocket,
                bin = bin,
                recipientBic = recipientBic,
                recipientAccount = recipientAccount,
                isDigitalCard = isDigitalCard,
                pocketBalance = pocketBalance,
                sberPocketId = sberPocketId,
                restrictions = restrictions,
                traits = traits,
                imageName = imageName,
                autoRefillBank = autoRefillBank,
                autoRefillState = autoRefillState,
                missingAmount = missingAmount
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it reads
         * arrays of pockets.
         */
        override fun newArray(size: Int): Array<Pocket?> = arrayOfNulls(size)
    }
}
