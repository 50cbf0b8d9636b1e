/*
 * A predicate that treats two captured documents as the same item when their ids match, whatever
 * their other fields hold; it can also be passed as a plain function.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.core.data.model.CapturedDocument

class SameItemPredicate(private val document: CapturedDocument) : (CapturedDocument) -> Boolean {
    fun isSameItem(it: CapturedDocument): Boolean {
        return it.id == document.id
    }

    override fun invoke(other: CapturedDocument): Boolean {
        return isSameItem(other)
    }
}
