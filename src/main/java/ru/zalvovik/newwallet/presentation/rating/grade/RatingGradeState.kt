/*
 * Holds the rating screen's state (chosen grade, three boolean flags, the current screen type and
 * a TechnicalInfo) and flattens it into a Parcel. Booleans are stored as 1/0 ints, the nested
 * RatingType writes its name, and TechnicalInfo writes its own strings. CREATOR reads every field
 * back in exactly the order writeToParcel wrote them, so the two must change together.
 */
package ru.zalvovik.newwallet.presentation.rating.grade

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * Состояние экрана оценки приложения.
 *
 * @param grade текущая оценка от пользователя;
 * @param isReadyEstimate true - если оценка пользователя готова продолжить процесс;
 * @param isOpenGooglePlay true - если надо открыть магазин с приложением;
 * @param isOpenMailClient true - если надо отправить информацию в службу поддержки;
 * @param ratingType текущий тип экрана;
 */
data class RatingGradeState(
    val grade: Int = 0,
    val isReadyEstimate: Boolean = false,
    val isOpenGooglePlay: Boolean = false,
    val isOpenMailClient: Boolean = false,
    val ratingType: RatingType = RatingType.DEFAULT,
    val technicalInfo: TechnicalInfo = TechnicalInfo()
) : BaseState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(grade)
            // true is written as 1 and false as 0; the reader treats any nonzero int as true.
            writeInt(if (isReadyEstimate) 1 else 0)
            writeInt(if (isOpenGooglePlay) 1 else 0)
            writeInt(if (isOpenMailClient) 1 else 0)
            // Nested values write straight into the same parcel with no null marker, so they must
            // be non-null, and their creators are called directly at the matching read positions.
            ratingType.writeToParcel(parcel, flags)
            technicalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class RatingType : Parcelable {
        DEFAULT,
        BAD,
        GOOD
        ;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by name rather than ordinal, so reordering the constants keeps old parcels
            // readable, but renaming one makes valueOf throw IllegalArgumentException on read.
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<RatingType> {
            override fun createFromParcel(parcel: Parcel): RatingType {
                // The !! throws if the name slot was null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RatingType?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RatingGradeState> {
        override fun createFromParcel(parcel: Parcel): RatingGradeState {
            // Named arguments are evaluated in the order written here, which matches the write
            // order; reordering them would hand each field another field's value.
            return RatingGradeState(
                grade = parcel.readInt(),
                isReadyEstimate = parcel.readInt() != 0,
                isOpenGooglePlay = parcel.readInt() != 0,
                isOpenMailClient = parcel.readInt() != 0,
                ratingType = RatingType.createFromParcel(parcel),
                technicalInfo = TechnicalInfo.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RatingGradeState?> {
            return arrayOfNulls(size)
        }
    }
}
