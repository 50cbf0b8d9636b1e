package ru.zalvovik.common.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The Compose semantics nodes under [view] (each Compose root measured and laid out first). */
fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> {
        view.measureAndLayoutForTest()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts Compose shows under [view]. */
fun composeTexts(view: View): List<String> =
    composeNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The node showing [text] (or tagged [text]), or null. */
fun composeNode(view: View, text: String): SemanticsNode? = composeNodes(view).firstOrNull { n ->
    n.config.getOrNull(SemanticsProperties.TestTag) == text ||
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}

/**
 * The enabled clickable node a user taps for the node showing [text] (or tagged [text]): that node, else one inside it,
 * else its nearest clickable parent; null while there is none.
 */
fun composeClickable(view: View, text: String): SemanticsNode? {
    val node = composeNode(view, text) ?: return null
    fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
    fun inside(n: SemanticsNode): SemanticsNode? = if (clickable(n)) n else n.children.firstNotNullOfOrNull(::inside)
    val found = inside(node) ?: generateSequence(node.parent) { it.parent }.firstOrNull(::clickable)
    return found?.takeIf { !it.config.contains(SemanticsProperties.Disabled) }
}

/** Taps the node showing [text] (or tagged [text]) as a user does ([composeClickable]). */
fun composeClick(view: View, text: String) {
    val node = composeClickable(view, text) ?: error("no enabled '$text' to tap: ${composeTexts(view)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the field tagged or labelled [text] (or the first text field inside that node). */
fun composeInput(view: View, text: String, value: String) {
    fun field(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::field)
    val node = composeNode(view, text)?.let(::field) ?: error("no field '$text' on screen: ${composeTexts(view)}")
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}
