package ru.zalvovik.newwallet.feature.newpasscode.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data объект ДТО, используемый для запроса отправки смс
 *
 * @property phone номер телефона
 * */
@Parcelize
internal data class OtpRequest(
    /** номер телефона * */
    @field:SerializedName("phone")
    private val phone: String,
) : Parcelable
