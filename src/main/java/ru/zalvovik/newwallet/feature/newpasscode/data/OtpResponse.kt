package ru.zalvovik.newwallet.feature.newpasscode.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data объект ДТО ответа
 *
 * @property remainingSeconds остаток времени до повторной отправки смс
 * */
@Parcelize
internal data class OtpResponse(
    /** остаток времени до повторной отправки смс * */
    @field:SerializedName("remainingSeconds") val remainingSeconds: Long,
) : Parcelable
