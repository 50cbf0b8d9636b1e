/*
 * Shows the loading screen by passing the spinner content from LoadingScreenComposables to da.f
 * inside a restartable group. renderLoadingScreen is registered when the group ends, so the same
 * call can run again later.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens;

import androidx.compose.material3.da;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class LoadingScreenKt {
    public static final void LoadingScreen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-770388610);
        // With no parameters, changed is the only input here: the first argument is false only
        // when the caller passed changed == 0, and bit 0 of changed goes in as the second
        // argument.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-770388610, changed, -1, "ru.zalvovik.features.c2b.summary.impl.presentation.screens.LoadingScreen (LoadingScreen.kt:16)");
            }
            da.f(null, null, null, null, null, 0, 0L, 0L, null, LoadingScreenComposables.INSTANCE.getSpinnerLambda(), restartComposer, 805306368, 511);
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
                return renderLoadingScreen(changed, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    public static final Unit renderLoadingScreen(int changed, Composer composer, int force) {
        // ORing in bit 0 makes the re-run differ from a plain call with changed 0: shouldExecute
        // then sees that bit set. The force value is not used.
        LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
