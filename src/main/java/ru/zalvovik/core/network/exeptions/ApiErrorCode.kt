package ru.zalvovik.core.network.exeptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.core.network.model.ErrorCode

@Parcelize
data class ApiErrorCode(
    val errorCode: ErrorCode?,
    val description: String?,
    val timeout: Long?, // Могут быть запросы, которые нужно повторить через какое-то время
    val throwable: Throwable?
) : Parcelable {
    /**
     * Left empty so that extension functions can be called as ApiErrorCode.name().
     */
    companion object
}
