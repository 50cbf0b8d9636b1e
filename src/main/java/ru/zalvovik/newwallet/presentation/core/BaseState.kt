/*
 * Common contract: every screen state is both Parcelable and a UiState.
 */
package ru.zalvovik.newwallet.presentation.core

import android.os.Parcelable
import ru.zalvovik.core.ui.presentation.UiState

interface BaseState : Parcelable, UiState
