package ru.zalvovik.common.uicomponents.autorefill

import androidx.compose.foundation.layout.i2
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.shape.g
import androidx.compose.material3.b7
import androidx.compose.runtime.e3
import androidx.compose.runtime.i
import androidx.compose.runtime.n
import androidx.compose.runtime.n5
import androidx.compose.runtime.x
import androidx.compose.ui.e
import androidx.compose.ui.k
import androidx.compose.ui.m
import androidx.compose.ui.unit.h
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.status.AutorefillIcon
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Draws the autorefill status icon on a background; both its colors and its tint follow the state.
 * The defaults are modifier m.a_4, size 12 and state Off.
 */
fun AutoRefillIcon(
    modifier: m?,
    size: Float,
    state: AutoRefillState?,
    composer: n,
    changed: Int,
    defaultBits: Int,
)
{
    // Each parameter owns two bits of dirty: modifier 0x6, size 0x30, state 0x180. Bit 0x1 forces
    // a run.
    var dirty = changed
    val restartComposer = composer.h(590738562)
    // Each parameter takes its default when its bit in defaultBits is set
    val modifierDefault = defaultBits and 0x0001
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.V(modifier)) 0x0004 else 0x0002) or changed
    }
    val sizeDefault = defaultBits and 0x0002
    var currentSize = size
    if (sizeDefault != 0) {
        dirty = dirty or 0x0030
    } else if ((changed and 0x0030) == 0) {
        dirty = dirty or if (restartComposer.c(size)) 0x0020 else 0x0010
    }
    val stateDefault = defaultBits and 0x0004
    var currentState = state
    if (stateDefault != 0) {
        dirty = dirty or 0x0180
    } else if ((changed and 0x0180) == 0) {
        // The state is compared by ordinal. A null state counts as -1, so it differs from every
        // enum value.
        dirty = dirty or if (restartComposer.d(if (state == null) -1 else state.ordinal)) 0x0100 else 0x0080
    }
    // The body is skipped only when all three parameters report unchanged and bit 0x1 is clear:
    // 0x2 | 0x10 | 0x80 = 0x92.
    if (restartComposer.p((dirty and 0x0093) != 0x0092, dirty and 0x0001))
    {
        if (modifierDefault != 0)
            currentModifier = m.a_4
        if (sizeDefault != 0)
            currentSize = h.h(12f)
        if (stateDefault != 0)
            currentState = AutoRefillState.Off
        if (x.L())
            x.U(
                590738562,
                dirty,
                -1,
                "ru.zalvovik.common.uicomponents.autorefill.AutoRefillIcon (AutoRefillIcon.kt:27)"
            )
        val theme = restartComposer.n(ThemeLocals.localAppTheme()) as AppTheme
        // An explicit null state, passed with its default bit clear, throws here.
        val backgroundColor = when (currentState!!) {
            AutoRefillState.On -> theme.autoRefillOnBackground()
            AutoRefillState.Off -> theme.autoRefillOffBackground()
            AutoRefillState.Intermediate -> theme.autoRefillIntermediateBackground()
        }
        val backgroundModifier = androidx.compose.foundation.h.c(i2.s(currentModifier, currentSize), backgroundColor, g.f())
        val measurePolicy = o.i(e.a_4.e(), false)
        val compositeKeyHash = i.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.s()
        val materializedModifier = k.e(restartComposer, backgroundModifier)
        val nodeCompanion = androidx.compose.ui.node.g.z1
        val nodeFactory = nodeCompanion.a()
        if (restartComposer.j() == null) {
            i.d()
        }
        restartComposer.I()
        if (restartComposer.f()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.t()
        }
        val updater = n5.a(restartComposer)
        n5.b(updater, measurePolicy, nodeCompanion.c())
        n5.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written on insert, or when it differs from the stored one.
        if (updater.f() || updater.D() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.m(compositeKeyHash, setCompositeKeyHash)
        }
        n5.b(updater, materializedModifier, nodeCompanion.d())
        val autorefillModifier = i2.f(m.a_4, 0.0F, 1, null)
        val autorefillDrawable = AutorefillIcon.getIcon(IconSet.StatusIcons.INSTANCE)
        // No !! is needed here, because currentState is already non-null after the first when.
        val autorefillTintColor = when (currentState) {
            AutoRefillState.On -> theme.autoRefillOnTint()
            AutoRefillState.Off -> theme.autoRefillOffTint()
            AutoRefillState.Intermediate -> theme.autoRefillIntermediateTint()
        }
        b7.n(
            autorefillDrawable,
            null,
            autorefillModifier,
            autorefillTintColor,
            restartComposer,
            432,
            0
        )
        restartComposer.w()
        if (x.L())
            x.T()
    } else {
        restartComposer.M()
        // On a skip, the restart below replays the caller's own state, not the default.
        currentState = state
    }
    val endRestartGroup = restartComposer.k()
    if (endRestartGroup != null) {
        val finalModifier = currentModifier
        val finalSize = currentSize
        val finalState = currentState
        // The restart reruns with the same arguments. It passes changed with bit 0x1 set, so the
        // rerun is forced instead of skipped.
        endRestartGroup.a { nextComposer: n, _: Int ->
            AutoRefillIcon(finalModifier, finalSize, finalState, nextComposer, e3.a(changed or 1), defaultBits)
        }
    }
}
