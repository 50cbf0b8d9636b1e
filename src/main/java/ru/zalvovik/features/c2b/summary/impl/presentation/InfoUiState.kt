/*
 * Sealed, parcelable UI states: three data-free singletons and one error variant that carries
 * display texts and an error code.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalvovik.model.api.ErrorCode

sealed class InfoUiState : Parcelable {
    @Parcelize
    object NeedAmount : InfoUiState()

    @Parcelize
    object Loading : InfoUiState()

    @Parcelize
    object NotEnoughMoney : InfoUiState()

    /**
     * This is the only state that holds data, so its texts are saved and restored with the state.
     */
    @Parcelize
    data class Error(
        val title: String,
        val errorCode: ErrorCode,
        val message: String,
        val buttonText: String
    ) : InfoUiState()
}
