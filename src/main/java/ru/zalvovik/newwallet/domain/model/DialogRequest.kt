/*
 * Describes a dialog to show: its text as resource ids or plain strings, optional button labels
 * and callbacks that receive the DialogInterface, and flags for cancelability and styling. Every
 * field has a default.
 */
package ru.zalvovik.newwallet.domain.model

import android.content.DialogInterface

data class DialogRequest(
    val title: Int? = null,
    val titleParams: List<Any>? = null,
    val messageId: Int? = null,
    val message: String? = null,
    val positiveButtonText: Int? = null,
    val negativeButtonText: Int? = null,
    val positiveButtonClickListener: ((DialogInterface) -> Unit)? = null,
    val negativeButtonClickListener: ((DialogInterface) -> Unit)? = null,
    val setOnShowListener: ((DialogInterface) -> Unit)? = null,
    val dismissClickListener: ((DialogInterface) -> Unit)? = null,
    val isCancelable: Boolean = true,
    val isColoredPositiveButton: Boolean = false,
    val hyphenationFrequency: Int? = null,
)
