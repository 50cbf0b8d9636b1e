/*
 * Sealed, Parcelable outcome of validating one field: not yet checked, passed, or failed with a
 * message.
 */
package ru.zalvovik.newwallet.feature.good.presentation.fieldstate

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.ResourceString

/**
 * Initial and Valid are singletons, so they carry no data, while NotValid holds its error message
 * plus a separate isErrorVisible flag.
 */
@Stable
@Parcelize
sealed class FieldValidationState : Parcelable {

    /**
     * Валидация не производилась
     */
    @Parcelize
    @Stable
    object Initial : FieldValidationState()

    /**
     * Вадидация успешно произведена
     */
    @Parcelize
    @Stable
    object Valid : FieldValidationState()

    /**
     * Валидация произведена, поле не прошло
     */
    @Parcelize
    @Stable
    data class NotValid(
        val errorMessage: ResourceString, val isErrorVisible: Boolean
    ) : FieldValidationState()
}
