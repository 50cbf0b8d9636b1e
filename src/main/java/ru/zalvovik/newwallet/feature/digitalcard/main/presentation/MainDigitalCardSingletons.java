/*
 * Holds two composable lambdas, created once when the class loads, that draw the refill and
 * withdraw button icons. Each lambda forwards to a static draw method. That method skips when
 * Compose allows it and otherwise draws a tinted Icon. The getters on INSTANCE return these same
 * static lambdas, so every caller shares them instead of allocating new ones.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.newwallet.DrawableIds;
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class MainDigitalCardSingletons {

    public static final MainDigitalCardSingletons INSTANCE = new MainDigitalCardSingletons();
    /**
     * The key here is the same number drawRefillButtonIcon passes to traceEventStart. Keep the two
     * in step if either changes.
     */
    public static Function2 refillButtonIconComposable = ComposableLambdaKt.composableLambdaInstance(-1826857013, false, (Function2<Composer, Integer, Unit>) (restartableComposable, composition) -> {
        drawRefillButtonIcon(restartableComposable, composition);
        return Unit.INSTANCE;
    });

    public static Function2 withdrawButtonIconComposable = ComposableLambdaKt.composableLambdaInstance(-2029798526, false, (Function2<Composer, Integer, Unit>) (restartableComposable, composition) -> {
        drawWithdrawButtonIcon(restartableComposable, composition);
        return Unit.INSTANCE;
    });

    public static final Unit drawRefillButtonIcon(Composer composer, int composition) {
        // The first argument is false only when the low two bits equal 2; for example, flags 6
        // give 6 & 3 = 2, which lets the composer skip. Flags 0 or 1 give true, so the body runs.
        if (composer.shouldExecute((composition & 3) != 2, composition & 1)) {
            // Trace start and end are both guarded by the same check, so events are recorded only
            // while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1826857013, composition, -1, "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.ComposableSingletons$MainDigitalCardFragmentKt.lambda$-1826857013.<anonymous> (MainDigitalCardFragment.kt:521)");
            }

            // The tint is read from the theme composition local at draw time, so a theme change
            // recomposes the icon with the new colour. The test tag lets UI tests find the icon,
            // and the content description is null.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_plus_add_32, composer, 0), null, TestTagKt.testTag(Modifier.Companion, "refillButtonIcon"), ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getIconTint(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the icon from the previous composition in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit drawWithdrawButtonIcon(Composer composer, int composition) {
        if (composer.shouldExecute((composition & 3) != 2, composition & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029798526, composition, -1, "ru.zalvovik.newwallet.feature.digitalcard.main.presentation.ComposableSingletons$MainDigitalCardFragmentKt.lambda$-2029798526.<anonymous> (MainDigitalCardFragment.kt:538)");
            }

            // Same structure as the refill icon; only the drawable, test tag and trace key differ.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_ruble, composer, 0), null, TestTagKt.testTag(Modifier.Companion, "withdrawButtonIcon"), ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getIconTint(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getRefillButtonIconComposable() {
        return refillButtonIconComposable;
    }

    public final Function2 getWithdrawButtonIconComposable() {
        return withdrawButtonIconComposable;
    }
}
