/*
 * Renders a Content model as a full-width Compose column: an optional heading, then each block in
 * order with an optional block title and a body chosen by block type. Text blocks and
 * numbered-list items become annotated strings. Each link label found in them becomes a clickable
 * span that passes its mapped value to onEmployeeClick. ContentContainer drives the layout and
 * hands numbered lists to NumericList, which builds one NumericItemComponent per item. List,
 * footnote and unknown blocks show only their title.
 */
package ru.zalvovik.common.uicomponents.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.zalvovik.common.uicomponents.content.model.BlockType
import ru.zalvovik.common.uicomponents.content.model.Content
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingXl
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors

/**
 * Lays out the whole content; the only state is the read-only Content and the click callback
 * shared by every link.
 */
@Composable
fun ContentContainer(
    content: Content,
    onEmployeeClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // A blank title skips both the header and the extra spacer below it.
        if (content.title.isNotBlank()) {
            HeaderComponent(
                title = content.title,
                modifier = Modifier.testTag("mainTitle")
            )
            // The extra-small gap is added only when the first block is TEXT. With no blocks,
            // firstOrNull gives null, the comparison is false, and no spacer is added.
            val nextBlock = content.blocks.firstOrNull()
            if (nextBlock?.type == BlockType.TEXT) {
                CpXsVerticalSpacer()
            }
        }
        content.blocks.forEachIndexed { index, block ->
            if (block.title.isNotBlank()) {
                // The medium gap separates a block title from the block above it. It is left out
                // for index 0, so the header-to-first-block gap comes only from the spacer chosen
                // above.
                if (index != 0) CpMdVerticalSpacer()
                TextComponent(
                    text = AnnotatedString(block.title),
                    modifier = Modifier.testTag("blockTitle_$index")
                )
            }
            when (block.type) {
                BlockType.TEXT -> {
                    // The small gap is added even when the block title is blank, so a text block
                    // always starts with it.
                    CpSmVerticalSpacer()
                    val blockText = block.text
                    // Read before buildAnnotatedString because the builder lambda is not
                    // composable and cannot access CompositionLocals.
                    val linkColor = LocalCpColors.current.textSecondary
                    val annotated = buildAnnotatedString {
                        append(blockText)
                        val pressedStyle = SpanStyle(
                            color = linkColor,
                            background = linkColor.copy(alpha = 0.1f)
                        )
                        // Links are only added when the label fits inside the built text
                        val range = 0..length
                        for ((labelName, phoneNumber) in block.links) {
                            // Only the first occurrence of each label is linked, through indexOf.
                            // For example, in "Call HR or HR" the label "HR" gets a link over
                            // 5..7, and the second "HR" stays plain.
                            if (!blockText.contains(labelName)) continue
                            val labelStart = blockText.indexOf(labelName)
                            val labelEnd = labelStart + labelName.length
                            if (labelStart in range && labelEnd in range) {
                                // The tag is the label, but a click passes the mapped value from
                                // block.links, not the label, to onEmployeeClick.
                                addLink(
                                    LinkAnnotation.Clickable(
                                        tag = labelName,
                                        styles = TextLinkStyles(
                                            style = SpanStyle(color = linkColor),
                                            focusedStyle = pressedStyle,
                                            hoveredStyle = pressedStyle,
                                            pressedStyle = pressedStyle
                                        )
                                    ) { onEmployeeClick(phoneNumber) },
                                    start = labelStart,
                                    end = labelEnd
                                )
                            }
                        }
                    }
                    TextComponent(
                        text = annotated,
                        modifier = Modifier.testTag("blockText_$index")
                    )
                }
                // The block index is passed only so each item's test tag can include both the
                // block and item positions.
                BlockType.NUMERIC_LIST -> {
                    NumericList(
                        index = index,
                        items = block.items,
                        links = block.links,
                        onEmployeeClick = onEmployeeClick
                    )
                }
                // These types render no body, so only their block title, if any, appears.
                BlockType.LIST,
                BlockType.FOOTNOTE,
                BlockType.UNKNOWN -> {
                }
            }
        }
    }
}

@Composable
fun HeaderComponent(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth(),
        color = LocalCpColors.current.textPrimary,
        style = CpHeadingXl
    )
}

@Composable
fun TextComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth(),
        color = LocalCpColors.current.textPrimary,
        style = CpBodySm
    )
}

/**
 * Builds one numbered row per item, applying the block's whole links map to each item separately.
 */
@Composable
fun NumericList(
    index: Int,
    items: List<String>,
    links: Map<String, String>,
    onEmployeeClick: (String) -> Unit
) {
    // Every item, including the first, is preceded by a small spacer. Numbering restarts at 1 for
    // each list.
    items.forEachIndexed { subIndex, item ->
        CpSmVerticalSpacer()
        val linkColor = LocalCpColors.current.textSecondary
        val annotated = buildAnnotatedString {
            append(item)
            val pressedStyle = SpanStyle(
                color = linkColor,
                background = linkColor.copy(alpha = 0.1f)
            )
            // Links are only added when the label fits inside the built text
            val range = 0..length
            // Same rule as in text blocks: a label present in several items is linked once in each
            // of them, at its first position there.
            for ((labelName, phoneNumber) in links) {
                if (!item.contains(labelName)) continue
                val labelStart = item.indexOf(labelName)
                val labelEnd = labelStart + labelName.length
                if (labelStart in range && labelEnd in range) {
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = labelName,
                            styles = TextLinkStyles(
                                style = SpanStyle(color = linkColor),
                                focusedStyle = pressedStyle,
                                hoveredStyle = pressedStyle,
                                pressedStyle = pressedStyle
                            )
                        ) { onEmployeeClick(phoneNumber) },
                        start = labelStart,
                        end = labelEnd
                    )
                }
            }
        }
        NumericItemComponent(
            index = subIndex + 1,
            text = annotated,
            modifier = Modifier.testTag("numericItem_${index}_$subIndex")
        )
    }
}

@Composable
fun NumericItemComponent(
    index: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // The number sits in a fixed 24×22 dp box aligned to its end, so the item texts start at the
    // same x position in every row.
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "$index.",
            modifier = Modifier.size(24.dp, 22.dp),
            color = LocalCpColors.current.textSecondary,
            textAlign = TextAlign.End,
            style = CpBodySm
        )
        CpXsHorizontalSpacer()
        // The weight makes the text take the remaining row width. Its tag uses the one-based
        // number, while the row tag uses the zero-based subIndex.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .testTag("numericBlock_$index"),
            color = LocalCpColors.current.textPrimary,
            style = CpBodySm
        )
    }
}
