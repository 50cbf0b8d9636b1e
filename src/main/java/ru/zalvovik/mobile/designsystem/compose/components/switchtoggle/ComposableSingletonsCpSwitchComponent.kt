/*
 * Keeps a Boolean in composition and shows it through a switch that flips it on each callback,
 * once with CpNativeSwitchComponent and once with CpDataRowSwitchComponent. Each lambda first asks
 * the composer whether it must run and otherwise skips to the end of its group. When it runs, it
 * wraps its body in trace start and end calls if tracing is active. It then reads two remembered
 * slots in a fixed order: the state first, then the callback. Remembered slots are matched by
 * position, so that order must stay the same on every pass.
 */
package ru.zalvovik.mobile.designsystem.compose.components.switchtoggle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CpSwitchComponentKt` {
    /**
     * The key given to composableLambdaInstance is repeated in traceEventStart below, so a change
     * to one must be mirrored in the other.
     */
    internal val `lambda$1515989846`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1515989846,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(1515989846, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentKt.lambda${"$"}1515989846.<anonymous> (CpSwitchComponent.kt:85)")
                // On first composition rememberedValue returns Composer.Empty, so a new state
                // holding true is created and stored. Later passes get the same object back, so a
                // toggle survives recomposition.
                var checkedState = composer.rememberedValue()
                if(checkedState == Composer.Empty) {
                    checkedState = mutableStateOf(
                        value = true
                    )
                    composer.updateRememberedValue(checkedState)
                }
                // state.value is read during composition, so writing it from the callback causes
                // this lambda to recompose with the new value.
                val state = checkedState as MutableState<Boolean>
                val checked = state.value

                // The toggle callback is remembered so it survives recomposition
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    // The argument is ignored and the stored value is inverted: true becomes false
                    // on the first call and true again on the second.
                    onChecked = { _: Boolean ->
                        state.value = !state.value
                    }
                    composer.updateRememberedValue(onChecked)
                }

                CpNativeSwitchComponent(
                    modifier = null,
                    checked = checked,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x180,
                    `$default` = 0x9
                )
                // The end call is guarded by the same check as the start call, so trace events
                // stay paired.
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )

    /**
     * This mirrors the lambda above but drives CpDataRowSwitchComponent. Its state and callback
     * sit in its own group, so toggling one switch leaves the other unchanged.
     */
    internal val `lambda$1429258521`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1429258521,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                if (isTraceInProgress())
                    traceEventStart(1429258521, changed, -1, "ru.zalvovik.mobile.designsystem.compose.components.switchtoggle.ComposableSingletons${"$"}CpSwitchComponentKt.lambda${"$"}1429258521.<anonymous> (CpSwitchComponent.kt:97)")
                var checkedState = composer.rememberedValue()
                if(checkedState == Composer.Empty) {
                    checkedState = mutableStateOf(
                        value = true
                    )
                    composer.updateRememberedValue(checkedState)
                }
                val state = checkedState as MutableState<Boolean>
                val checked = state.value

                // The toggle callback is remembered so it survives recomposition
                var onChecked = composer.rememberedValue()
                if (onChecked == Composer.Empty) {
                    onChecked = { _: Boolean ->
                        state.value = !state.value
                    }
                    composer.updateRememberedValue(onChecked)
                }

                CpDataRowSwitchComponent(
                    modifier = null,
                    checked = checked,
                    onChecked = onChecked as (Boolean) -> Unit,
                    disabled = false,
                    `$composer` = composer,
                    `$changed` = 0x180,
                    `$default` = 0x9
                )
                if (isTraceInProgress())
                    traceEventEnd()
            }
            else
                composer.skipToGroupEnd()
        }
    )
}
