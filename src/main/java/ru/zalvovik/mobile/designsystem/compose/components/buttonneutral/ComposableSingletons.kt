/*
 * Holds three ready-made composable trees that each place a CpButtonNeutralComponent with a
 * leading reload icon inside a Surface. They cover three cases: the default enabled button, a
 * disabled one, and one with a fixed width and a longer label. Each Surface lambda passes a
 * content lambda, and that content lambda passes an icon lambda, so composition runs outer to
 * inner.
 */
package ru.zalvovik.mobile.designsystem.compose.components.buttonneutral

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpReload
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

// Shared composable lambdas used by CpButtonNeutralComponent.kt
internal object `ComposableSingletons$CpButtonNeutralComponentKt` {
    /**
     * Reading the content lambda declared below is safe here, because it is only looked up when
     * this lambda runs during composition, not when the object is initialised.
     */
    internal val `lambda$-1371788707`: @Composable () -> Unit = {
        Surface(
            content = `lambda$1458502200`,
        )
    }

    internal val `lambda$1458502200`: @Composable () -> Unit = {
        CpButtonNeutralComponent(
            text = "Title",
            leadingIcon = `lambda$-198006925`,
            onClick = {},
        )
    }

    /**
     * The tint is read from ThemeLocals.current while composing, so it follows whichever theme
     * values are provided above this point.
     */
    internal val `lambda$-198006925`: @Composable () -> Unit = {
        val tint = ThemeLocals.current.iconNeutral
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = null,
            tint = tint,
        )
    }

    internal val `lambda$572021198`: @Composable () -> Unit = {
        Surface(
            content = `lambda$2129801299`,
        )
    }

    /**
     * Same as the default case, but with enabled set to false.
     */
    internal val `lambda$2129801299`: @Composable () -> Unit = {
        CpButtonNeutralComponent(
            text = "Title",
            enabled = false,
            leadingIcon = `lambda$191772024`,
            onClick = {},
        )
    }

    internal val `lambda$191772024`: @Composable () -> Unit = {
        val tint = ThemeLocals.current.iconNeutral
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = null,
            tint = tint,
        )
    }

    internal val `lambda$1555149309`: @Composable () -> Unit = {
        Surface(
            content = `lambda$1605400280`,
        )
    }

    /**
     * Sets the width to 120 dp and uses longer text, so the label has to fit a fixed width.
     */
    internal val `lambda$1605400280`: @Composable () -> Unit = {
        CpButtonNeutralComponent(
            modifier = Modifier.width(120.dp),
            text = "Long title",
            leadingIcon = `lambda$1958525203`,
            onClick = {},
        )
    }

    internal val `lambda$1958525203`: @Composable () -> Unit = {
        val tint = ThemeLocals.current.iconNeutral
        Icon(
            painter = painterResource(Res.drawable.cpReload),
            contentDescription = null,
            tint = tint,
        )
    }
}
