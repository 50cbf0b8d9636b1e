package ru.zalvovik.common.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts the shown TextViews under [view] read. */
fun viewTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Touches, on the window, the shown TextView under [view] that reads [text] (its nearest clickable view takes it); false when none. */
fun tapText(view: View, text: String): Boolean {
    fun find(v: View): TextView? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    val target = generateSequence<View>(find(view)) { it.parent as? View }.firstOrNull { it.isClickable } ?: return false
    touch(target)
    return true
}
