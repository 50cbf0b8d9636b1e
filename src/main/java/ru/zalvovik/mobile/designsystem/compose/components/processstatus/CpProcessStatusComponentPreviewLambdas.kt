/*
 * Supplies composable lambdas for previewing the process status components. The success, error,
 * wait and processing previews each render one variant at full width with a fixed title and
 * subtitle. basicPreview builds the basic component from the image, content and footer slot
 * lambdas declared further down. It reads those properties only when it runs, after the object has
 * finished initializing, so their later declaration does not matter. The slot lambdas extend
 * ColumnScope, so they can only be invoked inside a column that the component supplies.
 */
package ru.zalvovik.mobile.designsystem.compose.components.processstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcWait
import ru.zalvovik.mobile.designsystem.compose.components.button.CpGhostButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.button.CpSberPayButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodySm
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

// Preview content for the process status components
object CpProcessStatusComponentPreviewLambdas {
    /**
     * This is the only preview that fills every slot of the basic component, giving a full layout
     * to compare with the fixed variants.
     */
    internal val basicPreview: @Composable () -> Unit = {
        CpBasicProcessStatusComponent(
            modifier = Modifier.fillMaxWidth(),
            image = basicImage,
            title = "Custom title",
            content = basicContent,
            footer = basicFooter
        )
    }

    internal val successPreview: @Composable () -> Unit = {
        CpProcessStatusSuccessComponent(
            modifier = Modifier.fillMaxWidth(),
            title = "Title Success",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        )
    }

    internal val errorPreview: @Composable () -> Unit = {
        CpProcessStatusErrorComponent(
            modifier = Modifier.fillMaxWidth(),
            title = "Title Error",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        )
    }

    internal val waitPreview: @Composable () -> Unit = {
        CpProcessStatusWaitComponent(
            modifier = Modifier.fillMaxWidth(),
            title = "Title Wait",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        )
    }

    /**
     * The nested Column stacks the icon above its label and centers both horizontally, whatever
     * alignment the parent column uses.
     */
    internal val basicImage: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and the label below carries the meaning.
            Icon(
                painter = painterResource(Res.drawable.cpIcWait),
                contentDescription = null
            )
            Text(
                text = "Custom content"
            )
        }
    }

    internal val basicContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = buildAnnotatedString {
                // Only the first sentence gets the primary text color and the 15 sp size, and
                // these colors are read from the theme locals at composition time.
                withStyle(
                    style = SpanStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 15.sp
                    )
                ) {
                    append("Lorem ipsum dolor sit amet, consectetur adipiscing elit.")
                }
                // This sentence is appended outside withStyle, so it keeps the Text's default
                // style and shows the styled span next to unstyled text.
                append(" Lorem ipsum dolor sit amet, consectetur adipiscing elit.")
            },
            textAlign = TextAlign.Center
        )
        CpXxsVerticalSpacer()
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = CpBodySm
        )
    }

    /**
     * Both buttons fill the maximum height the footer allows. remember keeps each no-op click
     * handler the same instance across recompositions, so the buttons do not get a new lambda
     * every time.
     */
    internal val basicFooter: @Composable ColumnScope.() -> Unit = {
        CpSberPayButtonComponent(
            modifier = Modifier.fillMaxHeight(),
            onClick = remember {
                {}
            }
        )
        CpGhostButtonComponent(
            modifier = Modifier.fillMaxHeight(),
            text = "Ghost button",
            onClick = remember {
                {}
            }
        )
    }

    /**
     * The processing variant follows the same pattern as the success, error and wait previews,
     * with only its title text differing.
     */
    internal val processingPreview: @Composable () -> Unit = {
        CpProcessStatusProcessingComponent(
            modifier = Modifier.fillMaxWidth(),
            title = "Title Processing",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        )
    }
}
