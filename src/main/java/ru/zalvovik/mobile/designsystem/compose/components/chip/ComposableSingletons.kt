/*
 * Builds twelve composable lambdas that draw three sample chips, each from four nested pieces. An
 * outer lambda draws a Surface. That Surface's content lambda calls CpChipComponent with amount
 * "100", prefix "+" and suffix "₽", and passes it two more lambdas that draw LeadingContent and
 * TrailingContent. The first and third chips are unchecked and pass false to both slot
 * composables; the second is checked and passes true. Every lambda follows one pattern: ask the
 * composer whether to run, trace the body only while tracing is on, and otherwise skip to the end
 * of its group.
 */
package ru.zalvovik.mobile.designsystem.compose.components.chip

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Each field is a composableLambdaInstance whose integer key is the same one its own trace event
 * uses. The fields are set once, when the object is first accessed, and then reused.
 */
internal object `ComposableSingletons$CpChipComponentKt` {
    /**
     * Leading slot of the first unchecked chip. It calls LeadingContent with false and passes 6 as
     * that call's changed flags.
     */
    internal val `lambda$789516647`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        789516647,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            // Trace events are emitted only while a trace is running. The end call is guarded the
            // same way, so a start and its end come as a pair.
            if (isTraceInProgress()) {
                traceEventStart(
                    789516647,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$789516647.<anonymous> (CpChipComponent.kt:224)"
                )
            }
            LeadingContent(false, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer declines to run the body, skipToGroupEnd moves past this lambda's
            // group without emitting anything new.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Trailing slot of the first unchecked chip. It mirrors the leading slot but calls
     * TrailingContent with false.
     */
    internal val `lambda$1690584582`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1690584582,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1690584582,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$1690584582.<anonymous> (CpChipComponent.kt:225)"
                )
            }
            TrailingContent(false, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Content of the first chip. The slot fields it names are read when this body runs, not when
     * this field is set.
     */
    internal val `lambda$119268086`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        119268086,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    119268086,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$119268086.<anonymous> (CpChipComponent.kt:220)"
                )
            }
            // Unchecked chip with fixed text pieces, the leading icon not filled, and the two slot
            // lambdas above. The changed and changed1 pair here (906190854, 206) differs from the
            // pairs in the other two chip calls, so each call keeps its own values.
            CpChipComponent(
                content = "100",
                checked = false,
                prefixContent = "+",
                suffixContent = "₽",
                shouldLeadingIconBeFilled = false,
                content21 = `lambda$789516647`,
                content22 = `lambda$1690584582`,
                composer = composer,
                changed = 906190854,
                changed1 = 206
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper of the first chip. It puts that chip's content lambda inside a Surface.
     */
    internal val `lambda$-526815183`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -526815183,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -526815183,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$-526815183.<anonymous> (CpChipComponent.kt:219)"
                )
            }
            // Modifier is passed as an explicit null. The content is this group's own chip lambda.
            // The same Surface flag values, 12582912 and 127, are used in all three wrappers.
            Surface(content = `ComposableSingletons$CpChipComponentKt`.`lambda$119268086`, modifier = null as Modifier?, composer = composer, changed = 12582912, changed1 = 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Leading slot of the checked chip. This is the first lambda here that passes true to
     * LeadingContent.
     */
    internal val `lambda$514527311`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        514527311,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    514527311,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$514527311.<anonymous> (CpChipComponent.kt:241)"
                )
            }
            // The changed value 6 stays the same as in the unchecked slots; only the boolean
            // argument differs.
            LeadingContent(true, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Trailing slot of the checked chip, which passes true to TrailingContent.
     */
    internal val `lambda$-1617137776`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1617137776,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1617137776,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$-1617137776.<anonymous> (CpChipComponent.kt:242)"
                )
            }
            TrailingContent(true, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Content of the second chip. This is the only chip call with checked set to true, and it
     * wires in the two true-valued slot lambdas above.
     */
    internal val `lambda$1211658400`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1211658400,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1211658400,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$1211658400.<anonymous> (CpChipComponent.kt:236)"
                )
            }
            // shouldLeadingIconBeFilled is still false here, even though the chip is checked and
            // both slot composables get true. The flag pair is 907763718 and 142.
            CpChipComponent(
                content = "100",
                checked = true,
                prefixContent = "+",
                suffixContent = "₽",
                shouldLeadingIconBeFilled = false,
                content21 = `lambda$514527311`,
                content22 = `lambda$-1617137776`,
                composer = composer,
                changed = 907763718,
                changed1 = 142
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper of the checked chip. It differs from the first wrapper only in which content
     * lambda it hands to Surface.
     */
    internal val `lambda$-1637053755`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1637053755,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1637053755,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$-1637053755.<anonymous> (CpChipComponent.kt:235)"
                )
            }
            Surface(content = `ComposableSingletons$CpChipComponentKt`.`lambda$1211658400`, modifier = null as Modifier?, composer = composer, changed = 12582912, changed1 = 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Leading slot of the third chip. Its body is the same as the first chip's leading slot, but
     * it is a separate instance with its own key.
     */
    internal val `lambda$-2113235890`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -2113235890,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2113235890,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$-2113235890.<anonymous> (CpChipComponent.kt:258)"
                )
            }
            LeadingContent(false, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Trailing slot of the third chip. It calls TrailingContent with false, like the first chip's
     * trailing slot.
     */
    internal val `lambda$50066319`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        50066319,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    50066319,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$50066319.<anonymous> (CpChipComponent.kt:259)"
                )
            }
            TrailingContent(false, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Content of the third chip. Its named arguments match the first chip's: unchecked, same text,
     * unfilled leading icon.
     */
    internal val `lambda$-1416104801`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1416104801,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1416104801,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$-1416104801.<anonymous> (CpChipComponent.kt:253)"
                )
            }
            // Only the slot instances and the flag pair (906193926, 198) set this call apart from
            // the first chip call.
            CpChipComponent(
                content = "100",
                checked = false,
                prefixContent = "+",
                suffixContent = "₽",
                shouldLeadingIconBeFilled = false,
                content21 = `lambda$-2113235890`,
                content22 = `lambda$50066319`,
                composer = composer,
                changed = 906193926,
                changed1 = 198
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Outer wrapper of the third chip, built the same way as the other two wrappers.
     */
    internal val `lambda$30150340`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        30150340,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
            if (isTraceInProgress()) {
                traceEventStart(
                    30150340,
                    changed,
                    -1,
                    "ru.zalvovik.mobile.designsystem.compose.components.chip.ComposableSingletons\$CpChipComponentKt.lambda\$30150340.<anonymous> (CpChipComponent.kt:252)"
                )
            }
            // Hands the third chip's content lambda to Surface. This completes the last of the
            // three Surface, chip and slot chains.
            Surface(content = `ComposableSingletons$CpChipComponentKt`.`lambda$-1416104801`, modifier = null as Modifier?, composer = composer, changed = 12582912, changed1 = 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
