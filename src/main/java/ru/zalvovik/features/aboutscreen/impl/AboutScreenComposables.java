/*
 * Holds three static Compose content lambdas that each draw DrawableResources.gg_ic_chevron_right
 * tinted from AboutColors.dark; they differ only in the integer key they pass to h.b and x.U. Each
 * field wraps a matching Content method, and the getters on INSTANCE return those same static
 * objects, so every caller shares one lambda per key.
 */
package ru.zalvovik.features.aboutscreen.impl;

import androidx.compose.foundation.layout.t;
import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.res.d;

import kotlin.k0;

import ru.zalvovik.design.buffer.DrawableResources;
import ru.zalvovik.features.about.impl.AboutColors;

public final class AboutScreenComposables {
    public static final AboutScreenComposables INSTANCE = new AboutScreenComposables();

    /**
     * The key passed to h.b equals the key the matching content method passes to x.U, so keep the
     * two in step when changing either.
     */
    public static kotlin.jvm.functions.Function3<t, n, Integer, k0> chevronIconLine123 = h.b(1682154172, false,
            (kotlin.jvm.functions.Function3<t, n, Integer, k0>) (scope, composer, changed) ->
                    chevronIconLine123Content(scope, composer, changed));

    public static kotlin.jvm.functions.Function3<t, n, Integer, k0> chevronIconLine140 = h.b(-151425883, false,
            (kotlin.jvm.functions.Function3<t, n, Integer, k0>) (scope, composer, changed) ->
                    chevronIconLine140Content(scope, composer, changed));

    public static kotlin.jvm.functions.Function3<t, n, Integer, k0> chevronIconLine158 = h.b(-835656188, false,
            (kotlin.jvm.functions.Function3<t, n, Integer, k0>) (scope, composer, changed) ->
                    chevronIconLine158Content(scope, composer, changed));

    // Trailing chevron icon tinted with the dark color at 40% alpha
    public static final k0 chevronIconLine123Content(t scope, n composer, int changed) {
        // The first argument is false only when bits 0 and 4 of changed equal exactly 16:
        // changed=16 gives false, while 17 or 0 give true. changed & 1 goes along as the second
        // argument, and the result of composer.p chooses between drawing the icon and calling
        // composer.M.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            // x.U runs only when x.L is true, and x.T further down sits under the same test, so
            // the two calls always come as a pair.
            if (x.L()) {
                x.U(1682154172, changed, -1,
                        "ru.zalvovik.features.aboutscreen.impl.ComposableSingletons$AboutFragmentKt.lambda$1682154172.<anonymous> (AboutFragment.kt:123)");
            }
            // The icon resource and the color are both resolved through the composer, and the
            // color goes into q1.o together with 0.4F.
            b7.m(d.c(DrawableResources.gg_ic_chevron_right, composer, 0), null, null,
                    q1.o(androidx.compose.ui.res.a.a(AboutColors.dark, composer, 0), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                    composer, 48, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        // Both branches end here, so every call returns k0.a whatever the flags.
        return k0.a;
    }

    /**
     * Same body as chevronIconLine123Content apart from the key -151425883 used with x.U.
     */
    public static final k0 chevronIconLine140Content(t scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-151425883, changed, -1,
                        "ru.zalvovik.features.aboutscreen.impl.ComposableSingletons$AboutFragmentKt.lambda$-151425883.<anonymous> (AboutFragment.kt:140)");
            }
            b7.m(d.c(DrawableResources.gg_ic_chevron_right, composer, 0), null, null,
                    q1.o(androidx.compose.ui.res.a.a(AboutColors.dark, composer, 0), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                    composer, 48, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    /**
     * Same body again, keyed by -835656188.
     */
    public static final k0 chevronIconLine158Content(t scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-835656188, changed, -1,
                        "ru.zalvovik.features.aboutscreen.impl.ComposableSingletons$AboutFragmentKt.lambda$-835656188.<anonymous> (AboutFragment.kt:158)");
            }
            b7.m(d.c(DrawableResources.gg_ic_chevron_right, composer, 0), null, null,
                    q1.o(androidx.compose.ui.res.a.a(AboutColors.dark, composer, 0), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                    composer, 48, 4);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    /**
     * Instance getters return the static fields, so callers through INSTANCE and direct static
     * access get the same lambda object.
     */
    public final kotlin.jvm.functions.Function3<t, n, Integer, k0> getChevronIconLine123() {
        return chevronIconLine123;
    }

    public final kotlin.jvm.functions.Function3<t, n, Integer, k0> getChevronIconLine140() {
        return chevronIconLine140;
    }

    public final kotlin.jvm.functions.Function3<t, n, Integer, k0> getChevronIconLine158() {
        return chevronIconLine158;
    }
}
