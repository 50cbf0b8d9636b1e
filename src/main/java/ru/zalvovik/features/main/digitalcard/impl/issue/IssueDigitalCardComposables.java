/*
 * Prebuilt composable lambdas for the digital card issue screen: a background image, two spacers,
 * an empty slot and a sample not-issued screen. Each lambda is built once in a static field by h.b
 * with an integer key that equals the key its body passes to x.U, and the getters return those
 * same instances. Every body has one shape: it draws only when composer.p allows it and otherwise
 * calls composer.M. Content is wrapped in x.U/x.T calls only while x.L() returns true.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

import androidx.compose.foundation.e1;
import androidx.compose.foundation.layout.i2;
import androidx.compose.foundation.layout.v1;
import androidx.compose.foundation.lazy.e;
import androidx.compose.runtime.n;
import androidx.compose.ui.draw.r;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.core.ui.compose.provider.strings.RemoteStringsKt;
import ru.zalvovik.features.main.digitalcard.impl.DrawableResources;
import ru.zalvovik.features.main.digitalcard.impl.issue.model.BenefitModel;
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacerComponentsKt;

/**
 * Заранее созданные composable-лямбды экрана выпуска цифровой карты.
 */
public final class IssueDigitalCardComposables {
    /**
     * Instance used to reach the getters; the lambdas themselves are static fields, so all callers
     * get the same objects.
     */
    public static final IssueDigitalCardComposables INSTANCE = new IssueDigitalCardComposables();

    /**
     * The key here must stay equal to the one inside backgroundImageComposable. The lambda casts
     * its three arguments to v1, n and Integer before delegating.
     */
    public static Function3 backgroundImageLambda = androidx.compose.runtime.internal.h.b(-1562552598, false,
            (Function3) (scope, composer, changed) -> backgroundImageComposable((v1) scope, (n) composer, (Integer) changed));

    public static Function3 verticalSpacerLambda = androidx.compose.runtime.internal.h.b(-1601274867, false,
            (Function3) (item, composer, changed) -> verticalSpacerComposable((e) item, (n) composer, (Integer) changed));

    /**
     * Two-argument lambda with no scope parameter; the body it calls emits nothing.
     */
    public static Function2 emptyContentLambda = androidx.compose.runtime.internal.h.b(1254507911, false,
            (Function2) (composer, changed) -> emptyContentComposable((n) composer, (Integer) changed));

    public static Function3 mdSpacerLambda = androidx.compose.runtime.internal.h.b(262941964, false,
            (Function3) (item, composer, changed) -> mdSpacerComposable((e) item, (n) composer, (Integer) changed));

    /**
     * Wraps notIssuedScreenComposable, which renders IssueDigitalCardContent with a fixed
     * CAN_ISSUE state.
     */
    public static Function2 notIssuedScreenLambda = androidx.compose.runtime.internal.h.b(-1039947774, false,
            (Function2) (composer, changed) -> notIssuedScreenComposable((n) composer, (Integer) changed));

    public static final Unit backgroundImageComposable(v1 scope, n composer, int changed) {
        // Bodies that take a scope or item argument test changed with 0x11 against 16, while the
        // two-argument bodies test it with 3 against 2. Keep the matching pair when moving a body
        // to a lambda of another arity.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(-1562552598, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.issue.ComposableSingletons$IssueDigitalCardContentKt.lambda$-1562552598.<anonymous> (IssueDigitalCardContent.kt:173)");
            }
            // Loads promo_card_for_apps through d.c and passes it to e1.c with a null description.
            // The modifier chain starts at m.a_4 and runs through i2.h, then r.a with 1.1f, then
            // i3.a with the string "backgroundImage".
            e1.c(d.c(DrawableResources.promo_card_for_apps, composer, 0), null, i3.a(r.a(i2.h(m.a_4, 0.0f, 1, null), 1.1f), "backgroundImage"), null, androidx.compose.ui.layout.h.a_4.a(), 0.0f, null, composer, 25008, 104);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit verticalSpacerComposable(e item, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(-1601274867, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.issue.ComposableSingletons$IssueDigitalCardContentKt.lambda$-1601274867.<anonymous> (IssueDigitalCardContent.kt:168)");
            }
            // The spacer height is the literal 132, converted by unit.h.h; to change the gap, edit
            // this literal.
            CpVerticalSpacerComponentsKt.CpVerticalSpacer_8Feqmps(androidx.compose.ui.unit.h.h(132), composer, 6);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptyContentComposable(n composer, int changed) {
        // Takes the branch or calls M like the other bodies, but emits nothing between the paired
        // x.U/x.T calls, so it serves as an empty content slot.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(1254507911, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.issue.ComposableSingletons$IssueDigitalCardContentKt.lambda$1254507911.<anonymous> (IssueDigitalCardContent.kt:139)");
            }
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit mdSpacerComposable(e item, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(262941964, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.issue.ComposableSingletons$IssueDigitalCardContentKt.lambda$262941964.<anonymous> (IssueDigitalCardContent.kt:158)");
            }
            // Uses the design system's CpMdVerticalSpacer, which takes no size argument here,
            // unlike the literal height in verticalSpacerComposable.
            CpVerticalSpacerComponentsKt.CpMdVerticalSpacer(composer, 0);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit notIssuedScreenComposable(n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.U(-1039947774, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.issue.ComposableSingletons$IssueDigitalCardContentKt.lambda$-1039947774.<anonymous> (IssueDigitalCardContent.kt:290)");
            }
            // Builds the state from remote string keys under card.notIssuedScreen: the title,
            // three BenefitModel entries numbered 0 to 2 (each with title, subtitle and icon
            // keys), the primary button label, the offer text and its clickable part, all with
            // IssueState.CAN_ISSUE. Adding a benefit needs three new keys and a fourth
            // BenefitModel here.
            IssueDigitalCardState issueDigitalCardState = new IssueDigitalCardState(RemoteStringsKt.remoteString("card.notIssuedScreen.title", null, composer, 6, 2), kotlinx.collections.immutable.a.b(new BenefitModel[]{new BenefitModel(RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_0_title", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_0_subtitle", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_0_icon", null, composer, 6, 2)), new BenefitModel(RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_1_title", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_1_subtitle", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_1_icon", null, composer, 6, 2)), new BenefitModel(RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_2_title", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_2_subtitle", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.benefit_2_icon", null, composer, 6, 2))}), RemoteStringsKt.remoteString("card.notIssuedScreen.button.primary.label", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.offer", null, composer, 6, 2), RemoteStringsKt.remoteString("card.notIssuedScreen.offer.clickable", null, composer, 6, 2), IssueState.CAN_ISSUE);
            // Reads a value from the composer. Only when it equals the n.a_4.a() sentinel is a new
            // lambda calling noOpAction created and handed to composer.u; otherwise the value read
            // is used as the action as is.
            Object action = composer.D();
            if (action == n.a_4.a()) {
                action = (Function0) () -> noOpAction();
                composer.u(action);
            }
            IssueDigitalCardContentKt.IssueDigitalCardContent(issueDigitalCardState, (Function0) action, null, composer, 48, 4);
            if (androidx.compose.runtime.x.L()) {
                androidx.compose.runtime.x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit with no side effects, so the action given to the sample content does nothing
     * when invoked.
     */
    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * The getters return the same static instances on every call; none of them returns
     * notIssuedScreenLambda.
     */
    public final Function3 getBackgroundImageComposable() {
        return backgroundImageLambda;
    }

    public final Function3 getMdSpacerComposable() {
        return mdSpacerLambda;
    }

    public final Function3 getVerticalSpacerComposable() {
        return verticalSpacerLambda;
    }

    public final Function2 getEmptyComposable() {
        return emptyContentLambda;
    }
}
