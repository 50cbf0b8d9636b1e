/*
 * Holds one cached composable lambda per button preview, each built once by
 * composableLambdaInstance under a fixed integer key and stored as a property of the object. Every
 * body follows the same path. It asks the composer whether it must run, and brackets its work with
 * trace events when tracing is on. It then remembers a no-op click handler and calls one button
 * component with a fixed title plus an optional modifier, colors, ripple setting or CpButtonState.
 * One body instead hands an earlier lambda to rb.c, so property declaration order matters.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

import androidx.compose.foundation.layout.i2
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.j1
import androidx.compose.material3.rb
import androidx.compose.material3.s9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

// Cached composable lambdas for the button previews; each click handler is remembered once.
object `ComposableSingletons$CpButtonComponentPreviewKt` {

    /**
     * Primary button with only the title and click handler supplied; every other argument is null.
     * The key 374832057 given to composableLambdaInstance is the same key passed to
     * traceEventStart, so a trace event can be matched to this lambda; any new preview needs its
     * own key used in both places.
     */
    internal val `lambda$374832057`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(374832057, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                // Both trace calls sit behind isTraceInProgress, so nothing is emitted unless a
                // trace is running; the start must come before the button call and the end after
                // it so the event spans the composition of the button.
                if (isTraceInProgress()) {
                    traceEventStart(
                        374832057,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$374832057.<anonymous> (CpButtonComponentPreview.kt:19)"
                    )
                }
                // On first composition rememberedValue returns the Composer.Empty sentinel, so an
                // empty lambda is created and stored; on later recompositions the stored lambda
                // comes back, and the button receives the same instance each time instead of a
                // fresh one.
                var onClick = composer.rememberedValue()
                // The identity check against Composer.Empty is what tells the first run from later
                // ones; the read and the updateRememberedValue call must stay together and in this
                // order, since the remembered slot is positional within the group.
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // The last two integers are passed through unchanged and move with the argument
                // list: here, with no modifier, they are 12607488 and 111, while the next preview,
                // whose only difference is a modifier, uses 12607494 and 110.
                CpPrimaryButtonComponent(
                    null, null, null, null, "Button Title", null, null, onClick as () -> Unit,
                    composer, 12607488, 111
                )
                // Closes the event opened above; both ends test the same guard, so they stay
                // paired as long as tracing does not switch on or off mid-body.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Runs when shouldExecute returns false. With changed equal to 2, for example, the
                // first argument (2 and 3 != 2) is false, so running depends only on the composer
                // and the low bit of changed. skipToGroupEnd then keeps what this group produced
                // before instead of composing the button again.
                composer.skipToGroupEnd()
            }
        })

    /**
     * Primary button that adds a modifier; the title, click handler and null arguments match the
     * first preview.
     */
    internal val `lambda$_2020100583`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-2020100583, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2020100583,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-2020100583.<anonymous> (CpButtonComponentPreview.kt:27)"
                    )
                }
                // Modifier.Companion and 74.dp are passed to i2.x and the result becomes the first
                // argument of CpPrimaryButtonComponent; the value is rebuilt on every run of this
                // body.
                val modifier = i2.x(Modifier.Companion, 74.dp)
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpPrimaryButtonComponent(
                    modifier, null, null, null, "Button Title", null, null, onClick as () -> Unit,
                    composer, 12607494, 110
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Primary button with colors and ripple settings taken from the current AppTheme and its own
     * title. Within this object it is not composed on its own; the next lambda passes it to rb.c.
     */
    internal val `lambda$1366355127`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1366355127, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1366355127,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1366355127.<anonymous> (CpButtonComponentPreview.kt:39)"
                    )
                }
                val modifier = Modifier.Companion
                // consume(ThemeLocals) reads the AppTheme currently provided to the composition,
                // and the cast throws ClassCastException if something else is provided. Its
                // buttonPrimary color and the disabled container color from
                // CpButtonComponentDefaults for CpButtonType.PRIMARY go into j1.a.b, with both 0L
                // arguments left as given.
                val colors = j1.a.b(
                    (composer.consume(ThemeLocals) as AppTheme).buttonPrimary,
                    0L,
                    CpButtonComponentDefaults.disabledContainerColor_XeAY9LY(
                        CpButtonType.PRIMARY,
                        composer,
                        0x0036
                    ),
                    0L,
                    composer, j1.r shl 12, 10
                )
                // The ripple color comes from a second consume of the same theme; all four
                // RippleAlpha values are 0.5f, so every interaction state shares one alpha.
                val rippleConfiguration = s9(
                    (composer.consume(ThemeLocals) as AppTheme).rippleColor(),
                    RippleAlpha(0.5f, 0.5f, 0.5f, 0.5f),
                    null
                )
                // The click handler is remembered after the colors are computed, so its slot
                // follows whatever those calls store; reordering these steps changes the positions
                // that remembered values are read from.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // colors and rippleConfiguration fill the second and third positions; the trailing
                // integer is 104 here, against 110 when only the modifier is given.
                CpPrimaryButtonComponent(
                    modifier, colors, rippleConfiguration, null, "Colored Button Title", null, null,
                    onClick as () -> Unit, composer, 12607494, 104
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Wrapper preview whose only content is the rb.c call below.
     */
    internal val `lambda$_1463935780`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1463935780, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1463935780,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-1463935780.<anonymous> (CpButtonComponentPreview.kt:38)"
                    )
                }
                // Passes lambda$1366355127 as a value, so that property has to be initialized
                // already; it is declared earlier in the object, and object properties are
                // initialized in declaration order, so it is ready when this initializer runs.
                rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, `lambda$1366355127`, composer, 0x00C00000, 0x007F)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Primary button in the DISABLED state, otherwise like the first preview.
     */
    internal val `lambda$1337492966`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1337492966, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1337492966,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1337492966.<anonymous> (CpButtonComponentPreview.kt:64)"
                    )
                }
                // The state goes in the sixth position; supplying it goes with trailing integers
                // 12804096 and 79, compared with 12607488 and 111 in the plain preview.
                val state = CpButtonState.DISABLED
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpPrimaryButtonComponent(
                    null, null, null, null, "Button Title", state, null, onClick as () -> Unit,
                    composer, 12804096, 79
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Same call as the disabled preview with CpButtonState.LOADING; the trailing pair is
     * identical, 12804096 and 0x004F, which is 79.
     */
    internal val `lambda$_1715023884`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1715023884, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1715023884,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-1715023884.<anonymous> (CpButtonComponentPreview.kt:87)"
                    )
                }
                val state = CpButtonState.LOADING
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpPrimaryButtonComponent(
                    null, null, null, null, "Button Title", state, null, onClick as () -> Unit,
                    composer, 12804096, 0x004F
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Secondary button in its default state: a null first argument, the title, a null state and
     * the click handler.
     */
    internal val `lambda$_439607125`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-439607125, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -439607125,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-439607125.<anonymous> (CpButtonComponentPreview.kt:98)"
                    )
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // With state left null, the trailing integers are 0x0C30 and 0x0005; the two state
                // variants below use 0x0DB0 and 0x0001.
                CpSecondaryButtonComponent(null, "Button Title", null, onClick as () -> Unit, composer, 0x0C30, 0x0005)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Secondary button in the DISABLED state.
     */
    internal val `lambda$1859682100`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1859682100, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1859682100,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1859682100.<anonymous> (CpButtonComponentPreview.kt:108)"
                    )
                }
                val state = CpButtonState.DISABLED
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // The state is the third argument here, not the sixth as in
                // CpPrimaryButtonComponent, so the argument order differs between the components.
                CpSecondaryButtonComponent(
                    null,
                    "Button Title",
                    state,
                    onClick as () -> Unit,
                    composer, 0x0DB0, 0x0001
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Secondary button in the LOADING state; apart from the state value its call matches the
     * disabled one, integers included.
     */
    internal val `lambda$1765504230`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1765504230, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1765504230,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1765504230.<anonymous> (CpButtonComponentPreview.kt:119)"
                    )
                }
                val state = CpButtonState.LOADING
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpSecondaryButtonComponent(
                    null,
                    "Button Title",
                    state,
                    onClick as () -> Unit,
                    composer, 0x0DB0, 0x0001
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Ghost button in its default state; the call has the same shape as the secondary one,
     * including 0x0C30 and 0x0005.
     */
    internal val `lambda$642790854`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(642790854, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        642790854,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$642790854.<anonymous> (CpButtonComponentPreview.kt:130)"
                    )
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpGhostButtonComponent(null, "Button Title", null, onClick as () -> Unit, composer, 0x0C30, 0x0005)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Ghost button in the DISABLED state, built like the secondary disabled preview.
     */
    internal val `lambda$1054281081`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1054281081, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1054281081,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1054281081.<anonymous> (CpButtonComponentPreview.kt:140)"
                    )
                }
                val state = CpButtonState.DISABLED
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpGhostButtonComponent(
                    null,
                    "Button Title",
                    state,
                    onClick as () -> Unit,
                    composer, 0x0DB0, 0x0001
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Ghost button in the LOADING state; only the state differs from the disabled ghost preview.
     */
    internal val `lambda$_1447065087`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1447065087, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1447065087,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-1447065087.<anonymous> (CpButtonComponentPreview.kt:151)"
                    )
                }
                val state = CpButtonState.LOADING
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpGhostButtonComponent(
                    null,
                    "Button Title",
                    state,
                    onClick as () -> Unit,
                    composer, 0x0DB0, 0x0001
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Outlined button in its default state: five leading nulls, the title, a null state, another
     * null and the click handler.
     */
    internal val `lambda$_468114283`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-468114283, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -468114283,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-468114283.<anonymous> (CpButtonComponentPreview.kt:162)"
                    )
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // Trailing integers are 0x0603_0000 and 0x00DF here, against 0x061B_0000 and
                // 0x009F in the two outlined state variants that follow.
                CpOutlinedButtonComponent(
                    null, null, null, null, null, "Button Title", null, null, onClick as () -> Unit,
                    composer, 0x0603_0000, 0x00DF
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Outlined button in the DISABLED state, the seventh argument.
     */
    internal val `lambda$975960202`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(975960202, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        975960202,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$975960202.<anonymous> (CpButtonComponentPreview.kt:172)"
                    )
                }
                val state = CpButtonState.DISABLED
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpOutlinedButtonComponent(
                    null, null, null, null, null,
                    "Button Title",
                    state,
                    null,
                    onClick as () -> Unit,
                    composer,
                    0x061B_0000,
                    0x009F
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Outlined button in the LOADING state; the call is otherwise the same as the disabled
     * outlined preview.
     */
    internal val `lambda$1736997072`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1736997072, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1736997072,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$1736997072.<anonymous> (CpButtonComponentPreview.kt:183)"
                    )
                }
                val state = CpButtonState.LOADING
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpOutlinedButtonComponent(
                    null, null, null, null, null,
                    "Button Title",
                    state,
                    null,
                    onClick as () -> Unit,
                    composer,
                    0x061B_0000,
                    0x009F
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Preview whose component receives two null arguments and the click handler, with no title or
     * state.
     */
    internal val `lambda$_803471774`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-803471774, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -803471774,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-803471774.<anonymous> (CpButtonComponentPreview.kt:194)"
                    )
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // Trailing integers 0x0180 and 0x0003 go with this two-null call shape.
                CpTinkoffPayButtonComponent(null, null, onClick as () -> Unit, composer, 0x0180, 0x0003)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Same call shape as the previous preview, integers included, for the component called below.
     */
    internal val `lambda$76484893`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(76484893, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        76484893,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$76484893.<anonymous> (CpButtonComponentPreview.kt:202)"
                    )
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                CpSberPayButtonComponent(null, null, onClick as () -> Unit, composer, 0x0180, 0x0003)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Primary button combining the modifier from the sized preview with the DISABLED state.
     */
    internal val `lambda$_1940503738`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1940503738, false, { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1940503738,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentPreviewKt.lambda\$-1940503738.<anonymous> (CpButtonComponentPreview.kt:75)"
                    )
                }
                // Built anew on each run of this body, like the value in the sized preview; the
                // lambdas share no values.
                val modifier = i2.x(Modifier.Companion, 74.dp)
                val state = CpButtonState.DISABLED
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // With both modifier and state set, the integers are 12804102 and 0x004E (78).
                // These add both shifts seen alone: the modifier adds 6 to 12804096 and takes 1
                // from 79, matching 12607488 and 111 becoming 12607494 and 110.
                CpPrimaryButtonComponent(
                    modifier,
                    null, null, null,
                    "Button Title",
                    state,
                    null,
                    onClick as () -> Unit,
                    composer, 12804102, 0x004E
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        })

}
