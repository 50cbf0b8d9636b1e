/*
 * Adapts the resource provider into an Int-to-String function that resolves a string resource id
 * to its text.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.core.presentation.resourse.ResourceProvider

internal class GetStringFunction(private val resourceProvider: ResourceProvider) : Function1<Int, String> {
    fun getStringById(id: Int): String = resourceProvider.getString(id)

    override fun invoke(p1: Int) = getStringById(p1)
}
