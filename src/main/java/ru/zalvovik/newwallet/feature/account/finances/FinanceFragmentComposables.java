/*
 * Keeps one composable lambda, created once at class load, that draws a bank icon placeholder
 * tagged "bankIconPlaceholder" so UI tests can find it. getPlaceholderLambda returns that same
 * instance on every call.
 */
package ru.zalvovik.newwallet.feature.account.finances;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvovik.common.uicomponents.bank.BankIcon;

public final class FinanceFragmentComposables {

    public static final FinanceFragmentComposables INSTANCE = new FinanceFragmentComposables();
    public static Function2 placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1684956956, false,
            (Function2) (composer, changed) -> placeholderContent((Composer) composer, (Integer) changed));

    public static final Unit placeholderContent(Composer composer, int changed) {
        // The composer decides whether to run the body. Its first argument is false only when the
        // low two bits of changed equal 2: changed 2 gives 2 & 3 = 2, which allows skipping, while
        // changed 0 gives 0, which forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired and
            // are skipped when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1684956956, changed, -1, "ru.zalvovik.newwallet.feature.account.finances.ComposableSingletons$FinanceFragmentKt.lambda$1684956956.<anonymous> (FinanceFragment.kt:443)");
            }
            BankIcon.BankIconPlaceholder(TestTagKt.testTag(Modifier.Companion, "bankIconPlaceholder"), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPlaceholderLambda() {
        return placeholderLambda;
    }
}
