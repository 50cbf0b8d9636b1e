/*
 * Draws a details block: a top separator, then a tagged recipient-name row followed by a
 * separator, then a tagged payment-purpose row. Each row is labelled from a string resource and
 * drawn only when its text is non-empty. An argument left out through the defaults bits becomes an
 * empty string, so its row is skipped. renderC2bInfoAdditionalBlock is registered after the group
 * ends so the block can run again with the resolved values.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components;

import androidx.compose.foundation.layout.s1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import ru.zalvovik.features.c2b.summary.impl.StringResources;
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponentKt;
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public abstract class C2bInfoAdditionalBlockKt {
    public static final void C2bInfoAdditionalBlock(String recipientName, String paymentPurpose, Composer composer, final int changed, final int defaults) {
        int flags;
        String resolvedRecipientName;
        String resolvedPaymentPurpose;
        Composer restartComposer = composer.startRestartGroup(-244037456);
        // Bit 1 of defaults marks recipientName as omitted. Its slot is then set to 6 without
        // asking the composer, because the value is replaced with "" before use.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
            resolvedRecipientName = recipientName;
        } else if ((changed & 6) == 0) {
            resolvedRecipientName = recipientName;
            flags = changed | (restartComposer.V(resolvedRecipientName) ? 4 : 2);
        } else {
            resolvedRecipientName = recipientName;
            flags = changed;
        }
        // Bit 2 of defaults does the same for paymentPurpose, setting its slot (bits 16 and 32) to
        // 48.
        if ((defaults & 2) != 0) {
            flags |= 48;
            resolvedPaymentPurpose = paymentPurpose;
        } else if ((changed & 48) == 0) {
            resolvedPaymentPurpose = paymentPurpose;
            flags |= restartComposer.V(resolvedPaymentPurpose) ? 32 : 16;
        } else {
            resolvedPaymentPurpose = paymentPurpose;
        }
        // Mask 19 covers bit 1 plus the low bit of each argument slot (2 and 16). The first
        // argument is false only when flags & 19 equals 18: flags 18 gives false, flags 20 gives
        // true.
        if (restartComposer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Omitted arguments default to empty strings.
            if ((defaults & 1) != 0) {
                resolvedRecipientName = "";
            }
            if ((defaults & 2) != 0) {
                resolvedPaymentPurpose = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-244037456, flags, -1, "ru.zalvovik.features.c2b.summary.impl.presentation.screens.components.C2bInfoAdditionalBlock (C2bInfoAdditionalBlock.kt:21)");
            }
            Modifier.Companion companion = Modifier.Companion;
            CpHorizontalSeparatorComponentKt.CpHorizontalSeparatorComponent(s1.p(companion, SpacesKt.getCpSpaceMd(), 0.0f, 2, null), restartComposer, 0, 0);
            // For arguments ("", "Rent") this row and its trailing separator are skipped, so only
            // the top separator and the purpose row appear.
            if (resolvedRecipientName.length() > 0) {
                restartComposer.W(1260048336);
                Modifier recipientModifier = TestTagKt.testTag(companion, "recipientName");
                String recipientLabel = StringResources_androidKt.stringResource(StringResources.c2b_receiver_name, restartComposer, 0);
                // The recipient's slot sits in bits 2 to 8 and is shifted left by 3 into mask 112,
                // the second argument where the text goes. 390 splits into 6 and 384, which fill
                // the first and third slots.
                CpDataRowComponentKt.CpDataRowComponent(recipientModifier, resolvedRecipientName, false, recipientLabel, null, false, null, null, null, null, null, restartComposer, ((flags << 3) & 112) | 390, 0, 2032);
                CpHorizontalSeparatorComponentKt.CpHorizontalSeparatorComponent(s1.p(companion, SpacesKt.getCpSpaceMd(), 0.0f, 2, null), restartComposer, 0, 0);
                restartComposer.Q();
            } else {
                restartComposer.W(1258939218);
                restartComposer.Q();
            }
            if (resolvedPaymentPurpose.length() > 0) {
                restartComposer.W(1260432705);
                Modifier purposeModifier = TestTagKt.testTag(companion, "paymentPurpose");
                String purposeLabel = StringResources_androidKt.stringResource(StringResources.c2b_payment_purpose, restartComposer, 0);
                // The purpose slot already sits in bits 16 to 64, so it is masked with 112 and
                // passed without a shift.
                CpDataRowComponentKt.CpDataRowComponent(purposeModifier, resolvedPaymentPurpose, false, purposeLabel, null, false, null, null, null, null, null, restartComposer, (flags & 112) | 390, 0, 2032);
            } else {
                restartComposer.W(1258939218);
            }
            restartComposer.Q();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.M();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The captured values are taken after defaulting. Because defaults is passed again,
            // omitted arguments still become "" on the re-run.
            final String capturedRecipientName = resolvedRecipientName;
            final String capturedPaymentPurpose = resolvedPaymentPurpose;
            // Re-runs this composable with the same arguments on recomposition.
            scope.updateScope((nextComposer, force) -> {
                return renderC2bInfoAdditionalBlock(capturedRecipientName, capturedPaymentPurpose, changed, defaults, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    public static final Unit renderC2bInfoAdditionalBlock(String recipientName, String paymentPurpose, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is ORed into changed before the re-run. The force value is ignored.
        C2bInfoAdditionalBlock(recipientName, paymentPurpose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
