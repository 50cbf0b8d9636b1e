/*
 * Shows screen content in a ComposeView, driven by the state of a fragment's view model.
 * setComposeContent reads that state holder and installs three nested lambdas. renderThemedContent
 * turns the state into uiState and wraps the rest in the theme, and renderSurface passes a
 * modifier carrying applyRootSemantics to rb.c. renderScreen then calls the caller's content with
 * the current UiState. Each stage runs its body only when composer.p returns true, and otherwise
 * calls composer.M(). The caller's content is therefore reached only after all three checks pass.
 */
package ru.zalvovik.newwallet.utils;

import androidx.compose.material3.rb;
import androidx.compose.runtime.j5;
import androidx.compose.runtime.n;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3;
import androidx.lifecycle.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikThemeKt;

public abstract class ComposeUtils {

    public static final void setComposeContent(BaseViewFragment fragment, ComposeView composeView, Function3 content) {
        // The state holder is read from the view model here, once per call, and captured by the
        // lambda below rather than looked up again on later passes.
        androidx.lifecycle.g0 state = fragment.getViewModel().getState();
        composeView.setViewCompositionStrategy(q3.c.b);
        // The lambda forwards the captured state and content to renderThemedContent. The number
        // passed here is the same one renderThemedContent hands to x.U.
        composeView.setContent(androidx.compose.runtime.internal.h.b(1823665349, true,
                (Function2<n, Integer, Unit>) (composer, changed) -> renderThemedContent(state, content, composer, changed)));
    }

    public static final Unit renderThemedContent(androidx.lifecycle.g0 state, Function3 content, n composer, int changed) {
        // The two arguments are derived from changed. For example, changed = 2 gives (2 & 3) != 2
        // as false and 2 & 1 as 0, and the body runs only when composer.p returns true for them.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            // x.U before the body and x.T after it are each guarded by x.L(), so they run as a
            // pair only when x.L() is true both times.
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(1823665349, changed, -1,
                        "ru.zalvovik.newwallet.utils.setComposeContent.<anonymous>.<anonymous> (ComposeUtils.kt:29)");
            }
            // uiState is the holder that getUiState later reads. It is built from the captured
            // state and state.f(), and the same object is passed down so the inner stages share
            // it.
            j5 uiState = androidx.lifecycle.compose.a.b(m.a(state), state.f(), null, null, null, composer, 0, 14);
            // The theme call takes renderSurface as its content lambda, with uiState and content
            // captured in it.
            ZalvovikThemeKt.ZalvovikTheme(false, null,
                    androidx.compose.runtime.internal.h.d(509036405, true,
                    (Function2<n, Integer, Unit>) (innerComposer, innerChanged) ->
                            renderSurface(content, uiState, innerComposer, innerChanged), composer,
                    54), composer, 390, 2);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final UiState getUiState(j5 state) {
        // The cast throws ClassCastException if the held value is not a UiState. A null value
        // passes through as null.
        return (UiState) state.getValue();
    }

    public static final Unit renderSurface(Function3 content, j5 uiState, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(509036405, changed, -1,
                        "ru.zalvovik.newwallet.utils.setComposeContent.<anonymous>.<anonymous>.<anonymous> (ComposeUtils.kt:31)");
            }
            androidx.compose.ui.m.a modifier = androidx.compose.ui.m.a;
            // The semantics lambda is created only when composer.D() returns n.a.a(), and is then
            // handed to composer.u. When composer.D() returns any other object, that object is
            // used as is.
            Object semanticsBlock = composer.D();
            if (semanticsBlock == n.a.a()) {
                semanticsBlock = (Function1<androidx.compose.ui.semantics.e0, Unit>) receiver -> applyRootSemantics(receiver);
                composer.u(semanticsBlock);
            }
            // rb.c receives the semantics-carrying modifier and renderScreen as its content
            // lambda. The remaining arguments are fixed values.
            rb.c(androidx.compose.ui.semantics.s.f(modifier, false, (Function1) semanticsBlock, 1, null), null, 0L, 0L,
                    0.0F, 0.0F, null,
                    androidx.compose.runtime.internal.h.d(-1408914566, true,
                    (Function2<n, Integer, Unit>) (innerComposer, innerChanged) ->
                            renderScreen(content, uiState, innerComposer, innerChanged), composer,
                    54), composer, 12582912, 126);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit applyRootSemantics(androidx.compose.ui.semantics.e0 receiver) {
        // The block sets nothing else on the receiver; it calls c0.a with true every time it is
        // applied.
        androidx.compose.ui.semantics.c0.a(receiver, true);
        return Unit.INSTANCE;
    }

    public static final Unit renderScreen(Function3 content, j5 uiState, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(-1408914566, changed, -1,
                        "ru.zalvovik.newwallet.utils.setComposeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeUtils.kt:32)");
            }
            // The holder is read at this point, so content gets whatever UiState it holds when
            // this lambda runs. The trailing 0 is passed as content's third argument.
            content.invoke(getUiState(uiState), composer, 0);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
