/*
 * Keeps a title slot as a static Function4 built by h.b with key -1295157502. Its lambda casts the
 * four arguments and forwards them to renderTitle, which passes the title and
 * HeadingKt.getCpHeadingMd to md.j.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

import androidx.compose.material3.md;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ru.zalvovik.mobile.designsystem.compose.textstyles.HeadingKt;

public final class PinComposables {
    public static final PinComposables INSTANCE = new PinComposables();
    public static Function4 titleContent = h.b(-1295157502, false,
            (Function4) (scope, title, composer, changed) -> renderTitle((androidx.compose.animation.d) scope,
                    (String) title, (androidx.compose.runtime.n) composer, (Integer) changed));

    // Renders the screen title as a heading tagged "title".
    public static final Unit renderTitle(androidx.compose.animation.d scope, String title, androidx.compose.runtime.n composer, int changed) {
        // x.U and x.T sit behind the same x.L check, which keeps the two calls paired.
        if (x.L()) {
            x.U(-1295157502, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.presentation.pin.ComposableSingletons$SetupDcPinCodeContentKt.lambda$-1295157502.<anonymous> (SetupDcPinCodeContent.kt:155)");
        }
        // The flags shift changed right by three, keep the bits in mask 14 and set 48; for
        // example, changed 16 gives (2 & 14) | 48 = 50.
        md.j(title, i3.a(m.a_4, "title"), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, HeadingKt.getCpHeadingMd(composer, 0), composer, ((changed >> 3) & 14) | 48, 0, 131068);
        if (x.L()) {
            x.T();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getTitleContent() {
        return titleContent;
    }
}
