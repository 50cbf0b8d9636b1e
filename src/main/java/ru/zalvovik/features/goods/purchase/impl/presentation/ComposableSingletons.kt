/*
 * Holds six composable lambdas, each made once by h.b from a fixed integer key and false and kept
 * in a val, so every read of a field returns the same instance. paymentTypeRow and paymentIcon
 * take a g2 receiver plus composer and change flags; the other four take only composer and flags.
 * Two chains link the fields: balanceIcon passes sectionsColumn to rb.c, and divider passes
 * purchaseForm to rb.c. purchaseForm in turn feeds fixed sample state and empty handlers into
 * PurchaseGoodContent. Every body shares one frame: a composer.p guard, an x.L()-gated x.U/x.T
 * pair around the work, and composer.M() when the guard fails.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import androidx.compose.foundation.e1
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.g2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i2
import androidx.compose.foundation.layout.s1
import androidx.compose.foundation.lazy.t0
import androidx.compose.foundation.lazy.w0
import androidx.compose.foundation.shape.g
import androidx.compose.material3.md
import androidx.compose.material3.rb
import androidx.compose.runtime.i
import androidx.compose.runtime.internal.h
import androidx.compose.runtime.j0
import androidx.compose.runtime.n
import androidx.compose.runtime.n5
import androidx.compose.runtime.x
import androidx.compose.ui.e
import androidx.compose.ui.graphics.q1
import androidx.compose.ui.k
import androidx.compose.ui.layout.m0
import androidx.compose.ui.m
import androidx.compose.ui.platform.i3
import androidx.compose.ui.text.input.s0
import androidx.compose.ui.text.x2

import java.math.BigDecimal

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.WalletLogoRoundedIcon
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.purchase.impl.PurchaseStringIds
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Internal, so only this module reaches these fields; bodies read other fields only when invoked,
 * not while the object is being initialised.
 */
internal object ComposableSingletons {
    /**
     * Sets up one text element from a string resource and a data-row title style; the g2 receiver
     * is ignored.
     */
    val paymentTypeRow: Function3<g2, n, Int, Unit> = h.b(
        -213548022,
        false,
    ) { _: g2, composer: n, changed: Int ->
        if (composer.p((changed and 0x11) != 16, changed and 1)) {
            // x.U gets the same integer given to h.b above plus a label string. The matching x.T
            // at the end is gated by the same x.L() check, so both calls must stay under that
            // check.
            if (x.L()) {
                x.U(
                    -213548022,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$-213548022.<anonymous> (PurchaseGoodContent.kt:324)"
                )
            }
            // The tag string "paymentType" is attached to the base modifier m.a_4 through i3.a;
            // paymentIcon uses "paymentTypeIcon", so the two tags stay distinct.
            val modifier = i3.a(m.a_4, "paymentType")
            val text = androidx.compose.ui.res.g.b(
                PurchaseStringIds.payment_type_name,
                composer,
                0
            )
            // Both the text and this style are resolved through the composer on every run of the
            // body.
            val style: x2 = DataRowKt.getCpDataRowTitle(composer, 0)
            // Only four arguments carry values: the text, the tagged modifier, the textPrimary
            // colour from the AppTheme behind ThemeLocals.localAppTheme(), and the style. The rest
            // are null, zero or false, and the trailing 48, 0 and 131064 are passed as they stand.
            md.j(
                text,
                modifier,
                (composer.n(ThemeLocals.localAppTheme()) as AppTheme).textPrimary(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                131064
            )
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }
    /**
     * Passes WalletLogoRoundedIcon from IconSet.INSTANCE to e1.d inside a modifier chain built
     * from the theme; the g2 receiver is ignored.
     */
    val paymentIcon: Function3<g2, n, Int, Unit> = h.b(
        950033163,
        false,
    ) { _: g2, composer: n, changed: Int ->
        if (composer.p((changed and 0x11) != 16, changed and 1)) {
            if (x.L()) {
                x.U(
                    950033163,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$950033163.<anonymous> (PurchaseGoodContent.kt:332)"
                )
            }
            // Built inside out: i2.s applies 32f to m.a_4, then androidx.compose.foundation.h.c
            // adds the theme's backgroundContainer colour passed through q1.o with 0.04f and a
            // shape from g.c with 9f. i3.a tags the result last.
            val modifier = i3.a(
                androidx.compose.foundation.h.c(
                    i2.s(
                        m.a_4,
                        androidx.compose.ui.unit.h.h(32f)
                    ),
                    q1.o(
                        (composer.n(ThemeLocals.localAppTheme()) as AppTheme).backgroundContainer(),
                        0.04f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    g.c(
                        androidx.compose.ui.unit.h.h(9f)
                    )
                ),
                "paymentTypeIcon"
            )
            val alignment = e.a_4.e()
            // Order is icon, null, modifier, then alignment, followed by the fixed flags 3120 and
            // 112.
            e1.d(
                WalletLogoRoundedIcon.getIcon(IconSet.INSTANCE),
                null,
                modifier,
                alignment,
                null,
                0.0f,
                null,
                composer,
                3120,
                112
            )
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }

    /**
     * Builds one layout node by hand and fills it with five LogoStub calls.
     */
    val sectionsColumn: Function2<n, Int, Unit> = h.b(
        952054640,
        false,
    ) { composer: n, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            if (x.L()) {
                x.U(
                    952054640,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$952054640.<anonymous> (PurchaseGoodContent.kt:464)"
                )
            }
            // m.a_4 serves both as the node's own modifier and as the base each LogoStub's s1.n
            // wraps.
            val modifier = m.a_4
            // Row layout node emitted inline
            val measurePolicy: m0 = d2.b(androidx.compose.foundation.layout.h.a.j(), e.a_4.l(), composer, 0)
            // This hash is checked against the stored value further down before it is written
            // again.
            val compositeKeyHash = i.b(composer, 0).hashCode()
            val localMap: j0 = composer.s()
            val materializedModifier = k.e(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.g.z1
            val constructor = nodeFactory.a()
            // The composer.j() null check runs ahead of composer.I(), so i.d() is called before
            // any node work starts.
            if (composer.j() == null) {
                i.d()
            }
            // composer.I() and the composer.w() further down bracket this node: all setters and
            // all five LogoStub calls sit between them, so new children go before composer.w().
            composer.I()
            // When composer.f() is false, composer.t() is called instead and constructor goes
            // unused on that pass.
            if (composer.f()) {
                composer.L(constructor)
            } else {
                composer.t()
            }
            // All four writes go through nodeComposer, each with its own setter from nodeFactory:
            // c for the measure policy, e for locals, b for the key hash, d for the modifier.
            val nodeComposer: n = n5.a(composer)
            n5.b(nodeComposer, measurePolicy, nodeFactory.c())
            n5.b(nodeComposer, localMap, nodeFactory.e())
            val setCompositeKeyHash = nodeFactory.b()
            // Worked case: if nodeComposer.f() is false and nodeComposer.D() already equals
            // compositeKeyHash, both calls are skipped; if either check differs, the hash is
            // stored with u and applied with the setter from nodeFactory.b().
            if (nodeComposer.f() || nodeComposer.D() != compositeKeyHash) {
                nodeComposer.u(compositeKeyHash)
                nodeComposer.m(compositeKeyHash, setCompositeKeyHash)
            }
            n5.b(nodeComposer, materializedModifier, nodeFactory.d())
            val scope = h2.a_4
            // The five calls differ only in category, in the order PURCHASE_TV, GAME,
            // PURCHASE_MOBILE, PURCHASE_INTERNET, UNKNOWN. Each passes m.a_4 wrapped by s1.n with
            // 12f and the flags 54 and 0.
            LogoStub(
                GoodCategoryType.PURCHASE_TV,
                s1.n(
                    modifier,
                    androidx.compose.ui.unit.h.h(12f)
                ),
                composer,
                54,
                0
            )
            LogoStub(
                GoodCategoryType.GAME,
                s1.n(
                    modifier,
                    androidx.compose.ui.unit.h.h(12f)
                ),
                composer,
                54,
                0
            )
            LogoStub(
                GoodCategoryType.PURCHASE_MOBILE,
                s1.n(
                    modifier,
                    androidx.compose.ui.unit.h.h(12f)
                ),
                composer,
                54,
                0
            )
            LogoStub(
                GoodCategoryType.PURCHASE_INTERNET,
                s1.n(
                    modifier,
                    androidx.compose.ui.unit.h.h(12f)
                ),
                composer,
                54,
                0
            )
            LogoStub(
                GoodCategoryType.UNKNOWN,
                s1.n(
                    modifier,
                    androidx.compose.ui.unit.h.h(12f)
                ),
                composer,
                54,
                0
            )
            composer.w()
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }

    /**
     * Whatever its name, this body only calls rb.c, with sectionsColumn as a lambda argument.
     */
    val balanceIcon: Function2<n, Int, Unit> = h.b(
        2054206443,
        false,
    ) { composer: n, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            if (x.L()) {
                x.U(
                    2054206443,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$2054206443.<anonymous> (PurchaseGoodContent.kt:463)"
                )
            }
            // The theme's backgroundSurface colour is the one non-default value besides
            // sectionsColumn; the flags are 12582912 and 123.
            rb.c(
                null,
                null,
                (composer.n(ThemeLocals.localAppTheme()) as AppTheme).backgroundSurface(),
                0L,
                0.0f,
                0.0f,
                null,
                sectionsColumn,
                composer,
                12582912,
                123
            )
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }
    /**
     * Feeds PurchaseGoodContent fixed sample data: one PurchaseGoodState, four amount chips, a
     * list state and eight handlers that do nothing.
     */
    val purchaseForm: Function2<n, Int, Unit> = h.b(
        1955592716,
        false,
    ) { composer: n, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            if (x.L()) {
                x.U(
                    1955592716,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$1955592716.<anonymous> (PurchaseGoodContent.kt:495)"
                )
            }
            // Category PURCHASE_TV, showAlert and isSubmitEnabled both true, a masked phone
            // number, commission held as the string "123.32", and an amount count passed as an
            // empty string.
            val state = PurchaseGoodState(
                name = "Tele 2",
                category = GoodCategoryType.PURCHASE_TV,
                showAlert = true,
                phoneNumber = "+790••••0000",
                commission = "123.32",
                accountState = AccountInputState(
                    text = "Аккаунт пользователя"
                ),
                amountState = AmountInputState(
                    text = "Сумма пополнения",
                    count = "",
                    amountFooterText = "Комиссия ФИНОРА 0%, комиссия платежного сервиса «Элекснет» 8-12%"
                ),
                isSubmitEnabled = true
            )
            // Each chip pairs a BigDecimal with a label of the same digits, 100 to 400 in steps of
            // 100. This list is rebuilt on every run, unlike the handlers below, which go through
            // composer.u.
            val amountSuggestions = listOf(
                AmountSuggestionChipState(
                    BigDecimal("100"),
                    "100"
                ),
                AmountSuggestionChipState(
                    BigDecimal("200"),
                    "200"
                ),
                AmountSuggestionChipState(
                    BigDecimal("300"),
                    "300"
                ),
                AmountSuggestionChipState(
                    BigDecimal("400"),
                    "400"
                )
            )
            // w0.c gets 0 and 0, then composer, 0 and 3.
            val lazyListState: t0 = w0.c(0, 0, composer, 0, 3)
            // No-op callbacks, remembered across recompositions
            var onBackClick = composer.D()
            // Every handler uses this pattern: a new lambda is built and passed to composer.u only
            // when composer.D() returns the very object n.a_4.a() gives (identity, ===); otherwise
            // the value read is used as is. The eight reads run in the same order on every pass.
            if (onBackClick === n.a_4.a()) {
                onBackClick = {}
                composer.u(onBackClick)
            }
            var onCloseClick = composer.D()
            if (onCloseClick === n.a_4.a()) {
                onCloseClick = {}
                composer.u(onCloseClick)
            }
            var onAccountChanged = composer.D()
            if (onAccountChanged === n.a_4.a()) {
                // onAccountChanged and onAmountChanged ignore their s0 argument, and
                // onSuggestionSelected ignores both its BigDecimal and its
                // ZalvovikVisualTransformation.
                onAccountChanged = { _: s0 -> }
                composer.u(onAccountChanged)
            }
            var onAmountChanged = composer.D()
            if (onAmountChanged === n.a_4.a()) {
                onAmountChanged = { _: s0 -> }
                composer.u(onAmountChanged)
            }
            var onSuggestionSelected = composer.D()
            if (onSuggestionSelected === n.a_4.a()) {
                onSuggestionSelected = { _: BigDecimal, _: ZalvovikVisualTransformation -> }
                composer.u(onSuggestionSelected)
            }
            var onDeleteClick = composer.D()
            if (onDeleteClick === n.a_4.a()) {
                onDeleteClick = {}
                composer.u(onDeleteClick)
            }
            var onNextClick = composer.D()
            if (onNextClick === n.a_4.a()) {
                onNextClick = {}
                composer.u(onNextClick)
            }
            var onPayClick = composer.D()
            if (onPayClick === n.a_4.a()) {
                onPayClick = {}
                composer.u(onPayClick)
            }
            // Arguments are positional, so this order must follow PurchaseGoodContent's
            // parameters: state, back, close, account, amount, suggestion handler, suggestion
            // list, list state, then the delete, next and pay handlers, then 906194352 and 6.
            PurchaseGoodContent(
                state,
                onBackClick as () -> Unit,
                onCloseClick as () -> Unit,
                onAccountChanged as (s0) -> Unit,
                onAmountChanged as (s0) -> Unit,
                onSuggestionSelected as (BigDecimal, ZalvovikVisualTransformation) -> Unit,
                amountSuggestions,
                lazyListState,
                onDeleteClick as () -> Unit,
                onNextClick as () -> Unit,
                onPayClick as () -> Unit,
                composer,
                906194352,
                6
            )
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }

    /**
     * Whatever its name, this body only passes purchaseForm to rb.c.
     */
    val divider: Function2<n, Int, Unit> = h.b(
        1867050673,
        false,
    ) { composer: n, changed: Int ->
        if (composer.p((changed and 3) != 2, changed and 1)) {
            if (x.L()) {
                x.U(
                    1867050673,
                    changed,
                    -1,
                    "ru.zalvovik.features.goods.purchase.impl.presentation.ComposableSingletons\$PurchaseGoodContentKt.lambda\$1867050673.<anonymous> (PurchaseGoodContent.kt:494)"
                )
            }
            // Compared with the call in balanceIcon, the third argument is 0L instead of a theme
            // colour and the last flag is 127 instead of 123.
            rb.c(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                purchaseForm,
                composer,
                12582912,
                127
            )
            if (x.L()) {
                x.T()
            }
        } else {
            composer.M()
        }
    }
}
