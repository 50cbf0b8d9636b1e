/*
 * Holds eight function objects as static fields, each made by h.b from a numeric key, false, and
 * an anonymous Function that forwards to a static method. The indicator methods chain to others:
 * refreshIndicatorLambda, loadingIndicatorLambda and errorIndicatorLambda each pass rb.c another
 * field (contentLambda, loadingStateLambda, errorStateLambda). Those three build a
 * BookmakersListState and hand it, with four callbacks that do nothing, to
 * BookmakersListContentKt.BookmakersScreenContent. The two shimmer fields draw a
 * CpShimmerEffectComponent sized from SpacesKt and BookmakersListContentKt. Every body first asks
 * nVar.p whether to run and otherwise calls nVar.M().
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.layout.s1;
import androidx.compose.foundation.lazy.e;
import androidx.compose.foundation.shape.g;
import androidx.compose.material3.rb;
import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.platform.i3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.k0;

import kotlinx.collections.immutable.a;

import ru.zalvovik.common.uicomponents.ShimmerColorsKt;
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge;
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem;
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public final class BookmakerListComposables {

    /**
     * Instance used only to reach the two instance getters at the end; every other member is
     * static.
     */
    public static final BookmakerListComposables INSTANCE = new BookmakerListComposables();

    /**
     * Each field holds what h.b returns for a numeric key, false, and a Function whose invoke
     * casts its Object arguments and calls the matching static method; the same key reappears in
     * that method's x.U call. The fields are public static and not final, so reassigning one
     * changes what later reads see. That includes the rb.c calls, which read contentLambda,
     * loadingStateLambda and errorStateLambda when they run, not when the class is loaded.
     */
    public static Function3 skeletonLambda = h.b(1826144741, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            // obj3 is cast to Integer and unboxed, so a null or non-Integer third argument throws
            // before the body runs.
            return BookmakerListComposables.skeletonLambda$lambda$0((e) obj, (n) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Four arguments: an e value, an int index, n, and the int bit set; both ints are cast and
     * unboxed, so a null in either throws.
     */
    public static Function4 shimmerBlockLambda = h.b(1270368366, false, new Function4() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            return BookmakerListComposables.shimmerBlockLambda$lambda$1((e) obj, ((Integer) obj2).intValue(), (n) obj3, ((Integer) obj4).intValue());
        }
    });

    /**
     * Forwards to the body that renders the fixed five-item list; refreshIndicatorLambda is its
     * only reader shown.
     */
    public static Function2 contentLambda = h.b(-1091651441, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.contentLambda$lambda$2((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to the body that passes contentLambda to rb.c.
     */
    public static Function2 refreshIndicatorLambda = h.b(1478307914, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.refreshIndicatorLambda$lambda$3((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to the body that builds a LOADING state; loadingIndicatorLambda reads it.
     */
    public static Function2 loadingStateLambda = h.b(-2666031, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.loadingStateLambda$lambda$6((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to the body that passes loadingStateLambda to rb.c.
     */
    public static Function2 loadingIndicatorLambda = h.b(1873042550, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.loadingIndicatorLambda$lambda$7((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to the body that builds an ERROR state; errorIndicatorLambda reads it.
     */
    public static Function2 errorStateLambda = h.b(-1953176227, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.errorStateLambda$lambda$11((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to the body that passes errorStateLambda to rb.c.
     */
    public static Function2 errorIndicatorLambda = h.b(1878938946, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return BookmakerListComposables.errorIndicatorLambda$lambda$12((n) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Calls rb.c with errorStateLambda as its eighth argument, nulls and zeros before it, and
     * 12582912 and 127 after nVar; the other two indicator methods pass the same values apart from
     * the function field.
     */
    public static final k0 errorIndicatorLambda$lambda$12(n nVar, int i) {
        // (i & 3) != 2 is false only when the two low bits are binary 10: i = 2 or 6 go to
        // nVar.M(), while i = 0, 1 or 3 run the body. Every two-argument body in this class opens
        // with the same test.
        if (nVar.p((i & 3) != 2, i & 1)) {
            // x.U before the body and x.T after it each run only when x.L() returns true at that
            // moment.
            if (x.L()) {
                x.U(1878938946, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$1878938946.<anonymous> (BookmakersListContent.kt:350)");
            }
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, errorStateLambda, nVar, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            // When nVar.p returns false nothing is built, and nVar.M() is called instead.
            nVar.M();
        }
        return k0.a;
    }

    /**
     * Builds a BookmakersListState around a fixed list and renders it through
     * BookmakersScreenContent with four callbacks that do nothing.
     */
    public static final k0 contentLambda$lambda$2(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-1091651441, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$-1091651441.<anonymous> (BookmakersListContent.kt:281)");
            }
            // Items go into the array in this order: a header, two items with
            // BookmakerBadge.WARNING, a second header, then one item with BookmakerBadge.BONUS.
            BookmakersListItem.Header warningHeader = new BookmakersListItem.Header("Требуют вашего внимания");
            BookmakerBadge warningBadge = BookmakerBadge.WARNING;
            // colorCompanion.d() is called separately for each of the three items.
            q1.a colorCompanion = q1.b;
            long firstColor = colorCompanion.d();
            // The third argument is an empty string and the last is null for all three items; the
            // fifth argument is null only for this first item.
            BookmakerItem firstItem = new BookmakerItem("Альфа Спорт", "Регистрация", "", firstColor, null, warningBadge, "ligastavok", null);
            BookmakersListItem.Bookmaker firstBookmaker = new BookmakersListItem.Bookmaker(firstItem);
            long secondColor = colorCompanion.d();
            BookmakerItem secondItem = new BookmakerItem("«Бета»", "15 000 ₽ за регистрацию", "", secondColor, "ЭКСКЛЮЗИВ", warningBadge, "leon", null);
            BookmakersListItem.Bookmaker secondBookmaker = new BookmakersListItem.Bookmaker(secondItem);
            BookmakersListItem.Header registerHeader = new BookmakersListItem.Header("Регистрация");
            BookmakerBadge bonusBadge = BookmakerBadge.BONUS;
            long thirdColor = colorCompanion.d();
            BookmakerItem thirdItem = new BookmakerItem("GAMMA", "до 15 000 ₽ за регистрацию", "", thirdColor, "БЕЗ ДЕПОЗИТА", bonusBadge, "olimpbet", null);
            // Five elements, with the two headers at index 0 and 3.
            kotlinx.collections.immutable.e items = a.b(new BookmakersListItem[]{warningHeader, firstBookmaker, secondBookmaker, registerHeader, new BookmakersListItem.Bookmaker(thirdItem)});
            // The list is the second argument, with null first and 13 as the int. The error and
            // loading variants instead pass an enum first, null second, and 14.
            BookmakersListState bookmakersListState = new BookmakersListState(null, items, null, null, 13, null);
            // nVar.D() is read, and only when it returns the aVar.a() value is a new Function1
            // built and stored with nVar.u; otherwise the object read is reused. The three
            // Function0 callbacks below repeat this read-compare-store sequence in the same order
            // on every run.
            Object objD = nVar.D();
            n.a aVar = n.a_4;
            if (objD == aVar.a()) {
                objD = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return BookmakerListComposables.contentLambda$lambda$2$lambda$0((BookmakerItem) obj);
                    }
                };
                nVar.u(objD);
            }
            // The cast throws ClassCastException if D returned a non-null object of another type.
            Function1 lVar = (Function1) objD;
            Object objD2 = nVar.D();
            if (objD2 == aVar.a()) {
                objD2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.contentLambda$lambda$2$lambda$1();
                    }
                };
                nVar.u(objD2);
            }
            Function0 aVar2 = (Function0) objD2;
            Object objD3 = nVar.D();
            if (objD3 == aVar.a()) {
                objD3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.contentLambda$lambda$2$lambda$2();
                    }
                };
                nVar.u(objD3);
            }
            Function0 aVar3 = (Function0) objD3;
            Object objD4 = nVar.D();
            if (objD4 == aVar.a()) {
                objD4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.contentLambda$lambda$2$lambda$3();
                    }
                };
                nVar.u(objD4);
            }
            // Passes the state and the four callbacks in the order they were read, then nVar and
            // 28080.
            BookmakersListContentKt.BookmakersScreenContent(bookmakersListState, lVar, aVar2, aVar3, (Function0) objD4, nVar, 28080);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * The Function1 handed to BookmakersScreenContent only returns k0.a; the item it receives is
     * ignored.
     */
    public static final k0 contentLambda$lambda$2$lambda$0(BookmakerItem bookmakerItem) {
        return k0.a;
    }

    /**
     * This and the next two Function0 callbacks likewise only return k0.a.
     */
    public static final k0 contentLambda$lambda$2$lambda$1() {
        return k0.a;
    }

    public static final k0 contentLambda$lambda$2$lambda$2() {
        return k0.a;
    }

    public static final k0 contentLambda$lambda$2$lambda$3() {
        return k0.a;
    }

    /**
     * Same steps as contentLambda$lambda$2, but the state carries BookmakerListLoadState.ERROR and
     * no item list.
     */
    public static final k0 errorStateLambda$lambda$11(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-1953176227, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$-1953176227.<anonymous> (BookmakersListContent.kt:351)");
            }
            // ERROR goes first and the list argument is null, the reverse of the content variant.
            BookmakersListState bookmakersListState = new BookmakersListState(BookmakerListLoadState.ERROR, null, null, null, 14, null);
            // Same D/aVar.a()/u sequence as the content body, building four callbacks that only
            // return k0.a.
            Object objD = nVar.D();
            n.a aVar = n.a_4;
            if (objD == aVar.a()) {
                objD = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return BookmakerListComposables.errorStateLambda$lambda$11$lambda$8((BookmakerItem) obj);
                    }
                };
                nVar.u(objD);
            }
            Function1 lVar = (Function1) objD;
            Object objD2 = nVar.D();
            if (objD2 == aVar.a()) {
                objD2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.errorStateLambda$lambda$11$lambda$9();
                    }
                };
                nVar.u(objD2);
            }
            Function0 aVar2 = (Function0) objD2;
            Object objD3 = nVar.D();
            if (objD3 == aVar.a()) {
                objD3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.errorStateLambda$lambda$11$lambda$10();
                    }
                };
                nVar.u(objD3);
            }
            Function0 aVar3 = (Function0) objD3;
            Object objD4 = nVar.D();
            if (objD4 == aVar.a()) {
                objD4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.errorStateLambda$lambda$11$lambda$11();
                    }
                };
                nVar.u(objD4);
            }
            // Same call shape and 28080 as the other two state bodies.
            BookmakersListContentKt.BookmakersScreenContent(bookmakersListState, lVar, aVar2, aVar3, (Function0) objD4, nVar, 28080);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * This callback and the three below only return k0.a; their suffixes 8, 9, 10 and 11 follow
     * the order in which the body builds them.
     */
    public static final k0 errorStateLambda$lambda$11$lambda$10() {
        return k0.a;
    }

    public static final k0 errorStateLambda$lambda$11$lambda$11() {
        return k0.a;
    }

    public static final k0 errorStateLambda$lambda$11$lambda$8(BookmakerItem bookmakerItem) {
        return k0.a;
    }

    public static final k0 errorStateLambda$lambda$11$lambda$9() {
        return k0.a;
    }

    /**
     * Same shape as errorIndicatorLambda$lambda$12, except that rb.c receives loadingStateLambda.
     */
    public static final k0 loadingIndicatorLambda$lambda$7(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(1873042550, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$1873042550.<anonymous> (BookmakersListContent.kt:334)");
            }
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, loadingStateLambda, nVar, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * Same steps as errorStateLambda$lambda$11 with BookmakerListLoadState.LOADING in place of
     * ERROR.
     */
    public static final k0 loadingStateLambda$lambda$6(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(-2666031, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$-2666031.<anonymous> (BookmakersListContent.kt:335)");
            }
            // LOADING first, null list, and 14, matching the error variant's argument layout.
            BookmakersListState bookmakersListState = new BookmakersListState(BookmakerListLoadState.LOADING, null, null, null, 14, null);
            Object objD = nVar.D();
            n.a aVar = n.a_4;
            if (objD == aVar.a()) {
                objD = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return BookmakerListComposables.loadingStateLambda$lambda$6$lambda$3((BookmakerItem) obj);
                    }
                };
                nVar.u(objD);
            }
            Function1 lVar = (Function1) objD;
            Object objD2 = nVar.D();
            if (objD2 == aVar.a()) {
                objD2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.loadingStateLambda$lambda$6$lambda$4();
                    }
                };
                nVar.u(objD2);
            }
            Function0 aVar2 = (Function0) objD2;
            Object objD3 = nVar.D();
            if (objD3 == aVar.a()) {
                objD3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.loadingStateLambda$lambda$6$lambda$5();
                    }
                };
                nVar.u(objD3);
            }
            Function0 aVar3 = (Function0) objD3;
            Object objD4 = nVar.D();
            if (objD4 == aVar.a()) {
                objD4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BookmakerListComposables.loadingStateLambda$lambda$6$lambda$6();
                    }
                };
                nVar.u(objD4);
            }
            // Callbacks are passed in build order: the Function1 and then the Function0 values
            // ending in 4, 5 and 6.
            BookmakersListContentKt.BookmakersScreenContent(bookmakersListState, lVar, aVar2, aVar3, (Function0) objD4, nVar, 28080);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * This callback and the next three only return k0.a.
     */
    public static final k0 loadingStateLambda$lambda$6$lambda$3(BookmakerItem bookmakerItem) {
        return k0.a;
    }

    public static final k0 loadingStateLambda$lambda$6$lambda$4() {
        return k0.a;
    }

    public static final k0 loadingStateLambda$lambda$6$lambda$5() {
        return k0.a;
    }

    public static final k0 loadingStateLambda$lambda$6$lambda$6() {
        return k0.a;
    }

    /**
     * Same shape as the other indicator bodies; rb.c receives contentLambda, so this shows the
     * fixed five-item list.
     */
    public static final k0 refreshIndicatorLambda$lambda$3(n nVar, int i) {
        if (nVar.p((i & 3) != 2, i & 1)) {
            if (x.L()) {
                x.U(1478307914, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$1478307914.<anonymous> (BookmakersListContent.kt:280)");
            }
            rb.c(null, null, 0L, 0L, 0.0f, 0.0f, null, contentLambda, nVar, 12582912, 127);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * Body of skeletonLambda; it takes the e value, n and the int bit set.
     */
    public static final k0 skeletonLambda$lambda$0(e EveryNShimmer, n nVar, int i) {
        // (i & 17) != 16: i = 16 goes to nVar.M(), while i = 0 or 17 run the body.
        if (nVar.p((i & 17) != 16, i & 1)) {
            if (x.L()) {
                x.U(1826144741, i, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$1826144741.<anonymous> (BookmakersListContent.kt:242)");
            }
            // The innermost call, s1.r on m.a_4, gets getCpSpaceLg() and getCpSpaceXxs() with 5
            // and null. i2.u then adds getBottomInset() and getItemSpacing(), h.a adds
            // g.c(getCpSpaceSm()), and i3.a adds the string "shimmerBlock".
            CpShimmerEffectComponentKt.CpShimmerEffectComponent(i3.a(androidx.compose.ui.draw.h.a(i2.u(s1.r(androidx.compose.ui.m.a_4, 0.0f, SpacesKt.getCpSpaceLg(), 0.0f, SpacesKt.getCpSpaceXxs(), 5, null), BookmakersListContentKt.getBottomInset(), BookmakersListContentKt.getItemSpacing()), g.c(SpacesKt.getCpSpaceSm())), "shimmerBlock"), ShimmerColorsKt.getMainShimmerColors(nVar, 0), 0.0f, 0, nVar, 0, 12);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * Body of shimmerBlockLambda; x.U receives the bit set changed, not the index i.
     */
    public static final k0 shimmerBlockLambda$lambda$1(e EveryNShimmer, int i, n nVar, int changed) {
        // (changed & 129) != 128: changed = 128 goes to nVar.M(), while 0 or 129 run the body.
        if (nVar.p((changed & 129) != 128, changed & 1)) {
            if (x.L()) {
                x.U(1270368366, changed, -1, "ru.zalvovik.features.bookmakers.list.impl.presentation.ComposableSingletons$BookmakersListContentKt.lambda$1270368366.<anonymous> (BookmakersListContent.kt:258)");
            }
            // Starts from i2.h(m.a_4, 0.0f, 1, null), then i2.i with getTopInset(). The
            // g.c(getCpSpaceSm()) shape, the "shimmerBlock" string and the colors from
            // getMainShimmerColors are the same as in the skeleton body.
            CpShimmerEffectComponentKt.CpShimmerEffectComponent(i3.a(androidx.compose.ui.draw.h.a(i2.i(i2.h(androidx.compose.ui.m.a_4, 0.0f, 1, null), BookmakersListContentKt.getTopInset()), g.c(SpacesKt.getCpSpaceSm())), "shimmerBlock"), ShimmerColorsKt.getMainShimmerColors(nVar, 0), 0.0f, 0, nVar, 0, 12);
            if (x.L()) {
                x.T();
            }
        } else {
            nVar.M();
        }
        return k0.a;
    }

    /**
     * Only the two shimmer fields have instance getters; the other six fields are read directly as
     * statics.
     */
    public final Function4 getShimmerBlockLambda() {
        return shimmerBlockLambda;
    }

    public final Function3 getSkeletonLambda() {
        return skeletonLambda;
    }
}
