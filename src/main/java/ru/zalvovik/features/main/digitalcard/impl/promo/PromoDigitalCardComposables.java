/*
 * Holds the static Compose bodies of the digital card promo screen: five vertical spacers, a
 * banner image and the full promo content built from remote strings. Each body is wrapped once, at
 * class load, by h.b into a static Function3 or Function2 field with a fixed integer key. The
 * wrapper calls the body through a small static bridge method, and the getters return those
 * fields. Every body has the same shape. It runs its content only when composer.p accepts two
 * values derived from changed, and brackets that content with x.U and x.T when x.L is true.
 * Otherwise it calls composer.M. It then returns Unit.INSTANCE.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo;

import androidx.compose.foundation.e1;
import androidx.compose.foundation.lazy.e;
import androidx.compose.foundation.shape.g;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.res.d;

import kotlin.Unit;
import kotlin.collections.v;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.core.ui.compose.provider.strings.RemoteStringsKt;
import ru.zalvovik.features.main.digitalcard.impl.DrawableResources;
import ru.zalvovik.features.main.digitalcard.impl.promo.model.PromoBenefit;
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacerComponentsKt;
import ru.zalvovik.mobile.designsystem.compose.dimen.SpacesKt;

public final class PromoDigitalCardComposables {
    /**
     * Shared instance through which the getters are reached; the lambda fields themselves are
     * static.
     */
    public static final PromoDigitalCardComposables INSTANCE = new PromoDigitalCardComposables();

    /**
     * Bridge methods like this one let a lambda field call its named body with the scope, the
     * composer and the unboxed changed value.
     */
    public static Unit bannerLambda$lambda$0(e scope, n composer, int changed) {
        return promoBanner(scope, composer, changed);
    }

    public static Unit mdSpacerLambda$lambda$3(e scope, n composer, int changed) {
        return mdSpacer(scope, composer, changed);
    }

    public static Unit mdSpacerLambda2$lambda$1(e scope, n composer, int changed) {
        return mdSpacer2(scope, composer, changed);
    }

    /**
     * The only bridge without a scope argument, because promoContentLambda is a Function2.
     */
    public static Unit promoContentLambda$lambda$6(n composer, int changed) {
        return promoContent(composer, changed);
    }

    public static Unit xlSpacerLambda$lambda$1(e scope, n composer, int changed) {
        return xlSpacer(scope, composer, changed);
    }

    public static Unit xsSpacerLambda$lambda$5(e scope, n composer, int changed) {
        return xsSpacer(scope, composer, changed);
    }

    public static Unit xsSpacerLambda2$lambda$3(e scope, n composer, int changed) {
        return xsSpacer2(scope, composer, changed);
    }

    /**
     * Each getter returns whatever its static field holds at call time, and there is no getter for
     * promoContentLambda.
     */
    public final Function3 getBannerLambda() {
        return bannerLambda;
    }

    public final Function3 getMdSpacerLambda() {
        return mdSpacerLambda;
    }

    public final Function3 getMdSpacerLambda2() {
        return mdSpacerLambda2;
    }

    public final Function3 getXlSpacerLambda() {
        return xlSpacerLambda;
    }

    public final Function3 getXsSpacerLambda() {
        return xsSpacerLambda;
    }

    public final Function3 getXsSpacerLambda2() {
        return xsSpacerLambda2;
    }

    /**
     * Wraps xlSpacer under key 44791901, the same number its body passes to x.U, with the false
     * flag passed to h.b as given.
     */
    public static Function3 xlSpacerLambda = androidx.compose.runtime.internal.h.b(44791901, false,
            (Function3) (scope, composer, changed) -> xlSpacerLambda$lambda$1((e) scope, (n) composer, (Integer) changed));

    public static final Unit xlSpacer(e scope, n composer, int changed) {
        // With changed = 16, changed & 0x11 is 16, so the first argument is false and changed & 1
        // is 0. With changed = 1, the first argument is true and the second is 1.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            // x.U and x.T are both called only when x.L returns true, so the pair stays matched
            // around the spacer.
            if (x.L()) {
                x.U(44791901, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$44791901.<anonymous> (PromoDigitalCardContent.kt:107)");
            }
            // Draws CpXlVerticalSpacer from the design system, so its size is set there and not in
            // this class.
            CpVerticalSpacerComponentsKt.CpXlVerticalSpacer(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            // Taken when composer.p returns false; the spacer is not drawn in this call.
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key -2105718042 pairs with the x.U call inside promoBanner.
     */
    public static Function3 bannerLambda = androidx.compose.runtime.internal.h.b(-2105718042, false,
            (Function3) (scope, composer, changed) -> bannerLambda$lambda$0((e) scope, (n) composer, (Integer) changed));

    public static final Unit promoBanner(e scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-2105718042, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$-2105718042.<anonymous> (PromoDigitalCardContent.kt:98)");
            }
            // The modifier chain starts at m.a, goes through h.a with g.c of the CpSpaceSm token,
            // then through i3.a with the string promoDcImage. The banner therefore follows that
            // design-system token.
            m modifier = i3.a(androidx.compose.ui.draw.h.a(m.a, g.c(SpacesKt.getCpSpaceSm())), "promoDcImage");
            // The drawable DrawableResources.promo_banner is resolved through d.c on each run of
            // this body and handed to e1.c with the modifier above. The other arguments are null,
            // zero or the flags 48 and 120, passed as given.
            e1.c(d.c(DrawableResources.promo_banner, composer, 0), null, modifier, null, null, 0.0F, null, composer, 48, 120);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * xsSpacer and xsSpacer2 have the same body and differ only in their keys, 700569252 and
     * -100362462.
     */
    public static Function3 xsSpacerLambda = androidx.compose.runtime.internal.h.b(700569252, false,
            (Function3) (scope, composer, changed) -> xsSpacerLambda$lambda$5((e) scope, (n) composer, (Integer) changed));

    public static final Unit xsSpacer(e scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(700569252, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$700569252.<anonymous> (PromoDigitalCardContent.kt:150)");
            }
            CpVerticalSpacerComponentsKt.CpXsVerticalSpacer(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * mdSpacer and mdSpacer2 likewise both draw CpMdVerticalSpacer, under the keys 845723615 and
     * -901294176.
     */
    public static Function3 mdSpacerLambda = androidx.compose.runtime.internal.h.b(845723615, false,
            (Function3) (scope, composer, changed) -> mdSpacerLambda$lambda$3((e) scope, (n) composer, (Integer) changed));

    public static final Unit mdSpacer(e scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(845723615, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$845723615.<anonymous> (PromoDigitalCardContent.kt:117)");
            }
            CpVerticalSpacerComponentsKt.CpMdVerticalSpacer(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static Function3 mdSpacerLambda2 = androidx.compose.runtime.internal.h.b(-901294176, false,
            (Function3) (scope, composer, changed) -> mdSpacerLambda2$lambda$1((e) scope, (n) composer, (Integer) changed));

    public static final Unit mdSpacer2(e scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-901294176, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$-901294176.<anonymous> (PromoDigitalCardContent.kt:129)");
            }
            CpVerticalSpacerComponentsKt.CpMdVerticalSpacer(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key -100362462 pairs with the x.U call inside xsSpacer2.
     */
    public static Function3 xsSpacerLambda2 = androidx.compose.runtime.internal.h.b(-100362462, false,
            (Function3) (scope, composer, changed) -> xsSpacerLambda2$lambda$3((e) scope, (n) composer, (Integer) changed));

    public static final Unit xsSpacer2(e scope, n composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(-100362462, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$-100362462.<anonymous> (PromoDigitalCardContent.kt:140)");
            }
            CpVerticalSpacerComponentsKt.CpXsVerticalSpacer(composer, 0);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only Function2 field: its body takes just a composer and changed, with no scope.
     */
    public static Function2 promoContentLambda = androidx.compose.runtime.internal.h.b(-976310846, false,
            (Function2) (composer, changed) -> promoContentLambda$lambda$6((n) composer, (Integer) changed));

    public static final Unit promoContent(n composer, int changed) {
        // Uses mask 3 instead of 0x11. With changed = 2 the first argument is false. With changed
        // = 3 it is true and changed & 1 is 1.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-976310846, changed, -1, "ru.zalvovik.features.main.digitalcard.impl.promo.ComposableSingletons$PromoDigitalCardContentKt.lambda$-976310846.<anonymous> (PromoDigitalCardContent.kt:250)");
            }
            // Each remoteString call passes a key with null, 6 and 2, so every text on this screen
            // comes from these keys.
            String title = RemoteStringsKt.remoteString("card.banner.title", null, composer, 6, 2);
            // Exactly three benefits are built, from the keys card.banner.benefit_N,
            // benefit_N_bold and benefit_N_icon for N from 0 to 2.
            PromoBenefit[] benefits = new PromoBenefit[3];
            String benefit0Text = RemoteStringsKt.remoteString("card.banner.benefit_0", null, composer, 6, 2);
            String benefit0Bold = RemoteStringsKt.remoteString("card.banner.benefit_0_bold", null, composer, 6, 2);
            String benefit0Icon = RemoteStringsKt.remoteString("card.banner.benefit_0_icon", null, composer, 6, 2);
            // The strings are fetched as text, bold, icon, but the constructor takes text, icon,
            // bold, so keep that argument order when editing.
            benefits[0] = new PromoBenefit(benefit0Text, benefit0Icon, benefit0Bold);
            String benefit1Text = RemoteStringsKt.remoteString("card.banner.benefit_1", null, composer, 6, 2);
            String benefit1Bold = RemoteStringsKt.remoteString("card.banner.benefit_1_bold", null, composer, 6, 2);
            String benefit1Icon = RemoteStringsKt.remoteString("card.banner.benefit_1_icon", null, composer, 6, 2);
            benefits[1] = new PromoBenefit(benefit1Text, benefit1Icon, benefit1Bold);
            String benefit2Text = RemoteStringsKt.remoteString("card.banner.benefit_2", null, composer, 6, 2);
            String benefit2Bold = RemoteStringsKt.remoteString("card.banner.benefit_2_bold", null, composer, 6, 2);
            String benefit2Icon = RemoteStringsKt.remoteString("card.banner.benefit_2_icon", null, composer, 6, 2);
            benefits[2] = new PromoBenefit(benefit2Text, benefit2Icon, benefit2Bold);
            // The array goes through v.s and then kotlinx.collections.immutable's a.j to become
            // the declared list type e.
            kotlinx.collections.immutable.e<PromoBenefit> benefitList = kotlinx.collections.immutable.a.j(v.s(benefits));
            // The button labels and the offer texts use dotted keys under card.banner.benefit,
            // unlike the underscored benefit keys above.
            String primaryButtonLabel = RemoteStringsKt.remoteString("card.banner.benefit.button.primary.label", null, composer, 6, 2);
            String secondaryButtonLabel = RemoteStringsKt.remoteString("card.banner.benefit.button.secondary.label", null, composer, 6, 2);
            String offer = RemoteStringsKt.remoteString("card.banner.benefit.offer", null, composer, 6, 2);
            String offerClickable = RemoteStringsKt.remoteString("card.banner.benefit.offer.clickable", null, composer, 6, 2);
            // The state arguments are, in order, the title, the benefits, the primary label, the
            // secondary label, the offer and its clickable part. The four nulls and the values 0
            // and 30 are passed to PromoDigitalCardContent as given.
            PromoDigitalCardContentKtKt.PromoDigitalCardContent(new PromoDigitalCardState(title, benefitList, primaryButtonLabel, secondaryButtonLabel, offer, offerClickable), null, null, null, null, composer, 0, 30);
            if (x.L()) {
                x.T();
            }
        } else {
            // When composer.p returns false, none of the remote strings are read in this call.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
