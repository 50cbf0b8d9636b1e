/*
 * Builds a bookmaker list from three static lambdas. Each is wrapped once by h.b with a fixed
 * integer, which the matching body method also passes to x.U, and each reaches its body through an
 * invoke* bridge. bookmakerListContainer passes the bookmakerListContent field to rb.c, and
 * bookmakerList gives d.c a lambda that fills the list through bookmakerListItems.
 * bookmakerSubHeader draws a CpSubHeaderComponent with text from
 * HistoryStringResources.filter_recipient_payment. Each body calls composer.M instead when
 * composer.p returns false, and returns k0.a.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view;

import androidx.compose.foundation.lazy.d;
import androidx.compose.foundation.lazy.e;
import androidx.compose.foundation.lazy.l0;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.g;

import kotlin.jvm.functions.l;
import kotlin.jvm.functions.p;
import kotlin.jvm.functions.q;
import kotlin.k0;

import ru.zalvovik.features.main.history.impl.HistoryStringResources;
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponentKt;

public final class BookmakerListComposables {
    public static final BookmakerListComposables INSTANCE = new BookmakerListComposables();
    /**
     * Read through getSubHeaderContent; its first argument is cast to e and used by
     * bookmakerSubHeader to build the modifier.
     */
    public static q subHeaderContent = h.b(-688936944, false,
            (q) (itemScope, composer, changed) -> invokeBookmakerSubHeader((e) itemScope, (n) composer, (Integer) changed));
    public static p bookmakerListContent = h.b(-1841445566, false,
            (p) (composer, changed) -> invokeBookmakerList((n) composer, (Integer) changed));
    public static p bookmakerListContainerContent = h.b(1807438461, false,
            (p) (composer, changed) -> invokeBookmakerListContainer((n) composer, (Integer) changed));

    /**
     * The lambdas' Integer flag is unboxed to int at these calls, so a null flag would throw
     * NullPointerException.
     */
    public static k0 invokeBookmakerList(n composer, int changed) {
        return bookmakerList(composer, changed);
    }

    public static k0 invokeBookmakerSubHeader(e itemScope, n composer, int changed) {
        return bookmakerSubHeader(itemScope, composer, changed);
    }

    public static k0 invokeBookmakerListItems(l0 listScope) {
        return bookmakerListItems(listScope);
    }

    public static k0 invokeBookmakerListContainer(n composer, int changed) {
        return bookmakerListContainer(composer, changed);
    }

    /**
     * The list is not built here: rb.c receives the static bookmakerListContent lambda, so the
     * container and the list share that one instance.
     */
    public static final k0 bookmakerListContainer(n composer, int changed) {
        // Skips the body when the composer reports nothing changed
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(1807438461, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$BookmakerListKt.lambda$1807438461.<anonymous> (BookmakerList.kt:129)");
            }
            rb.c(null, null, 0L, 0L, 0.0F, 0.0F, null, bookmakerListContent, composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 bookmakerList(n composer, int changed) {
        // The first argument to p is false only when changed & 3 equals 2: changed 2 gives false,
        // while 0, 1 or 3 give true.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-1841445566, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$BookmakerListKt.lambda$-1841445566.<anonymous> (BookmakerList.kt:130)");
            }
            // The list content lambda is remembered across recompositions
            Object content = composer.D();
            // A new lambda is built and stored with composer.u only when D returns n.a_4.a(); any
            // other value from D goes to d.c as it is.
            if (content == n.a_4.a()) {
                content = (l) listScope -> invokeBookmakerListItems((l0) listScope);
                composer.u(content);
            }
            d.c(null, null, null, false, null, null, null, false, null, (l) content, composer, 805306368, 511);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public static final k0 bookmakerListItems(l0 listScope) {
        BookmakerListKtKt.bookmakerItems(listScope, BookmakerListKtKt.getBookmakers(), m.a_4, (l) bookmaker -> k0.a);
        return k0.a;
    }

    public static final k0 bookmakerSubHeader(e itemScope, n composer, int changed) {
        // When the caller left mask 6 empty, it is filled from composer.V(itemScope): 4 if that
        // returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.V(itemScope) ? 4 : 2;
        }
        // Mask 0x13 keeps the values 1, 2 and 16, and p gets false only at 18. Changed 16 with V
        // false becomes 18 and takes the M branch, while changed 4 masks to 0 and runs the body.
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (x.L()) {
                x.U(-688936944, changed, -1,
                        "ru.zalvovik.features.main.history.impl.filter.main.presentation.view.ComposableSingletons$BookmakerListKt.lambda$-688936944.<anonymous> (BookmakerList.kt:56)");
            }
            m modifier = i3.a(e.c(itemScope, m.a_4, null, null, null, 7, null), "bookmakerSubHeader");
            CpSubHeaderComponentKt.CpSubHeaderComponent(g.b(HistoryStringResources.filter_recipient_payment,
                    composer, 0), modifier, composer, 0, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return k0.a;
    }

    public final q getSubHeaderContent() {
        return subHeaderContent;
    }
}
