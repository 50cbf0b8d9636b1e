/*
 * Draws the payment button. It wraps the caller's modifier with y2.a, tags the button
 * "paymentButton", takes the label from the c2b_payment_button string and passes state and onClick
 * to CpFixedButtonComponent. Before deciding whether to run the body, it builds a flags mask with
 * one three-bit slot per argument. renderC2bButtonComponent is registered afterwards so the call
 * can be repeated with the same arguments.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalvovik.features.c2b.summary.impl.StringResources;
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState;
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponentKt;

public abstract class C2bButtonComponentKt {
    public static final void C2bButtonComponent(Modifier modifier, final CpButtonState state, final Function0<Unit> onClick, Composer composer, final int changed) {
        int flags;
        Composer restartComposer = composer.startRestartGroup(-1390011799);
        // Bits 2 and 4 (mask 6) hold the modifier slot. If the caller left them zero, the slot
        // becomes 4 when restartComposer.V(modifier) is true and 2 otherwise, so changed 0 turns
        // into 2 or 4.
        if ((changed & 6) == 0) {
            flags = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // The state slot (bits 16 and 32) is checked through the enum ordinal rather than the
            // object itself.
            flags |= restartComposer.d(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= restartComposer.F(onClick) ? 256 : 128;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The first argument is false only when flags & 147
        // equals 146: flags 146 gives false, while 148 (4, 16 and 128) gives true.
        if (restartComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1390011799, flags, -1, "ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bButtonComponent (C2bButtonComponent.kt:16)");
            }
            Modifier testTagModifier = TestTagKt.testTag(Modifier.Companion, "paymentButton");
            // The shifts move each slot to the callee's argument positions. State bits 16 and 32
            // shifted left by 6 land in 1024 and 2048 (mask 7168, the fourth argument). onClick
            // bits 128 and 256 shifted by 12 land inside 3670016 (the seventh argument). The
            // constant 48 fills the second slot, which holds the tag modifier.
            CpFixedButtonComponentKt.CpFixedButtonComponent_yZUFuyM(y2.a(modifier), testTagModifier, StringResources_androidKt.stringResource(StringResources.c2b_payment_button, restartComposer, 0), state, false, null, onClick, restartComposer, ((flags << 6) & 7168) | 48 | ((flags << 12) & 3670016), 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.M();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scope.updateScope((nextComposer, force) -> {
                return renderC2bButtonComponent(modifier, state, onClick, changed, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    public static final Unit renderC2bButtonComponent(Modifier modifier, CpButtonState state, Function0 onClick, int changed, Composer composer, int force) {
        C2bButtonComponent(modifier, state, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
