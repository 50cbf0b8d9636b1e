package ru.zalvovik.stories.inappstory.impl;

import androidx.compose.foundation.layout.i2;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.m;

import kotlin.Unit;
import kotlin.collections.v;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikThemeKt;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

public final class BannerCarouselComposables {

    public static final BannerCarouselComposables INSTANCE = new BannerCarouselComposables();

    /**
     * These lambdas are static, so they are created once and shared by every placeholder view that
     * shows them.
     */
    public static Function2 surfaceLambda = h.b(
        -1702150754,
        false,
        (Function2) (composer, changed) -> surfaceContent((androidx.compose.runtime.n) composer, (Integer) changed)
    );

    public static Function2 shimmerLambda = h.b(
        441710905,
        false,
        (Function2) (composer, changed) -> shimmerContent((androidx.compose.runtime.n) composer, (Integer) changed)
    );

    public static Function2 themeLambda = h.b(
        1057829454,
        false,
        (Function2) (composer, changed) -> themeContent((androidx.compose.runtime.n) composer, (Integer) changed)
    );

    /**
     * Renders rb.c with shimmerLambda as its content.
     */
    public static final Unit surfaceContent(androidx.compose.runtime.n composer, int changed) {
        // Runs the body unless the composer allows skipping it.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                // This key matches the one passed to h.b for surfaceLambda; keep the two in step.
                x.U(-1702150754, changed, -1, "ru.zalvovik.stories.inappstory.impl.ComposableSingletons$ZalvovikBannerCarouselAppearanceKt.lambda$-1702150754.<anonymous> (ZalvovikBannerCarouselAppearance.kt:27)");
            }
            rb.c(null, null, 0L, 0L, 0f,0f, null, shimmerLambda, composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit shimmerContent(androidx.compose.runtime.n composer, int changed) {
        // This uses the same skip check as surfaceContent.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                // This key matches the one passed to h.b for shimmerLambda.
                x.U(441710905, changed, -1, "ru.zalvovik.stories.inappstory.impl.ComposableSingletons$ZalvovikBannerCarouselAppearanceKt.lambda$441710905.<anonymous> (ZalvovikBannerCarouselAppearance.kt:28)");
            }
            CpShimmerEffectComponentKt.CpShimmerEffectComponent(
                androidx.compose.ui.draw.h.a(
                    i2.f(
                        m.a_4,
                        0.f,
                        1,
                        null),
                    androidx.compose.foundation.shape.g.c(SpacesKt.getCpSpaceXs())),
                v.s(
                    q1.k(q1.o(((AppTheme) composer.n(ThemeLocals.appThemeLocal())).baseColor(), 0.08f, 0f, 0f, 0f, 14, (Object) null)),
                    q1.k(q1.o(q1.b.j(), 0.8f, 0f, 0f, 0f, 14, (Object) null)),
                    q1.k(q1.o(q1.b.j(), 0.8f, 0f, 0f, 0f, 14, (Object) null)),
                    q1.k(q1.o(q1.b.j(), 0.8f, 0f, 0f, 0f, 14, (Object) null)),
                    q1.k(q1.o(((AppTheme) composer.n(ThemeLocals.appThemeLocal())).baseColor(), 0.08f, 0f, 0f, 0f, 14, (Object) null))
                ),
                0.f,
                0,
                composer,
                0,
                12
            );
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit themeContent(androidx.compose.runtime.n composer, int changed) {
        // This uses the same skip check as surfaceContent.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                // This key matches the one passed to h.b for themeLambda.
                x.U(1057829454, changed, -1, "ru.zalvovik.stories.inappstory.impl.ComposableSingletons$ZalvovikBannerCarouselAppearanceKt.lambda$1057829454.<anonymous> (ZalvovikBannerCarouselAppearance.kt:26)");
            }
            // Wraps surfaceLambda in ZalvovikTheme, so the shimmer reads its base colour from the
            // theme local that ZalvovikTheme provides.
            ZalvovikThemeKt.ZalvovikTheme(
                false,
                null,
                surfaceLambda,
                composer,
                384,
                3
            );
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * The returned lambda nests the surface and shimmer lambdas inside ZalvovikTheme.
     */
    public final Function2 getThemeLambda() {
        return themeLambda;
    }
}
