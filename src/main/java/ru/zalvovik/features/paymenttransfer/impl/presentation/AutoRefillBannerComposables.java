/*
 * Supplies the composable content for the auto-refill banner button. One static lambda wraps
 * autoRefillBannerButtonLambda in composableLambdaInstance under key 1245367287, and the getter
 * exposes it. When the composer decides to run the body, it passes the localized title, the
 * theme's button-text colour and sp sizes 13 and 20 to md.j. Otherwise it skips to the group end.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.md;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.features.paymenttransfer.impl.StringIds;

public final class AutoRefillBannerComposables {

    public static final AutoRefillBannerComposables instance = new AutoRefillBannerComposables();

    /**
     * The key matches the one passed to traceEventStart in the body, and false is the tracked flag
     * of composableLambdaInstance.
     */
    public static Function3 bannerButtonContent =
            ComposableLambdaKt.composableLambdaInstance(
                    1245367287, false, (Function3) (scope, composer, changed) ->
                            autoRefillBannerButtonLambda((RowScope) scope, (Composer) composer, (Integer) changed)
            );

    // Текст кнопки баннера автопополнения.
    public static final Unit autoRefillBannerButtonLambda(RowScope scope, Composer composer, int changed) {
        // Takes the fast skip path only when the masked change bits equal 16. For example, changed
        // = 16 gives 16 & 0x11 = 16, so shouldExecute may skip, while changed = 17 gives 17 and
        // the body must run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Trace start and end are each guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1245367287, changed, -1,
                        "ru.zalvovik.features.paymenttransfer.impl.presentation.ComposableSingletons$PaymentTransferContentKt.lambda$1245367287.<anonymous> (PaymentTransferContent.kt:485)");
            }
            // The colour is read from the AppColors composition local on each run, so a theme
            // change recomposes it with the new button-text colour.
            md.j(StringResources_androidKt.stringResource(StringIds.autorefill_banner_button_title, composer, 0), null,
                    ((unnamed.AppColors) composer.consume(unnamed.AppColorsKt.getLocalAppColors())).getButtonText(),
                    null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0,
                    null, null, composer, 24576, 48, 260074);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still close the group, or the composer's slot positions would fall out
            // of step with the caller.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getBannerButtonContent() {
        return bannerButtonContent;
    }

}
