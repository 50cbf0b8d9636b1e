/*
 * Holds one composable lambda that shows the build icon tinted from the current AppTheme. The
 * lambda sits in a static field, so the same instance is reused across recompositions, and it
 * calls WelcomeTopBarIcon, which uses the changed bits to choose between running and skipping.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation;

import androidx.compose.material3.b7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

import ru.zalvovik.features.aida.welcome.impl.presentation.icons.BuildIcons;

/**
 * Общие composable-лямбды экрана приветствия.
 */
public final class WelcomeComposableSingletons {

    public static final WelcomeComposableSingletons INSTANCE = new WelcomeComposableSingletons();

    /**
     * Built with key 139089358 and tracked set to false; the same key goes to traceEventStart so
     * trace events line up with this lambda.
     */
    public static Function2 iconComposable = ComposableLambdaKt.composableLambdaInstance(
            139089358,
            false,
            (Function2) (composer, changed) -> invokeWelcomeTopBarIcon((Composer) composer, (Integer) changed)
    );

    /**
     * Adapter from the Function2 call, which receives boxed arguments, to the int-typed body.
     */
    public static Unit invokeWelcomeTopBarIcon(Composer composer, int i) {
        return WelcomeTopBarIcon(composer, i);
    }

    // Иконка в верхней панели; при отсутствии изменений группа пропускается
    public static final Unit WelcomeTopBarIcon(Composer composer, int i) {
        // The low two bits of i carry the changed state: the value 2 lets the composer skip when
        // it can, any other value forces a run. For example, i = 2 with skipping allowed goes to
        // skipToGroupEnd, while i = 0 always runs the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace calls run only while Compose tracing is active, and the start and end must
            // stay paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(139089358, i, -1, "ru.zalvovik.features.aida.welcome.impl.presentation.ComposableSingletons$WelcomeComposeFragmentKt.lambda$139089358.<anonymous> (WelcomeComposeFragment.kt:103)");
            }
            // The tint is read from the theme local through composer.consume, so it follows the
            // current AppTheme.
            b7.n(BuildIcons.getBuildIcon(), null, null, ((AppTheme) composer.consume(ThemeLocals.getLocalTheme())).getIconTint(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output of the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconComposable() {
        return iconComposable;
    }
}
