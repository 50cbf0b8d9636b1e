package ru.zalvovik.mobile.paymentsdk.internal

import androidx.annotation.StringRes

/**
 * Text for a view: either given literally or as a string resource.
 */
internal sealed class StringResource {

    data class Text(val value: String) : StringResource()

    data class Res(@StringRes val resId: Int) : StringResource()
}
