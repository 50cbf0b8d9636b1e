/*
 * Pairs a button's label resource with the action it triggers, parcelable so both survive saved
 * state together.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

@Parcelize
internal data class StatusButtonState(
    val text: ResourceString,
    val action: StatusButtonAction,
) : Parcelable
