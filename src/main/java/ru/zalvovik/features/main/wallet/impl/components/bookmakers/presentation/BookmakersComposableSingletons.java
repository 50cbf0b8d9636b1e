/*
 * Holds reusable composable lambdas in static fields, each built once by h.b with its own integer
 * key and backed by a static render method. Every render method has the same shape: it passes a
 * bit test on $changed to $composer.p, calls $composer.M and draws nothing when p returns false,
 * and otherwise draws its content between x.U and x.T calls that run only when x.L() returns true.
 * Five lambdas draw a loading preview or list item from BookmakersComponentKt directly. The other
 * four hand a sibling slot to rb.c, and that is how the fields nest.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation;

import androidx.compose.foundation.lazy.e;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BookmakersComposableSingletons {

    /**
     * The class has no instance fields; the render methods use this object only as a receiver for
     * reading the static slot fields.
     */
    public static final BookmakersComposableSingletons instance = new BookmakersComposableSingletons();
    /**
     * The only four-argument slot: the scope and the index go to renderBottomSheetContent, which
     * ignores both and draws the same loading item on every call.
     */
    public static Function4 bookmakersSheetContent = h.b(252077794, false, (Function4) (scope, index, composer, changed) -> renderBottomSheetContent((e) scope, (Integer) index, (n) composer, (Integer) changed));
    public static Function2 emptyMessageSlot = h.b(-1113646498, false, (Function2) (composer, changed) -> renderEmptyMessage((n) composer, (Integer) changed));
    /**
     * Draws AllBookmakersListLoadingPreview indirectly, because renderTopBarTitle places
     * emptyMessageSlot inside rb.c.
     */
    public static Function2 topBarTitleSlot = h.b(1824777049, false, (Function2) (composer, changed) -> renderTopBarTitle((n) composer, (Integer) changed));
    public static Function2 bookmakerItemsSlot = h.b(-172497399, false, (Function2) (composer, changed) -> renderBookmakerItems((n) composer, (Integer) changed));
    /**
     * Nests bookmakerItemsSlot inside rb.c, so this slot ends up drawing the warning-bookmakers
     * loading preview.
     */
    public static Function2 listEmptyStateSlot = h.b(1977796292, false, (Function2) (composer, changed) -> renderListEmptyState((n) composer, (Integer) changed));
    public static Function2 searchBarSlot = h.b(60565385, false, (Function2) (composer, changed) -> renderSearchBar((n) composer, (Integer) changed));
    /**
     * Nests searchBarSlot inside rb.c, so it ends up drawing FavoritePaymentsLoadingPreview with
     * true.
     */
    public static Function2 searchFieldSlot = h.b(1949091780, false, (Function2) (composer, changed) -> renderSearchField((n) composer, (Integer) changed));
    public static Function2 placeholderSlot = h.b(169665127, false, (Function2) (composer, changed) -> renderPlaceholder((n) composer, (Integer) changed));
    /**
     * Nests placeholderSlot inside rb.c, so it ends up drawing FavoritePaymentsLoadingPreview with
     * false.
     */
    public static Function2 dividerSlot = h.b(-814626484, false, (Function2) (composer, changed) -> renderDivider((n) composer, (Integer) changed));

    /**
     * A getter exists only for the four-argument slot; the two-argument slots are read directly as
     * static fields.
     */
    public final Function4 getBookmakersSheetContent() {
        return bookmakersSheetContent;
    }

    public static final Unit renderBottomSheetContent(e $this$items, int it, n $composer, int $changed) {
        // Uses mask 129 where the two-argument renderers use 3. With $changed = 128 the test gives
        // 128 & 129 == 128 and passes false to p; with $changed = 129 it gives 129 != 128 and
        // passes true. The low bit of $changed is the second argument.
        if (!$composer.p(($changed & 129) != 128, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                // Passes the same key that bookmakersSheetContent gives h.b, and -1 as the third
                // argument.
                x.U(252077794, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$252077794.<anonymous> (BookmakersComponent.kt:368)");
            }
            // Ignores $this$items and it, so each call draws an identical BookmakerListItemLoading
            // with mask 0.
            BookmakersComponentKt.BookmakerListItemLoading($composer, 0);
            if (x.L()) {
                // Guarded by the same x.L() check as the x.U call above, so the two calls stay
                // paired around the render call.
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderTopBarTitle(n $composer, int $changed) {
        // Worked case: $changed = 2 gives 2 & 3 == 2 and passes false to p, so M runs; $changed =
        // 0 or 3 passes true and the content is drawn.
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(1824777049, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$1824777049.<anonymous> (BookmakersComponent.kt:544)");
            }
            // emptyMessageSlot is a static field read through instance each time this lambda runs;
            // every other rb.c argument is null, zero or a fixed int.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.emptyMessageSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderEmptyMessage(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-1113646498, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$-1113646498.<anonymous> (BookmakersComponent.kt:545)");
            }
            // Draws the all-bookmakers loading preview that topBarTitleSlot wraps.
            BookmakersComponentKt.AllBookmakersListLoadingPreview($composer, 0);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderBookmakerItems(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-172497399, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$-172497399.<anonymous> (BookmakersComponent.kt:578)");
            }
            // The count is the size of getWarningBookmakerItems() read on each run, so an empty
            // list passes 0.
            BookmakersComponentKt.WarningBookmakersLoadingPreview(BookmakersComponentKt.getWarningBookmakerItems().size(), $composer, 0);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderListEmptyState(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(1977796292, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$1977796292.<anonymous> (BookmakersComponent.kt:577)");
            }
            // Wraps bookmakerItemsSlot in the same way that renderTopBarTitle wraps
            // emptyMessageSlot.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.bookmakerItemsSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderSearchBar(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(60565385, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$60565385.<anonymous> (BookmakersComponent.kt:616)");
            }
            // The boolean is the only difference from renderPlaceholder, which passes false; both
            // pass mask 6, unlike the 0 used elsewhere.
            BookmakersComponentKt.FavoritePaymentsLoadingPreview(true, $composer, 6);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderSearchField(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(1949091780, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$1949091780.<anonymous> (BookmakersComponent.kt:615)");
            }
            // Wraps searchBarSlot, so this slot yields FavoritePaymentsLoadingPreview with true.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.searchBarSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderPlaceholder(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(169665127, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$169665127.<anonymous> (BookmakersComponent.kt:652)");
            }
            // Same preview as renderSearchBar, but with false.
            BookmakersComponentKt.FavoritePaymentsLoadingPreview(false, $composer, 6);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderDivider(n $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.M();
        } else {
            if (x.L()) {
                x.U(-814626484, $changed, -1, "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.ComposableSingletons$BookmakersComponentKt.lambda$-814626484.<anonymous> (BookmakersComponent.kt:651)");
            }
            // Wraps placeholderSlot, giving FavoritePaymentsLoadingPreview with false.
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, instance.placeholderSlot, $composer, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        }
        return Unit.INSTANCE;
    }
}
