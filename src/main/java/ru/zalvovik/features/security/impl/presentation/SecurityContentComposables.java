/*
 * Supplies the Compose slot content for the security settings rows: fingerprint and PIN icons, a
 * chevron for the PIN row, and titles for fingerprint, PIN change, and the two session-closing
 * actions. Each public static Function3 field wraps one static render method in a composable
 * lambda whose integer key equals the key that method passes to traceEventStart. Callers reach the
 * lambdas through getters on INSTANCE. Every render method has the same shape: check the changed
 * bits with shouldExecute, draw a tagged icon or text, otherwise call composer.M(), and return
 * Unit.INSTANCE.
 */
package ru.zalvovik.features.security.impl.presentation;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material3.b7;
import androidx.compose.material3.md;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.common.uicomponents.icons.ChevronRightIcon;
import ru.zalvovik.common.uicomponents.icons.FingerprintIcon;
import ru.zalvovik.common.uicomponents.icons.IconSet;
import ru.zalvovik.common.uicomponents.icons.PinIcon;
import ru.zalvovik.features.security.impl.SecurityResourceIds;
import ru.zalvovik.mobile.designsystem.compose.textstyles.DataRowKt;

import unnamed.AppTheme;
import unnamed.ThemeLocals;

public final class SecurityContentComposables {

    /**
     * Shared instance through which callers reach the getters at the bottom.
     */
    public static final SecurityContentComposables INSTANCE = new SecurityContentComposables();

    /**
     * The anonymous Function3 only casts its three arguments and forwards them; the key
     * -1765518742 matches the one in fingerprintTitle.
     */
    public static Function3 fingerprintTitleContent = ComposableLambdaKt.composableLambdaInstance(-1765518742, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.fingerprintTitle((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 fingerprintIconContent = ComposableLambdaKt.composableLambdaInstance(1249510118, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.fingerprintIcon((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 pinTitleContent = ComposableLambdaKt.composableLambdaInstance(4957605, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.pinTitle((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 pinIconContent = ComposableLambdaKt.composableLambdaInstance(1699774753, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.pinIcon((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 pinChevronContent = ComposableLambdaKt.composableLambdaInstance(-1097746432, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.pinChevron((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 closeCurrentSessionTitleContent = ComposableLambdaKt.composableLambdaInstance(-922553394, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.closeCurrentSessionTitle((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    public static Function3 closeAllSessionsTitleContent = ComposableLambdaKt.composableLambdaInstance(-214172937, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return SecurityContentComposables.closeAllSessionsTitle((g2) obj, (Composer) obj2, (Integer) obj3);
        }
    });

    /**
     * Draws the fingerprint icon; the other six render methods follow the same skip and trace
     * pattern traced here.
     */
    public static final Unit fingerprintIcon(g2 TextRow, Composer composer, int changed) {
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // changed = 16, 16 & 17 = 16, so it is false; for changed = 17 or 0 it is true. Bit 0 is
        // passed on as the second argument, and when the call returns false the body is not drawn
        // and composer.M() runs instead.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The trace start and the ComposerKt.T() call after drawing are both guarded by
            // ComposerKt.L(), so they occur as a pair or not at all.
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(1249510118, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$1249510118.<anonymous> (SecurityContent.kt:92)");
            }
            // The test tag lets UI tests find this node by the string fingerprintIcon.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "fingerprintIcon");
            IconSet iconSet = IconSet.INSTANCE;
            // The fingerprint vector comes from the shared IconSet and is drawn with the tagged
            // modifier and a tint from q1.b.i().
            b7.n(FingerprintIcon.buildFingerprint(iconSet), null, modifier, q1.b.i(), composer, 3504, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit pinIcon(g2 TextRow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(1699774753, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$1699774753.<anonymous> (SecurityContent.kt:123)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "pinIcon");
            IconSet iconSet = IconSet.INSTANCE;
            // Same call as the fingerprint icon except for the vector, so both icons share one
            // tint.
            b7.n(PinIcon.getPinIcon(iconSet), null, modifier, q1.b.i(), composer, 3504, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit pinTitle(g2 TextRow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(4957605, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$4957605.<anonymous> (SecurityContent.kt:115)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "pinTitleText");
            // The text is read from string resources on each composition, so it follows the
            // current locale.
            String changeCode = StringResources_androidKt.stringResource(SecurityResourceIds.settings_security_change_code, composer, 0);
            // Every title method uses this same data-row title style, so all row titles look
            // alike.
            TextStyle titleStyle = DataRowKt.getCpDataRowTitle(composer, 0);
            // The color is read from the current AppTheme through the composer; the PIN and
            // fingerprint titles use the title text color.
            md.j(changeCode, modifier, ((AppTheme) composer.consume(ThemeLocals.getLocalAppTheme())).getTitleTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }

        return Unit.INSTANCE;
    }

    public static final Unit pinChevron(g2 TextRow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1097746432, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$-1097746432.<anonymous> (SecurityContent.kt:131)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "pinChevronIcon");
            IconSet iconSet = IconSet.INSTANCE;
            // Unlike the other two icons, the chevron takes its tint from the theme's icon tint
            // color.
            b7.n(ChevronRightIcon.getChevronRightIcon(iconSet), null, modifier, ((AppTheme) composer.consume(ThemeLocals.getLocalAppTheme())).getIconTintColor(), composer, 432, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit fingerprintTitle(g2 TextRow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1765518742, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$-1765518742.<anonymous> (SecurityContent.kt:84)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "fingerprintTitleText");
            // Same text pipeline as pinTitle; only the resource id and test tag differ.
            String settings_security_fingerprint = StringResources_androidKt.stringResource(SecurityResourceIds.settings_security_fingerprint, composer, 0);
            TextStyle titleStyle = DataRowKt.getCpDataRowTitle(composer, 0);
            md.j(settings_security_fingerprint, modifier, ((AppTheme) composer.consume(ThemeLocals.getLocalAppTheme())).getTitleTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }

        return Unit.INSTANCE;
    }

    public static final Unit closeAllSessionsTitle(g2 TextRow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-214172937, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$-214172937.<anonymous> (SecurityContent.kt:168)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "closeAllSessionsTitleText");
            String settings_security_close_all_sessions = StringResources_androidKt.stringResource(SecurityResourceIds.settings_security_close_all_sessions, composer, 0);
            TextStyle titleStyle = DataRowKt.getCpDataRowTitle(composer, 0);
            // The session titles use the theme's action text color instead of the title color,
            // which sets them apart from the PIN and fingerprint titles.
            md.j(settings_security_close_all_sessions, modifier, ((AppTheme) composer.consume(ThemeLocals.getLocalAppTheme())).getActionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit closeCurrentSessionTitle(g2 TextRow, Composer composer, int changed) {

        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-922553394, changed, -1, "ru.zalvovik.features.security.impl.presentation.ComposableSingletons$SecurityContentKt.lambda$-922553394.<anonymous> (SecurityContent.kt:153)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "closeCurrentSessionTitleText");
            // Same as closeAllSessionsTitle apart from the resource id and the test tag.
            String settings_security_close_current_session = StringResources_androidKt.stringResource(SecurityResourceIds.settings_security_close_current_session, composer, 0);
            TextStyle titleStyle = DataRowKt.getCpDataRowTitle(composer, 0);
            md.j(settings_security_close_current_session, modifier, ((AppTheme) composer.consume(ThemeLocals.getLocalAppTheme())).getActionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the current value of its static field, so all callers share one lambda
     * object per slot.
     */
    public final Function3 getPinChevronContent() {
        return pinChevronContent;
    }

    public final Function3 getFingerprintTitleContent() {
        return fingerprintTitleContent;
    }

    public final Function3 getCloseAllSessionsTitleContent() {
        return closeAllSessionsTitleContent;
    }

    public final Function3 getCloseCurrentSessionTitleContent() {
        return closeCurrentSessionTitleContent;
    }

    public final Function3 getFingerprintIconContent() {
        return fingerprintIconContent;
    }

    public final Function3 getPinIconContent() {
        return pinIconContent;
    }

    public final Function3 getPinTitleContent() {
        return pinTitleContent;
    }
}
