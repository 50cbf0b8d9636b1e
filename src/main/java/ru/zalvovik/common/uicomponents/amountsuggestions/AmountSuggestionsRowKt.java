/*
 * Builds a row of amount suggestion chips, one per AmountSuggestionChipState. Each chip shows its
 * title, prefix and suffix, and a click vibrates and then passes the chip's amount to
 * onSuggestionClick. AmountSuggestionsRow takes padding and spacing from the CpSpaceLg and
 * CpSpaceSm design spaces and hands d.e a content lambda that calls rowContent. rowContent builds
 * each chip in itemContent.
 */
package ru.zalvovik.common.uicomponents.amountsuggestions;

import android.content.Context;

import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.s1;
import androidx.compose.foundation.layout.v1;
import androidx.compose.foundation.lazy.l0;
import androidx.compose.foundation.lazy.t0;
import androidx.compose.runtime.e3;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.runtime.z3;
import androidx.compose.ui.e;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.platform.m0;

import java.util.List;

import kotlin.jvm.functions.l;
import kotlin.jvm.functions.r;
import kotlin.k0;

import ru.zalvovik.common.utils.VibrationHelper;
import ru.zalvovik.mobile.designsystem.compose.components.chip.CpChipComponentKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public abstract class AmountSuggestionsRowKt {
    /**
     * changed holds a 3-bit group per parameter, masked by 6, 48, 384 and 3072 for lazyState,
     * items, enabled and onSuggestionClick. A group the caller left at zero is filled in here from
     * a composer check: the higher value (4, 32, 256, 2048) when the check returns true, and the
     * lower value (2, 16, 128, 1024) otherwise.
     */
    public static final void AmountSuggestionsRow(final t0 lazyState, final List<AmountSuggestionChipState> items, final boolean enabled, final l onSuggestionClick, n composer, final int changed) {
        int dirty;
        n startedComposer = composer.h(1771851519);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(lazyState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.F(items) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.b(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.F(onSuggestionClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, and 1171 adds bit 0. The condition given to p is therefore false
        // only when every group holds its lower value and bit 0 is clear: dirty 1170 gives false,
        // while 1172, with lazyState at 4, gives true.
        if (startedComposer.p((dirty & 1171) != 1170, dirty & 1)) {
            if (x.L()) {
                // x.U and x.T run only when x.L() is true, and they come as a pair around the
                // body.
                x.U(1771851519, dirty, -1, "ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionsRow (AmountSuggestionsRow.kt:24)");
            }
            final Context context = (Context) startedComposer.n(m0.g());
            v1 contentPadding = s1.g(SpacesKt.getCpSpaceLg(), 0.0f, 2, (Object) null);
            h.e horizontalArrangement = h.a.s(SpacesKt.getCpSpaceSm(), e.a_4.g());
            // invalid is true when enabled's group is 256, when the F checks on items or context
            // return true, or when onSuggestionClick's group is 2048. The lambda captures all four
            // values, so any newly captured value must join this check.
            boolean invalid = (dirty & 896) == 256 | startedComposer.F(items) | startedComposer.F(context) | ((dirty & 7168) == 2048);
            Object content = startedComposer.D();
            if (invalid || content == n.a_4.a()) {
                content = (l) lazyRow -> rowContent(items, enabled, context, onSuggestionClick, (l0) lazyRow);
                startedComposer.u(content);
            }
            // (dirty << 3) & 112 moves lazyState's group up three bits into the callee's
            // second-argument slot, where lazyState is passed, so a group of 4 becomes 32.
            androidx.compose.foundation.lazy.d.e(null, lazyState, contentPadding, false, horizontalArrangement, null, null, false, null, (l) content, startedComposer, (dirty << 3) & 112, 489);
            if (x.L()) {
                x.T();
            }
        } else {
            startedComposer.M();
        }
        z3 scope = startedComposer.k();
        if (scope != null) {
            scope.a((recomposer, force) -> updateAmountSuggestionsRow(lazyState, items, enabled, onSuggestionClick, changed, (n) recomposer, (Integer) force));
        }
    }

    /**
     * This registers items.size() entries on lazyRow, and its fourth argument builds one chip per
     * index; an empty list registers none.
     */
    public static final k0 rowContent(final List<AmountSuggestionChipState> items, final boolean enabled, final Context context, final l onSuggestionClick, l0 lazyRow) {
        // Items get no keys; the content type of every item is null
        lazyRow.h(items.size(), null, new l() {
            @Override
            public Object invoke(Object index) {
                items.get(((Number) index).intValue());
                return null;
            }
        }, androidx.compose.runtime.internal.h.b(2039820996, true, new r() {
            @Override
            public Object invoke(Object itemScope, Object index, Object itemComposer, Object itemChanged) {
                itemContent((androidx.compose.foundation.lazy.e) itemScope, ((Number) index).intValue(), (n) itemComposer, ((Number) itemChanged).intValue());
                return k0.a;
            }

            // This uses the row's flag scheme, with mask 6 for itemScope and 48 for index. The
            // condition given to p is false only when dirty & 147 equals 146.
            public final void itemContent(androidx.compose.foundation.lazy.e itemScope, int index, n itemComposer, int itemChanged) {
                int dirty;
                if ((itemChanged & 6) == 0) {
                    dirty = itemChanged | (itemComposer.V(itemScope) ? 4 : 2);
                } else {
                    dirty = itemChanged;
                }
                if ((itemChanged & 48) == 0) {
                    dirty |= itemComposer.d(index) ? 32 : 16;
                }
                if (itemComposer.p((dirty & 147) != 146, dirty & 1)) {
                    if (x.L()) {
                        x.U(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final AmountSuggestionChipState chipState = items.get(index);
                    itemComposer.W(1411491376);
                    // Each chip gets a string built from its index, so index 2 yields
                    // sumInputSuggestionChip2.
                    m modifier = i3.a(androidx.compose.foundation.lazy.e.c(itemScope, m.a_4, null, null, null, 7, null), "sumInputSuggestionChip" + index);
                    String title = chipState.getTitle();
                    String prefix = chipState.getPrefix();
                    String suffix = chipState.getSuffix();
                    // The click handler is rebuilt when any check on context, onSuggestionClick or
                    // chipState returns true, since the handler captures all three.
                    boolean invalid = itemComposer.F(context) | itemComposer.V(onSuggestionClick) | itemComposer.V(chipState);
                    Object onClick = itemComposer.D();
                    if (invalid || onClick == n.a_4.a()) {
                        onClick = new l() {
                            @Override
                            public Object invoke(Object checked) {
                                onChipClick((Boolean) checked);
                                return k0.a;
                            }

                            // The checked value is ignored: every click vibrates first and then
                            // reports chipState's amount.
                            private void onChipClick(boolean checked) {
                                VibrationHelper.INSTANCE.vibrateClick(context);
                                onSuggestionClick.invoke(chipState.getAmount());
                            }
                        };
                        itemComposer.u(onClick);
                    }
                    CpChipComponentKt.CpChipComponent(title, modifier, null, enabled, prefix, suffix, false, (l) onClick, null, null, itemComposer, 0, 836);
                    // This closes the group opened by W(1411491376), and the two calls must stay
                    // paired.
                    itemComposer.Q();
                    if (x.L()) {
                        x.T();
                    }
                    return;
                }
                itemComposer.M();
            }
        }));
        return k0.a;
    }

    /**
     * This re-enters AmountSuggestionsRow with bit 0 of changed set before the e3.a call. force is
     * accepted but not used.
     */
    public static final k0 updateAmountSuggestionsRow(t0 lazyState, List<AmountSuggestionChipState> items, boolean enabled, l onSuggestionClick, int changed, n composer, int force) {
        AmountSuggestionsRow(lazyState, items, enabled, onSuggestionClick, composer, e3.a(changed | 1));
        return k0.a;
    }
}
