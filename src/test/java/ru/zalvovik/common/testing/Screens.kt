package ru.zalvovik.common.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The Compose semantics nodes of the Compose views under [view] (laid out first), parents before children. */
fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> {
        view.measureAndLayoutForTest()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SemanticsNode.ownTexts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts the Compose views under [view] show. */
fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { it.ownTexts() }

/** Taps (its click action, as a tap does) the innermost clickable Compose node that shows [text] or is tagged so. */
fun tapNode(view: View, text: String): Boolean {
    fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.TestTag) == text || text in ownTexts() || children.any { it.shows() }
    val node = composeNodes(view).lastOrNull { SemanticsActions.OnClick in it.config && it.shows() } ?: return false
    node.config[SemanticsActions.OnClick].action!!.invoke()
    return true
}

/** Types [text] into the Compose text field tagged [tag] (or in it), as the keyboard does. */
fun typeNode(view: View, tag: String, text: String): Boolean {
    val field = composeNodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: return false
    fun SemanticsNode.input(): SemanticsNode? = takeIf { SemanticsActions.SetText in config } ?: children.firstNotNullOfOrNull { it.input() }
    return field.input()?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
}

/** The first screen of type [T] shown in [fm] or in the screens nested in it (tabs host their screens). */
inline fun <reified T : Fragment> findScreen(fm: FragmentManager): T? = screens(fm).firstNotNullOfOrNull { it as? T }

/** The screens shown in [fm] and, after each, those nested in it. */
fun screens(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + screens(it.childFragmentManager) }
