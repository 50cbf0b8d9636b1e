/*
 * Parcelable pair of Boolean flags, written and read by Parcelize-generated code.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class IssueDigitalCardArgs(
    val fromPromo: Boolean,
    val isProgress: Boolean
) : Parcelable
