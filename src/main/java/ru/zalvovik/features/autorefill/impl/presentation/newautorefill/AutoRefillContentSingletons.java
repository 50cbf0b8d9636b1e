/*
 * Holds six composable lambdas, each built once in the static initializer by h.b with an integer
 * key that matches the key its wrapped method passes to x.U. Every content method takes a composer
 * and a changed bitmask, runs its body only when composer.p accepts the bitmask test, otherwise
 * calls composer.M(), and returns k0.a on both paths. The loading and error lambdas call
 * AutoRefillContentKt.AutoRefillContent with a fixed AutoRefillUiState and two callbacks that do
 * nothing. The two button methods hand loadingStateLambda or errorStateLambda to rb.c, reading
 * those fields when they run rather than capturing them.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import androidx.compose.foundation.layout.t;
import androidx.compose.material3.md;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.res.g;

import kotlin.jvm.functions.a;
import kotlin.jvm.functions.p;
import kotlin.jvm.functions.q;
import kotlin.k0;

import ru.zalvovik.features.autorefill.impl.AutoRefillStrings;

public final class AutoRefillContentSingletons {
    public static final AutoRefillContentSingletons INSTANCE = new AutoRefillContentSingletons();

    /**
     * All six lambdas are public and non-final and are assigned only in the static block; only
     * appBarTitleLambda and contentLambda have getters.
     */
    public static p appBarTitleLambda;
    /**
     * The only q-typed lambda: it takes a scope before the composer and changed values, while the
     * others take only those two.
     */
    public static q contentLambda;
    public static p loadingStateLambda;
    public static p buttonLambda;
    public static p errorStateLambda;
    public static p errorActionLambda;

    public final p getAppBarTitleLambda() {
        return appBarTitleLambda;
    }

    public final q getContentLambda() {
        return contentLambda;
    }

    public static final k0 appBarTitleContent(n composer, int changed) {
        // The body runs only if composer.p returns true for these inputs; for example, changed = 2
        // gives (2 & 3) != 2 as false, while changed = 3 gives true with changed & 1 = 1;
        // otherwise the else branch calls composer.M().
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                // This integer key equals the one given to h.b for appBarTitleLambda; both this
                // x.U call and the closing x.T call are guarded by x.L().
                x.U(-263048072, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$-263048072.<anonymous> (AutoRefillContent.kt:72)");
            }
            // The first argument is g.b's result for AutoRefillStrings.autorefill_appbar_title;
            // every other value passed to md.j is null, zero, false, the composer or one of the
            // three trailing ints.
            md.j(g.b(AutoRefillStrings.autorefill_appbar_title, composer, 0), null,
                    0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 emptyContent(androidx.compose.foundation.layout.t scope, n composer, int changed) {
        // Unlike the other methods, this one masks with 0x11 and compares to 16: changed = 0x10
        // gives 16, so composer.M() runs, while changed = 0x11 gives 17 and the body runs.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(239264412, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$239264412.<anonymous> (AutoRefillContent.kt:153)");
            }
            // Nothing is called between the guarded x.U and x.T, and the scope parameter is never
            // read, so this lambda adds no calls of its own.
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 loadingStateContent(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-1854701928, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$-1854701928.<anonymous> (AutoRefillContent.kt:177)");
            }
            // A fixed state whose fifth argument, ContentState.LOADING, is its only difference
            // from the state built in errorStateContent.
            AutoRefillUiState state = new AutoRefillUiState(false, false, null, null, ContentState.LOADING, false, 47, null);
            Object onCancel = composer.D();
            n.a companion = n.a_4;
            // A new callback is built and handed to composer.u only when composer.D() returned the
            // same object as companion.a(); otherwise the object D returned is cast to a and
            // reused.
            if (onCancel == companion.a()) {
                onCancel = (a) () -> onLoadingCancel();
                composer.u(onCancel);
            }
            a cancelCallback = (a) onCancel;
            Object onRetry = composer.D();
            if (onRetry == companion.a()) {
                onRetry = (a) () -> onLoadingRetry();
                composer.u(onRetry);
            }
            // The cancel callback goes in the second parameter and retry in the third; the five
            // nulls and 0x1b6, 0xf8 are identical in errorStateContent.
            AutoRefillContentKt.AutoRefillContent(
                    state,
                    cancelCallback,
                    (a) onRetry,
                    null, null, null, null, null,
                    composer, 0x1b6, 0xf8
            );
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 errorStateContent(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(1136849487, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$1136849487.<anonymous> (AutoRefillContent.kt:192)");
            }
            AutoRefillUiState state = new AutoRefillUiState(false, false, null, null, ContentState.ERROR, false, 47, null);
            Object onDismiss = composer.D();
            n.a companion = n.a_4;
            if (onDismiss == companion.a()) {
                onDismiss = (a) () -> onErrorDismiss();
                composer.u(onDismiss);
            }
            a dismissCallback = (a) onDismiss;
            Object onRetry = composer.D();
            if (onRetry == companion.a()) {
                onRetry = (a) () -> onErrorRetry();
                composer.u(onRetry);
            }
            // Passes the dismiss callback where loadingStateContent passes its cancel callback.
            AutoRefillContentKt.AutoRefillContent(
                    state,
                    dismissCallback,
                    (a) onRetry,
                    null, null, null, null, null,
                    composer, 0x1b6, 0xf8
            );
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    /**
     * All four handlers only return k0.a, so invoking the cancel, dismiss or retry callbacks above
     * has no effect.
     */
    public static final k0 onLoadingRetry() {
        return k0.a;
    }

    public static final k0 onLoadingCancel() {
        return k0.a;
    }

    public static final k0 onErrorRetry() {
        return k0.a;
    }

    public static final k0 onErrorDismiss() {
        return k0.a;
    }


    public static final k0 buttonContent(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(504626749, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$504626749.<anonymous> (AutoRefillContent.kt:176)");
            }
            // loadingStateLambda is read from the static field each time this runs and is passed
            // as rb.c's eighth argument; the rest are null, zero, the composer or the two trailing
            // ints.
            rb.c(null, null, 0L, 0L, 0.0F, 0.0F,
                    null, loadingStateLambda, composer, 0xc00000, 0x7f);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 errorButtonContent(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-2027874444, changed, -1, "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.ComposableSingletons$AutoRefillContentKt.lambda$-2027874444.<anonymous> (AutoRefillContent.kt:191)");
            }
            // Same call as buttonContent but with errorStateLambda, so errorActionLambda relates
            // to the error state as buttonLambda does to the loading state.
            rb.c(null, null, 0L, 0L, 0.0F, 0.0F,
                    null, errorStateLambda, composer, 0xc00000, 0x7f);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    static {
        // Each h.b call wraps one method under the integer key that method passes to x.U, with
        // false in every case; the lambda arguments arrive as Object and are cast, and changed is
        // unboxed from Integer into the int parameter.
        appBarTitleLambda = h.b(-263048072, false, (p) (composer, changed) -> {
            return appBarTitleContent((n) composer, (Integer) changed);
        });
        contentLambda = h.b(239264412, false, (q) (scope, composer, changed) -> {
            return emptyContent((t) scope, (n) composer, (Integer) changed);
        });
        loadingStateLambda = h.b(-1854701928, false, (p) (composer, changed) -> {
            return loadingStateContent((n) composer, (Integer) changed);
        });
        buttonLambda = h.b(504626749, false, (p) (composer, changed) -> {
            return buttonContent((n) composer, (Integer) changed);
        });
        errorStateLambda = h.b(1136849487, false, (p) (composer, changed) -> {
            return errorStateContent((n) composer, (Integer) changed);
        });
        errorActionLambda = h.b(-2027874444, false, (p) (composer, changed) -> {
            return errorButtonContent((n) composer, (Integer) changed);
        });
    }
}
