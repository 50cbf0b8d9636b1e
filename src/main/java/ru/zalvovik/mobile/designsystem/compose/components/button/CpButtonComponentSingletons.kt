package ru.zalvovik.mobile.designsystem.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambda used by the button component.
object `ComposableSingletons$CpButtonComponentKt` {

    /**
     * This body emits no content: it only brackets the group with trace events. When the group
     * can be skipped, the else branch skips the group instead.
     */
    internal val `lambda$_1810642240`: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(-1810642240, false, { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x0011) != 0x0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1810642240,
                        changed,
                        -1,
                        "ru.zalvovik.mobile.designsystem.compose.components.button.ComposableSingletons\$CpButtonComponentKt.lambda\$-1810642240.<anonymous> (CpButtonComponent.kt:238)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps whatever this group held in the previous composition rather than
                // rebuilding it.
                composer.skipToGroupEnd()
            }
        })

}
