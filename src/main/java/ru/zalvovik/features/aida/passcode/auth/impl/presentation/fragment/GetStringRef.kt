/*
 * Public counterpart of the internal string adapter: invoking it with a resource id returns the
 * provider's string.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.core.presentation.resourse.ResourceProvider

class GetStringRef(private val resourceProvider: ResourceProvider) : (Int) -> String {
    fun getStringById(id: Int): String = resourceProvider.getString(id)

    override fun invoke(p1: Int) = getStringById(p1)
}
