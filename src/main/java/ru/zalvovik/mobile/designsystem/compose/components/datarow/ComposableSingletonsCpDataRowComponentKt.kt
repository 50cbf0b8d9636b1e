/*
 * Builds one fixed sample data row out of composable lambdas. Five leaf lambdas supply the title,
 * label, subtitle, trailing and leading content. lambda-6 passes them into CpDataRowComponent with
 * an empty onClick, and lambda-7 wraps that call in a Surface. Each property is a val on an
 * object, so each lambda is created once and the same instance is used wherever it is referenced.
 * The leaves read ThemeLocals.current each time they compose, so the row takes its colors from
 * whatever theme value is in effect there.
 */
package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpArrowLeft
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcNotificationClose
import ru.zalvovik.mobile.designsystem.compose.components.balance.CpBalanceComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Suppress("ktlint")
object ComposableSingletonsCpDataRowComponentKt {
    /**
     * The row lays a slot's pieces out side by side. The title comes first, then the spacer, then
     * the balance.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
        CpXxsHorizontalSpacer()
        CpBalanceComponent(
            value = "0,00",
        )
    }

    /**
     * This uses the same style and color as the subtitle in lambda-3. Only the string differs, so
     * the two pieces look alike.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable {
        Text(
            text = "Label",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-3`: @Composable () -> Unit = @Composable {
        Text(
            text = "Subtitle",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    /**
     * Both icons take the iconNeutral tint. In lambda-6 the close drawable goes to trailingContent
     * and the left arrow goes to leadingContent.
     */
    val `lambda-4`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpIcNotificationClose),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    val `lambda-5`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpArrowLeft),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    val `lambda-6`: @Composable () -> Unit = @Composable {
        // The other lambdas are read inside this body, so they are looked up when the row
        // composes, not when the object is initialized. Their order of declaration therefore does
        // not matter here. onClick is an empty lambda, so a tap does nothing.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentKt.`lambda-1`,
            label = ComposableSingletonsCpDataRowComponentKt.`lambda-2`,
            subtitle = ComposableSingletonsCpDataRowComponentKt.`lambda-3`,
            trailingContent = ComposableSingletonsCpDataRowComponentKt.`lambda-4`,
            leadingContent = ComposableSingletonsCpDataRowComponentKt.`lambda-5`,
            onClick = {},
        )
    }

    val `lambda-7`: @Composable () -> Unit = @Composable {
        // Surface draws a background behind the row. This is the outermost lambda of the chain.
        Surface(content = ComposableSingletonsCpDataRowComponentKt.`lambda-6`)
    }
}
