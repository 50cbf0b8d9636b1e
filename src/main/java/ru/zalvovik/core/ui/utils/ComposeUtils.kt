@file:JvmName("ComposeUtilsKt")

package ru.zalvovik.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.zalvovik.core.ui.presentation.BaseViewFragment
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Keeps only bold, italic and underline from the HTML; text inside links, colours and other
 * tags remains but loses that styling.
 */
fun toAnnotatedHtml(html: String): AnnotatedString {
    val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        append(spanned.toString())
        // Span offsets index into spanned.toString(), which is exactly the appended text, so they
        // apply unchanged.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            when (span) {
                // 1 = bold, 2 = italic, 3 = bold italic; other values, such as 0 for normal, add
                // no span.
                is StyleSpan -> when (span.style) {
                    1 -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
                    2 -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), spanStart, spanEnd)
                    3 -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), spanStart, spanEnd)
                }

                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
            }
        }
    }
}

/**
 * Each ClickablePartData becomes a link over the range found in text, running its onClick when
 * tapped.
 */
fun buildLinkedText(text: String, vararg clickablePartList: ClickablePartData): AnnotatedString =
    buildAnnotatedString {
        append(text)
        for (part in clickablePartList) {
            val start = text.indexOf(part.clickablePart)
            if (start < 0) continue
            // Example: part "terms" found at 10 gives end 15.
            val end = part.clickablePart.length + start
            val color = part.spanStyle.color
            // Same colour on a faint background while focused, hovered or pressed
            val highlightedStyle = SpanStyle(color = color, background = color.copy(alpha = 0.1f))
            val linkStyles = TextLinkStyles(part.spanStyle, highlightedStyle, highlightedStyle, highlightedStyle)
            // The link argument is ignored; the part's own onClick decides what happens.
            addLink(LinkAnnotation.Clickable("Url", linkStyles) { part.onClick() }, start, end)
        }
    }

/**
 * Walks ContextWrapper base contexts until an Activity appears; a chain ending in a non-wrapper
 * context throws IllegalStateException.
 */
fun Context.findActivity(): Activity {
    var current: Context? = this
    while (current !is Activity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("Activity not found")
    }
    return current
}

/**
 * Renders content with the fragment view model's state inside ZalvovikTheme and a surface,
 * recomposing as the state changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun <VM : BaseViewModel2<*>, S : UiState> BaseViewFragment<VM, S>.setComposeContent(
    composeView: ComposeView,
    content: @Composable (S) -> Unit,
) {
    val uiState = viewModel.state
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        // state is obtained here once, so the surface content reads it without collecting again.
        val state by uiState.asFlow().collectAsStateWithLifecycle(uiState.value)
        ZalvovikTheme(darkTheme = false) {
            Surface(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                // Unchecked cast: the view model's state must be the fragment's state type.
                @Suppress("UNCHECKED_CAST")
                content(state as S)
            }
        }
    }
}
