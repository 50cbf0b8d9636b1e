/*
 * Holds fixed composable lambdas for several sample variants of CpDataRowComponent. Each variant
 * follows the same chain. Leaf lambdas draw a Text or an Icon, a middle lambda passes them into
 * CpDataRowComponent with an empty onClick, and the next lambda wraps that call in a Surface.
 * There are eight such Surface lambdas: lambda-7, 10, 14, 20, 23, 28, 32 and 37. The variants
 * differ in which slots are filled, in short or long titles, in the disabled state, and in
 * single-line faded titles. Every property is a val, so each lambda instance is created once per
 * object.
 */
package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpReload
import ru.zalvovik.mobile.designsystem.compose.components.balance.CpBalanceComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Suppress("ktlint", "ComposableLambdaParameterNaming", "ComposableLambdaParameterPostfix")
object ComposableSingletonsCpDataRowComponentPreviewKt {
    /**
     * The title slot gets three children here: the title text, an extra-small horizontal spacer,
     * and a balance showing the fixed string 0,00 with enabled set to true.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
        CpXxsHorizontalSpacer()
        CpBalanceComponent(
            balance = "0,00",
            enabled = true,
        )
    }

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
     * The trailingContent slot gets the reload drawable here. The other sample object puts
     * cpIcNotificationClose in the same slot.
     */
    val `lambda-4`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    /**
     * Each variant keeps its own leaf lambdas even where the bodies match, as lambda-4 and
     * lambda-5 do. Editing one leaf changes only the variant that references it.
     */
    val `lambda-5`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    val `lambda-6`: @Composable () -> Unit = @Composable {
        // All five content slots are filled, making this the fullest variant in this object. Both
        // icon slots show the reload drawable with the iconNeutral tint.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-1`,
            label = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-2`,
            subtitle = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-3`,
            trailingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-4`,
            leadingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-5`,
            onClick = {},
        )
    }

    val `lambda-7`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-6`)
    }

    val `lambda-8`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    /**
     * Only title and onClick are given. Kotlin requires the omitted parameters to have
     * defaults, so this shows the row with every optional slot at its default.
     */
    val `lambda-9`: @Composable () -> Unit = @Composable {
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-8`,
            onClick = {},
        )
    }

    val `lambda-10`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-9`)
    }

    /**
     * No maxLines or softWrap is set, so Text keeps its defaults and can wrap this long string
     * onto several lines. lambda-21 and lambda-24 hold the same string on a single line.
     */
    val `lambda-11`: @Composable () -> Unit = @Composable {
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    /**
     * Unlike lambda-5, this icon passes no tint. Icon therefore uses its own default tint instead
     * of iconNeutral. lambda-18 does the same.
     */
    val `lambda-12`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
        )
    }

    val `lambda-13`: @Composable () -> Unit = @Composable {
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-11`,
            leadingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-12`,
            onClick = {},
        )
    }

    val `lambda-14`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-13`)
    }

    val `lambda-15`: @Composable () -> Unit = @Composable {
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    val `lambda-16`: @Composable () -> Unit = @Composable {
        Text(
            text = "Label",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-17`: @Composable () -> Unit = @Composable {
        Text(
            text = "Subtitle",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-18`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
        )
    }

    val `lambda-19`: @Composable () -> Unit = @Composable {
        // This is the only variant that sets enabled to false. The leaf lambdas take no enabled
        // flag and always pass textPrimary or textSecondary, so any disabled look has to come from
        // CpDataRowComponent and not from these texts.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-15`,
            label = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-16`,
            subtitle = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-17`,
            leadingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-18`,
            onClick = {},
            enabled = false,
        )
    }

    val `lambda-20`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-19`)
    }

    /**
     * softWrap = false and maxLines = 1 keep the long string on one line instead of wrapping it.
     * The overflow parameter keeps its default. The text that does not fit is therefore handled by
     * fadeClip on the modifier and by that default, not by an ellipsis.
     */
    val `lambda-21`: @Composable () -> Unit = @Composable {
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            modifier = Modifier
                .fadeClip(),
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
            softWrap = false,
            maxLines = 1,
        )
    }

    val `lambda-22`: @Composable () -> Unit = @Composable {
        // Only title and onClick are given, so the single-line faded title is shown on its own.
        // lambda-27 shows the same title setup next to a leading and a trailing icon.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-21`,
            onClick = {},
        )
    }

    val `lambda-23`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-22`)
    }

    val `lambda-24`: @Composable () -> Unit = @Composable {
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            modifier = Modifier
                .fadeClip(),
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
            softWrap = false,
            maxLines = 1,
        )
    }

    val `lambda-25`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    val `lambda-26`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = "Icon",
            tint = ThemeLocals.current.iconNeutral,
        )
    }

    val `lambda-27`: @Composable () -> Unit = @Composable {
        // The title is lambda-24, a separate instance identical to lambda-21. Both icon slots use
        // the reload drawable with the iconNeutral tint.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-24`,
            trailingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-25`,
            leadingContent = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-26`,
            onClick = {},
        )
    }

    val `lambda-28`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-27`)
    }

    val `lambda-29`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    val `lambda-30`: @Composable () -> Unit = @Composable {
        Text(
            text = "Subtitle",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-31`: @Composable () -> Unit = @Composable {
        // This variant has a title and a subtitle but no label. lambda-36 adds a label to the same
        // pair, so comparing the two shows what the label slot adds.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-29`,
            subtitle = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-30`,
            onClick = {},
        )
    }

    val `lambda-32`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-31`)
    }

    val `lambda-33`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    val `lambda-34`: @Composable () -> Unit = @Composable {
        Text(
            text = "Label",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-35`: @Composable () -> Unit = @Composable {
        Text(
            text = "Subtitle",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-36`: @Composable () -> Unit = @Composable {
        // Every text slot is filled, but neither icon slot is, so the row is composed without
        // leading or trailing content.
        CpDataRowComponent(
            title = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-33`,
            label = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-34`,
            subtitle = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-35`,
            onClick = {},
        )
    }

    val `lambda-37`: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCpDataRowComponentPreviewKt.`lambda-36`)
    }

    /**
     * These follow the same pairing as above: titleColor goes with CpDataRowTitle, and labelColor
     * goes with CpDataRowLabel for labels and subtitles.
     */
    val `lambda-38`: @Composable () -> Unit = @Composable {
        Text(
            text = "Label",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }

    val `lambda-39`: @Composable () -> Unit = @Composable {
        Text(
            text = "Title",
            color = ThemeLocals.current.textPrimary,
            style = CpDataRowTitle,
        )
    }

    /**
     * This has the same string, color and style as lambda-3, lambda-17, lambda-30 and lambda-35,
     * but each one is a separate instance.
     */
    val `lambda-40`: @Composable () -> Unit = @Composable {
        Text(
            text = "Subtitle",
            color = ThemeLocals.current.textSecondary,
            style = CpDataRowLabel,
        )
    }
}
