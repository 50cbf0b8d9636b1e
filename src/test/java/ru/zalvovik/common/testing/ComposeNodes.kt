package ru.zalvovik.common.testing

import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity

/** The Compose node under [view] that shows [text] or is tagged so, or null. */
fun composeNode(view: View, text: String): SemanticsNode? = composeNodes(view).firstOrNull { n ->
    n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}

/** True while the node showing [text] (or tagged so), or a clickable node inside it, can be tapped (not disabled). */
fun composeEnabled(view: View, text: String): Boolean {
    fun clickable(n: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in n.config) n else n.children.firstNotNullOfOrNull(::clickable)
    return composeNode(view, text)?.let(::clickable)?.config?.contains(SemanticsProperties.Disabled) == false
}

/** Types [value] into the text field tagged [text] (or the first one inside that node). */
fun composeInput(view: View, text: String, value: String) {
    fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
    val node = composeNode(view, text)?.let(::field) ?: error("no field '$text' on screen: ${composeTexts(view)}")
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** What the user sees on top of this activity: its window added last (a dialog's, such as a Compose alert's own), else its own. */
fun FragmentActivity.shownWindow(): View {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    fun View.ofThis() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === this@shownWindow }
    return roots.lastOrNull { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.ofThis() } ?: window.decorView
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

