/*
 * Holds eleven preview renderings of CpInputComponent. Each one is a composable lambda that is
 * created once and kept in a field, so every read returns the same lambda object. When a lambda
 * runs, it first asks the composer whether it must execute. It then wraps its body in optional
 * trace events, remembers a MutableState<TextFieldValue> and a setter callback in two slots in
 * that order, and draws the component from the current state. Typing calls the callback, which
 * writes the state and makes the lambda run again with the new value. The variants differ only in
 * InputMethod, starting text, and the label, hint, isError, readOnly and minLines arguments.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Every field is initialized when the object is first used and is never reassigned, so each lambda
 * keeps one identity for as long as the object lives.
 */
internal object `ComposableSingletons$CpInputComponentPreviewKt` {
    /**
     * Phone input with only a label, starting from a default TextFieldValue. The same integer is
     * used as this lambda's key in composableLambdaInstance and as its id in traceEventStart.
     */
    val `lambda$-1655676904`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1655676904, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            // Start and end are each guarded by isTraceInProgress, so with tracing off neither
            // trace call is made and the body runs on its own.
            if (isTraceInProgress()) {
                // The string argument is a readable name for this lambda that appears in trace
                // output.
                traceEventStart(-1655676904, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-1655676904.<anonymous> (CpInputComponentPreview.kt:15)")
            }
            // rememberedValue reads this group's stored slots by position, so the state must be
            // read first and the callback second on every run. Swapping the two reads would hand
            // each cast the other's object.
            var state = composer.rememberedValue()
            // Composer.Empty means nothing is stored in the slot yet, which is the case on the
            // first composition. Later runs get back the same MutableState, so typed text survives
            // recomposition.
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                // Storing the state fills the slot, so the Empty branch is taken only once for
                // this placement of the lambda.
                composer.updateRememberedValue(state)
            }
            // The cast holds because this slot only ever receives the mutableStateOf result stored
            // just above.
            val textFieldState = state as MutableState<TextFieldValue>
            // This is the second slot. Caching the callback gives CpInputComponent the same
            // function object on every run instead of a new lambda each time.
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                // Assigning value replaces the whole TextFieldValue, with text and selection
                // together. It also invalidates the scopes that read textFieldState.value, and
                // this lambda is one of them.
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                // The callback captures textFieldState once. This works because the slot read
                // above returns the same MutableState for as long as this lambda stays in the
                // tree.
                composer.updateRememberedValue(onValueChange)
            }
            // Reading textFieldState.value here is what subscribes this lambda to the state. Any
            // parameter not passed takes CpInputComponent's own default.
            CpInputComponent(
                InputMethod.Phone,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
            )
            // Closes the trace section that was opened at the top of the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false. shouldExecute receives whether the low two
            // bits of $changed differ from 2, plus the lowest bit. For $changed = 2, (2 and 3) = 2
            // gives false and 0, which lets the composer skip. For $changed = 1, it gives true and
            // 1. skipToGroupEnd moves past this group's stored slots, so the remembered state and
            // callback are left as they were.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Phone input like the first field, but with readOnly passed explicitly as false; the
     * remember-and-render steps are the same.
     */
    val `lambda$270577216`: Function2<Composer, Int, Any?> = composableLambdaInstance(270577216, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(270577216, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$270577216.<anonymous> (CpInputComponentPreview.kt:58)")
            }
            // Same slot order as every other field here: state first, callback second.
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.Phone,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                readOnly = false,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Phone input with isError fixed to true and text starting from a default TextFieldValue.
     */
    val `lambda$-92785258`: Function2<Composer, Int, Any?> = composableLambdaInstance(-92785258, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-92785258, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-92785258.<anonymous> (CpInputComponentPreview.kt:43)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            // isError is a literal here, so nothing the user types changes it. The first field
            // shows the same Phone input without this argument.
            CpInputComponent(
                InputMethod.Phone,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                isError = true,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same as the first field except for InputMethod.PhoneWithoutBrackets, so the two can be
     * compared.
     */
    val `lambda$-1292402364`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1292402364, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1292402364, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-1292402364.<anonymous> (CpInputComponentPreview.kt:29)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.PhoneWithoutBrackets,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Plain Text input with a label, starting from a default TextFieldValue.
     */
    val `lambda$-120228207`: Function2<Composer, Int, Any?> = composableLambdaInstance(-120228207, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-120228207, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-120228207.<anonymous> (CpInputComponentPreview.kt:73)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.Text,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text input with isError fixed to true; otherwise the same as the plain Text field above.
     */
    val `lambda$-785765160`: Function2<Composer, Int, Any?> = composableLambdaInstance(-785765160, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-785765160, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-785765160.<anonymous> (CpInputComponentPreview.kt:87)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.Text,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                isError = true,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text input with readOnly passed as false, matching the Phone field that passes the same
     * argument.
     */
    val `lambda$1144606382`: Function2<Composer, Int, Any?> = composableLambdaInstance(1144606382, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1144606382, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$1144606382.<anonymous> (CpInputComponentPreview.kt:102)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.Text,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                readOnly = false,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Multi-line text starting from a default TextFieldValue. It passes a label, a hint and
     * minLines = 3.
     */
    val `lambda$-275912177`: Function2<Composer, Int, Any?> = composableLambdaInstance(-275912177, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-275912177, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-275912177.<anonymous> (CpInputComponentPreview.kt:117)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableStateOf(TextFieldValue())
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            // hint and minLines are forwarded to CpInputComponent unchanged; this field is the
            // only one that passes both a label and a hint.
            CpInputComponent(
                InputMethod.TextMultiLine,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                hint = "Hint",
                minLines = 3,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Multi-line text that starts with a sentence already filled in, plus a label and minLines =
     * 2.
     */
    val `lambda$-1373253623`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1373253623, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1373253623, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$-1373253623.<anonymous> (CpInputComponentPreview.kt:133)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                // The initial text is used only when the slot is Empty. After that the remembered
                // state wins, so editing this string shows up only on a fresh composition.
                state = mutableStateOf(TextFieldValue("Lorem ipsum dolor sit amet, consectetur adipiscing elit."))
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.TextMultiLine,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                label = "Label",
                minLines = 2,
            )
            // The trace end is paired with the start above under the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Multi-line text with no label. It starts from the explicitly given string, with a long hint
     * and minLines = 2.
     */
    val `lambda$673832322`: Function2<Composer, Int, Any?> = composableLambdaInstance(673832322, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(673832322, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$673832322.<anonymous> (CpInputComponentPreview.kt:148)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                // The string passed here seeds the state only on the first run; later runs reuse
                // whatever the callback last stored.
                state = mutableStateOf(TextFieldValue(""))
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            // No label argument is passed, so CpInputComponent uses its own default for it.
            CpInputComponent(
                InputMethod.TextMultiLine,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                hint = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                minLines = 2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same arguments as the previous field, but the starting text is the same sentence as the
     * hint. This puts entered text and hint of equal length on screen together.
     */
    val `lambda$1732840950`: Function2<Composer, Int, Any?> = composableLambdaInstance(1732840950, false) { composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1732840950, `$changed`, -1, "ru.zalvovik.mobile.designsystem.compose.components.input.ComposableSingletons\$CpInputComponentPreviewKt.lambda$1732840950.<anonymous> (CpInputComponentPreview.kt:163)")
            }
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                // Like the other prefilled variant, this seeds only the first composition;
                // whatever the user types afterwards replaces it through the cached callback.
                state = mutableStateOf(TextFieldValue("Lorem ipsum dolor sit amet, consectetur adipiscing elit."))
                composer.updateRememberedValue(state)
            }
            val textFieldState = state as MutableState<TextFieldValue>
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { newValue: TextFieldValue -> textFieldState.value = newValue }
                composer.updateRememberedValue(onValueChange)
            }
            CpInputComponent(
                InputMethod.TextMultiLine,
                textFieldState.value,
                onValueChange as (TextFieldValue) -> Unit,
                hint = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                minLines = 2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // As in every field, skipping keeps the two slots intact, so the typed text is still
            // there when the lambda next executes.
            composer.skipToGroupEnd()
        }
    }
}
