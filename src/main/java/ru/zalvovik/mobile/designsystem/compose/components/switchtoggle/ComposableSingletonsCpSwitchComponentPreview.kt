/*
 * Renders switches in fixed states: each lambda passes a literal checked value and a callback that
 * does nothing, so tapping never changes what is shown. The first four lambdas drive
 * CpNativeSwitchComponent and the last four drive CpDataRowSwitchComponent. Within each group,
 * checked alternates true and false, and the second pair passes different $changed and $default
 * masks from the first pair. Each lambda follows the same order of steps: decide whether to run,
 * start a trace event if tracing is on, fetch or create the remembered callback, call the switch,
 * then end the trace event.
 */
package ru.zalvovik.mobile.designsystem.compose.components.switchtoggle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CpSwitchComponentPreviewKt` {
    /**
     * Unlike the stateful lambdas in the CpSwitchComponent singletons, nothing here is remembered
     * except the callback, so the rendered state depends only on the literal passed as checked.
     */
    internal val `lambda$-1437985926`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1437985926,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-1437985926, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-1437985926.<anonymous> (CpSwitchComponentPreview.kt:10)")
                // The empty callback is created once and stored, so the same instance is passed on
                // every recomposition rather than a new lambda object each time.
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // checked is true and the callback ignores its argument, so this switch is always
                // shown on, whatever the user does.
                CpNativeSwitchComponent(
                    modifier = null,
                    checked = true,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x1B0,
                    `$default` = 0x9
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$-424822207`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -424822207,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-424822207, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-424822207.<anonymous> (CpSwitchComponentPreview.kt:21)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Identical to the lambda above except that checked is false, so the switch is
                // always shown off.
                CpNativeSwitchComponent(
                    modifier = null,
                    checked = false,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x1B0,
                    `$default` = 0x9
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$-1877137307`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1877137307,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    // Each lambda repeats its own key here and in composableLambdaInstance;
                    // copying a lambda without changing both would give two groups the same key.
                    traceEventStart(-1877137307, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-1877137307.<anonymous> (CpSwitchComponentPreview.kt:32)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // From here the native pair repeats true and false, but with $changed 0xDB0 and
                // $default 0x1 instead of 0x1B0 and 0x9. The masks are handed to the switch as
                // they are.
                CpNativeSwitchComponent(
                    modifier = null,
                    checked = true,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0xDB0,
                    `$default` = 0x1
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$-1542504340`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1542504340,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-1542504340, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-1542504340.<anonymous> (CpSwitchComponentPreview.kt:44)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Same masks as the previous lambda, with checked false.
                CpNativeSwitchComponent(
                    modifier = null,
                    checked = false,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0xDB0,
                    `$default` = 0x1
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    /**
     * From here the same four combinations are repeated for CpDataRowSwitchComponent, with the
     * same checked values and masks in the same order as the native switches.
     */
    internal val `lambda$-1639075241`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1639075241,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-1639075241, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-1639075241.<anonymous> (CpSwitchComponentPreview.kt:56)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Data-row switch fixed on, using the first pair's masks.
                CpDataRowSwitchComponent(
                    modifier = null,
                    checked = true,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x1B0,
                    `$default` = 0x9
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$-398125602`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -398125602,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-398125602, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-398125602.<anonymous> (CpSwitchComponentPreview.kt:67)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Data-row switch fixed off, using the first pair's masks.
                CpDataRowSwitchComponent(
                    modifier = null,
                    checked = false,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x1B0,
                    `$default` = 0x9
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$479028520`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        479028520,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(479028520, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}479028520.<anonymous> (CpSwitchComponentPreview.kt:78)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Data-row switch fixed on, using the second pair's masks, 0xDB0 and 0x1.
                CpDataRowSwitchComponent(
                    modifier = null,
                    checked = true,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0xDB0,
                    `$default` = 0x1
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    internal val `lambda$-714909585`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -714909585,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(-714909585, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentPreviewKt.lambda${"$"}-714909585.<anonymous> (CpSwitchComponentPreview.kt:90)")
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean -> }
                    composer.updateRememberedValue(onChecked)
                }
                // Data-row switch fixed off with the second pair's masks; this completes the eight
                // combinations of switch type, checked value and mask pair.
                CpDataRowSwitchComponent(
                    modifier = null,
                    checked = false,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0xDB0,
                    `$default` = 0x1
                )
                // The end call sits inside the same branch as the start call and uses the same
                // tracing check, so skipping the body never leaves an unmatched trace event.
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )
}
