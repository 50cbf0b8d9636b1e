/*
 * Adapts ResourceProvider to an (Int) -> String function, so a string resource id can be resolved
 * wherever a plain function is expected.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.core.presentation.resourse.ResourceProvider

internal class ResourceStringFunction(
    private val resourceProvider: ResourceProvider,
) : (Int) -> String {
    override fun invoke(resId: Int): String = resourceProvider.getString(resId)
}
