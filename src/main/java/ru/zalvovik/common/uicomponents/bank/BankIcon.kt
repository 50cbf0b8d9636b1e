package ru.zalvovik.common.uicomponents.bank

import android.content.Context
import androidx.compose.foundation.e1
import androidx.compose.foundation.layout.i2
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.u
import androidx.compose.material3.b7
import androidx.compose.runtime.e3
import androidx.compose.runtime.i
import androidx.compose.runtime.j5
import androidx.compose.runtime.n
import androidx.compose.runtime.n5
import androidx.compose.runtime.u4
import androidx.compose.runtime.x
import androidx.compose.ui.e
import androidx.compose.ui.graphics.q1
import androidx.compose.ui.k
import androidx.compose.ui.m
import androidx.compose.ui.platform.i3
import androidx.compose.ui.platform.m0
import androidx.compose.ui.unit.h
import coil3.compose.g
import coil3.compose.w
import coil3.request.f
import ru.zalvovik.common.uicomponents.icons.BankPlaceholderIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Shows the image at url in a 32-size box with 9-radius rounded corners on a faint background. The
 * placeholder stands in until loading succeeds. The optional shape content is drawn last, on top.
 */
fun BankIcon(
    url: String,
    modifier: m?,
    shape: ((u, n, Int) -> Unit)?,
    composer: n,
    changed: Int,
    defaultBits: Int,
)
{
    var dirty = changed
    val restartComposer = composer.h(-704126430)
    // url has no default, so bit 0x0001 of defaultBits is never read. Its change bits are still
    // 0x6.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.V(url)) 0x0004 else 0x0002) or changed
    }
    // Each optional parameter takes its default when its bit in defaultBits is set
    val modifierDefault = defaultBits and 0x0002
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x0030
    } else if ((changed and 0x0030) == 0) {
        dirty = dirty or if (restartComposer.V(modifier)) 0x0020 else 0x0010
    }
    val shapeDefault = defaultBits and 0x0004
    var currentShape = shape
    if (shapeDefault != 0) {
        dirty = dirty or 0x0180
    } else if ((changed and 0x0180) == 0) {
        dirty = dirty or if (restartComposer.F(shape)) 0x0100 else 0x0080
    }
    // The body is skipped only when url, modifier and shape all report unchanged and bit 0x1 is
    // clear: 0x2 | 0x10 | 0x80 = 0x92.
    if (restartComposer.p((dirty and 0x0093) != 0x0092, dirty and 0x0001))
    {
        if (modifierDefault != 0)
            currentModifier = m.a_4
        if (shapeDefault != 0)
            currentShape = null
        if (x.L())
            x.U(
                -704126430,
                dirty,
                -1,
                "ru.zalvovik.common.uicomponents.bank.BankIcon (BankIcon.kt:40)"
            )
        val theme = restartComposer.n(ThemeLocals.localAppTheme()) as AppTheme
        val imageRequest = f.a(restartComposer.n(m0.g()) as Context)
            .c(url)
            .a()
        val asyncImagePainter = w.a(imageRequest, null, null, null, 0, restartComposer, 0, 30)
        // painterState follows the painter's load state. It is read below to choose between the
        // image and the placeholder.
        val painterState = u4.b(asyncImagePainter.r(), null, restartComposer, 0, 1)
        val sizedModifier = i2.s(currentModifier, h.h(32f))
        // The same rounded shape is applied both before and after the background. This keeps the
        // background and the image inside the corners.
        val cornerRadius = 9F
        // The background is the base color at alpha 0.04. The mask 14 leaves the other three
        // components at their defaults.
        val clippedModifier = androidx.compose.ui.draw.h.a(
            androidx.compose.foundation.h.d(
                androidx.compose.ui.draw.h.a(sizedModifier, androidx.compose.foundation.shape.g.c(
                    h.h(cornerRadius)
                )),
                q1.o(theme.bankIconBackgroundBase(), 0.04F, 0.0F, 0.0F, 0.0F, 14, null),
                null,
                2,
                null
            ), androidx.compose.foundation.shape.g.c(h.h(cornerRadius)))
        val measurePolicy = o.i(e.a_4.o(), false)
        val compositeKeyHash = i.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.s()
        val materializedModifier = k.e(restartComposer, clippedModifier)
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
        if (updater.f() || updater.D() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.m(compositeKeyHash, setCompositeKeyHash)
        }
        n5.b(updater, materializedModifier, nodeCompanion.d())
        val boxScope = u.a
        // Show the loaded image only on success, the placeholder otherwise
        if (readState(painterState) is g.c.d) {
            // Each branch uses its own group key, so switching between image and placeholder
            // replaces the content instead of reusing it.
            restartComposer.W(-1941857311)
            e1.c(
                asyncImagePainter,
                null,
                i3.a(m.a_4, "bankIcon"),
                null,
                androidx.compose.ui.layout.h.a_4.a(),
                0.0F,
                null,
                restartComposer,
                25008,
                104
            )
            restartComposer.Q()
        }
        else {
            restartComposer.W(-1941629895)
            BankIconPlaceholder(null, restartComposer, 0, 1)
            restartComposer.Q()
        }
        // Both shape branches open a group. The single Q after them closes whichever one was
        // opened.
        if (currentShape == null)
        {
            restartComposer.W(-1941563463)
        }
        else
        {
            restartComposer.W(-616820408)
            // The shape's change bits move from 0x180 down to 0x30, and the scope is passed as 6.
            // For example, dirty 0x100 gives 0x20 or 6 = 0x26.
            currentShape.invoke(boxScope, restartComposer, ((dirty shr 3) and 0x0070) or 6)
        }
        restartComposer.Q()
        restartComposer.w()
        if (x.L())
            x.T()
    } else {
        restartComposer.M()
    }
    val endRestartGroup = restartComposer.k()
    if (endRestartGroup != null) {
        val finalModifier = currentModifier
        val finalShape = currentShape
        // The restart reruns with the same url, modifier and shape, with bit 0x1 set to force the
        // run.
        endRestartGroup.a { nextComposer: n, _: Int ->
            BankIcon(url, finalModifier, finalShape, nextComposer, e3.a(changed or 1), defaultBits)
        }
    }
}

/**
 * This is an unchecked cast: a state value that is not a g.c throws ClassCastException.
 */
fun readState(state: j5<*>): g.c = state.value as g.c

/**
 * Draws the placeholder icon with the theme's placeholder tint. The modifier defaults to m.a_4
 * when bit 0x0001 is set.
 */
fun BankIconPlaceholder(modifier: m?, composer: n, changed: Int, defaultBits: Int) {
    val restartComposer = composer.h(-2006748316)
    val modifierDefault = defaultBits and 0x0001
    var currentModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (restartComposer.V(modifier)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    // The body is skipped only when the modifier reports unchanged (0x2) and the force bit is
    // clear.
    if (restartComposer.p((dirty and 0x0003) != 0x0002, dirty and 0x0001))
    {
        if (modifierDefault != 0)
            currentModifier = m.a_4
        if (x.L())
            x.U(
                -2006748316,
                dirty,
                -1,
                "ru.zalvovik.common.uicomponents.bank.BankIconPlaceholder (BankIcon.kt:73)"
            )
        b7.n(
            BankPlaceholderIcon.getIcon(IconSet.INSTANCE),
            null,
            currentModifier,
            (restartComposer.n(ThemeLocals.localAppTheme()) as AppTheme).placeholderIconTint(),
            restartComposer,
            ((dirty shl 6) and 0x0380) or 0x0030,
            0
        )
        if (x.L())
            x.T()
    } else {
        restartComposer.M()
    }
    val endRestartGroup = restartComposer.k()
    if (endRestartGroup != null) {
        val finalModifier = currentModifier
        endRestartGroup.a { nextComposer: n, _: Int ->
            BankIconPlaceholder(finalModifier, nextComposer, e3.a(changed or 1), defaultBits)
        }
    }
}
