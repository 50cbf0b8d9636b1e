package ru.zalvovik.core.ui.compose.dialog;

import androidx.compose.foundation.layout.g2;
import androidx.compose.material.ripple.h;
import androidx.compose.material3.j;
import androidx.compose.material3.md;
import androidx.compose.material3.o1;
import androidx.compose.material3.s9;
import androidx.compose.material3.v9;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.e3;
import androidx.compose.runtime.i0;
import androidx.compose.runtime.internal.b;
import androidx.compose.runtime.n;
import androidx.compose.runtime.x;
import androidx.compose.runtime.z3;
import androidx.compose.ui.m;
import androidx.compose.ui.platform.i3;
import androidx.compose.ui.semantics.c0;
import androidx.compose.ui.semantics.e0;
import androidx.compose.ui.semantics.s;
import androidx.compose.ui.window.k;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme;
import unnamed.ThemeLocals;

/**
 * Alert dialog composables. Each takes a packed changed int in which parameter i owns bits 3i+1 to
 * 3i+3. Where a defaultMask is present, its bit i set means argument i takes its default instead
 * of the value passed.
 */
public abstract class DefaultAlertDialogKt {
    public static final Unit noOpPositiveClick() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the positive button slot. Passing 6 fills both flag bits of the type slot of
     * alertDialogButton, so the constant enum is not compared there.
     */
    public static final Unit positiveButton(String text, Function0 onClick, boolean enabled, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(614446430, changed, -1, "ru.zalvovik.core.ui.compose.dialog.DefaultAlertDialog.<anonymous> (DefaultAlertDialog.kt:61)");
            }
            alertDialogButton(DialogButtonType.POSITIVE, text, onClick, enabled, composer, 6);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It runs defaultAlertDialog again with bit 0 of changed set and the same
     * defaultMask. forceFlags is not read.
     */
    public static final Unit updateDefaultAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText, Function0 onPositiveClick, boolean positiveButtonEnabled, Function0 onNegativeClick, boolean negativeButtonEnabled, Function0 onDismissRequest, k properties, int changed, int defaultMask, n composer, int forceFlags) {
        defaultAlertDialog(title, message, positiveButtonText, negativeButtonText, onPositiveClick, positiveButtonEnabled, onNegativeClick, negativeButtonEnabled, onDismissRequest, properties, composer, e3.a(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Besides the negative side, this also serves as the default dismiss request of
     * defaultAlertDialog.
     */
    public static final Unit noOpNegativeClick() {
        return Unit.INSTANCE;
    }

    public static final Unit alertTitle(String text, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(1457606341, changed, -1, "ru.zalvovik.core.ui.compose.dialog.DefaultAlertDialog.<anonymous>.<anonymous> (DefaultAlertDialog.kt:46)");
            }
            // 48 = 0x30 fills both flag bits of the modifier slot. 262140 = 0x3FFFC sets bits 2 to
            // 17, one for each argument after the modifier that is passed as null, 0 or false.
            md.j(text, i3.a(m.a_4, "alertTitle"), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit alertMessage(String text, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-897720523, changed, -1, "ru.zalvovik.core.ui.compose.dialog.DefaultAlertDialog.<anonymous>.<anonymous> (DefaultAlertDialog.kt:54)");
            }
            md.j(text, i3.a(m.a_4, "alertMessage"), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit negativeButton(String text, Function0 onClick, boolean enabled, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-493455925, changed, -1, "ru.zalvovik.core.ui.compose.dialog.DefaultAlertDialog.<anonymous>.<anonymous> (DefaultAlertDialog.kt:70)");
            }
            alertDialogButton(DialogButtonType.NEGATIVE, text, onClick, enabled, composer, 6);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final void alertDialogButton(DialogButtonType type, String text, Function0 onClick, boolean enabled, n parentComposer, int changed) {
        // Bit flags telling which parameters changed since the last composition
        int dirty = changed;
        // This key matches the one traced just below. Keep the two equal.
        n composer = parentComposer.h(-1850159694);
        // Type uses bits 1-3, text 4-6, onClick 7-9 and enabled 10-12. A slot the caller left at
        // zero is checked here. It gets the upper value (4, 32, 256, 2048) when the check reports
        // a change, or the lower value (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.d(type.ordinal()) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.F(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(enabled) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the lower bit of each of the four slots. 1170 = 2+16+128+1024
        // appears only when all four report no change and bit 0 is clear, which is the one case
        // where the first argument is false.
        if (composer.p((dirty & 0x493) != 1170, dirty & 1)) {
            if (x.L()) {
                x.U(-1850159694, dirty, -1, "ru.zalvovik.core.ui.compose.dialog.AlertDialogButton (DefaultAlertDialog.kt:117)");
            }
            AppTheme appTheme = (AppTheme) composer.n(ThemeLocals.current());
            // Ripple color depends on whether the button is enabled
            i0.c(v9.c().d(new s9(enabled ? appTheme.primaryColor() : appTheme.secondaryColor(), new h(0.1F, 0.1F, 0.1F, 0.1F), null)),
                    androidx.compose.runtime.internal.h.d(-2123419406, true,
                    (Function2) (innerComposer, innerChanged) -> alertDialogButtonContent(type, onClick, enabled, appTheme, text, (n) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    a3.i | 0x30);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        // The restart lambda re-enters with the original changed, not dirty, so the slots are
        // checked again on the next run.
        z3 scope = composer.k();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> updateAlertDialogButton(type, text, onClick, enabled, changed, (n) innerComposer, (Integer) innerChanged));
        }
    }

    public static final Unit alertDialogButtonContent(DialogButtonType type, Function0 onClick, boolean enabled, AppTheme appTheme, String text, n composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (x.L()) {
                x.U(-2123419406, changed, -1, "ru.zalvovik.core.ui.compose.dialog.AlertDialogButton.<anonymous> (DefaultAlertDialog.kt:130)");
            }
            m.a companion = m.a_4;
            String testTag;
            // One tag per button type. A DialogButtonType constant without a case here throws
            // NoWhenBranchMatchedException when the button is composed.
            switch (type) {
                case POSITIVE:
                    testTag = "alertPositiveButton";
                    break;
                case NEGATIVE:
                    testTag = "alertNegativeButton";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            m modifier = i3.a(companion, testTag);
            // The click lambda is cached. It is rebuilt only when onClick reports a change or
            // nothing is cached yet, so the same handler object is passed while onClick stays the
            // same.
            boolean onClickChanged = composer.V(onClick);
            Object clickHandler = composer.D();
            if (onClickChanged || clickHandler == n.a_4.a()) {
                // Going through invokeIfNotNull makes a null onClick do nothing.
                // defaultAlertDialog leaves the negative click null when it is defaulted.
                clickHandler = (Function0) () -> invokeIfNotNull(onClick);
                composer.u(clickHandler);
            }
            // 805306368 = 0x30000000 fills the slot of argument 9, the content lambda. 508 = 0x1FC
            // marks arguments 2 to 8, all of which are passed as null or false.
            o1.g((Function0) clickHandler, modifier, false, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.h.d(1141018901, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> alertDialogButtonText(type, enabled, appTheme, text, (g2) rowScope, (n) innerComposer,
                    (Integer) innerChanged), composer, 54), composer, 805306368, 508);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    public static final Unit invokeIfNotNull(Function0 action) {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Unit alertDialogButtonText(DialogButtonType type, boolean enabled, AppTheme appTheme, String text, g2 rowScope, n composer, int changed) {
        // Unlike the other bodies, this tests 0x11 against 16 rather than 3 against 2. The
        // rowScope slot (bits 1-3) is left out of the test, and rowScope is never read below.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (x.L()) {
                x.U(1141018901, changed, -1, "ru.zalvovik.core.ui.compose.dialog.AlertDialogButton.<anonymous>.<anonymous> (DefaultAlertDialog.kt:139)");
            }
            m.a companion = m.a_4;
            String testTag;
            switch (type) {
                case POSITIVE:
                    testTag = "alertPositiveButtonText";
                    break;
                case NEGATIVE:
                    testTag = "alertNegativeButtonText";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Disabled text uses tertiaryColor, while the ripple uses secondaryColor. 262136 =
            // 0x3FFF8 leaves argument 2, the colour, out of the marked set.
            md.j(text, i3.a(companion, testTag), enabled ? appTheme.primaryColor() : appTheme.tertiaryColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for alertDialogButton. Bit 0 of changed is set and forceFlags is ignored.
     */
    public static final Unit updateAlertDialogButton(DialogButtonType type, String text, Function0 onClick, boolean enabled, int changed, n composer, int forceFlags) {
        alertDialogButton(type, text, onClick, enabled, composer, e3.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void basicAlertDialog(m modifier, Function2 title, Function2 text, Function2 confirmButton, Function2 dismissButton, Function0 onDismissRequest, long containerColor, long titleColor, long textColor, k properties, n parentComposer, int changed, int defaultMask) {
        // Bit flags telling which parameters changed since the last composition
        int dirty = changed;
        n composer = parentComposer.h(275821825);
        // Mask bits are: 0 modifier, 1 title, 2 text, 4 dismissButton, 5 onDismissRequest, 6-8 the
        // three colours, 9 properties. Bit 3 is never tested, so confirmButton always needs a
        // value.
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        }
        int titleDefault = defaultMask & 2;
        Function2 currentTitle = title;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.F(title) ? 32 : 16;
        }
        int textDefault = defaultMask & 4;
        Function2 currentText = text;
        if (textDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.F(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.F(confirmButton) ? 2048 : 1024;
        }
        int dismissButtonDefault = defaultMask & 0x10;
        Function2 currentDismissButton = dismissButton;
        if (dismissButtonDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.F(dismissButton) ? 16384 : 8192;
        }
        int dismissRequestDefault = defaultMask & 0x20;
        Function0 currentDismissRequest = onDismissRequest;
        if (dismissRequestDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.F(onDismissRequest) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // A defaulted colour gets the lower value 524288 without a comparison. Its bits are
            // cleared again further down, once the colour comes from the theme.
            dirty |= (defaultMask & 0x40) == 0 && composer.e(containerColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaultMask & 0x80) == 0 && composer.e(titleColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaultMask & 0x100) == 0 && composer.e(textColor) ? 67108864 : 33554432;
        }
        int propertiesDefault = defaultMask & 0x200;
        if (propertiesDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.V(properties) ? 536870912 : 268435456;
        }
        m currentModifier;
        k currentProperties;
        // 0x12492493 selects bit 0 and the lower bit of all ten slots. 306783378 = 0x12492492
        // means every slot reports no change.
        if (composer.p((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.G();
            // With bit 0 of changed set and O() false, the arguments are taken as already
            // resolved. The restart lambda below passes back the resolved modifier, lambdas,
            // colours and properties, so no default is computed again. The theme colour slots are
            // still cleared.
            if ((changed & 1) != 0 && !composer.O()) {
                composer.M();
                if ((defaultMask & 0x40) != 0) {
                    // ~0x380000 clears bits 19-21 (containerColor), 0xfe3fffff clears bits 22-24
                    // (titleColor) and 0xf1ffffff clears bits 25-27 (textColor). Those slots are
                    // left at zero.
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                currentModifier = modifier;
                currentProperties = properties;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m.a_4;
                } else {
                    currentModifier = modifier;
                }
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                if (dismissButtonDefault != 0) {
                    currentDismissButton = null;
                }
                if (dismissRequestDefault != 0) {
                    // The no-op is created once and reused on later runs.
                    Object remembered = composer.D();
                    if (remembered == n.a_4.a()) {
                        remembered = (Function0) () -> noOpDismissRequest();
                        composer.u(remembered);
                    }
                    currentDismissRequest = (Function0) remembered;
                }
                if ((defaultMask & 0x40) != 0) {
                    // Colours come from the AppTheme under ThemeLocals.current(). A colour the
                    // caller passes is used only when its mask bit is clear.
                    containerColor = ((AppTheme) composer.n(ThemeLocals.current())).containerColor();
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    titleColor = ((AppTheme) composer.n(ThemeLocals.current())).titleColor();
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    textColor = ((AppTheme) composer.n(ThemeLocals.current())).textColor();
                    dirty &= 0xf1ffffff;
                }
                if (propertiesDefault != 0) {
                    currentProperties = new k(false, false, false, 7, null);
                } else {
                    currentProperties = properties;
                }
            }
            composer.x();
            if (x.L()) {
                x.U(275821825, dirty, -1, "ru.zalvovik.core.ui.compose.dialog.CpBasicAlertDialog (DefaultAlertDialog.kt:94)");
            }
            // The semantics block captures nothing, so it is created once and reused.
            Object semanticsBlock = composer.D();
            n.a composerCompanion = n.a_4;
            if (semanticsBlock == composerCompanion.a()) {
                semanticsBlock = (Function1) receiver -> applyDialogSemantics((e0) receiver);
                composer.u(semanticsBlock);
            }
            m dialogModifier = i3.a(s.f(currentModifier, false, (Function1) semanticsBlock, 1, null), "alert");
            // 131072 = 0x20000 is the upper value of slot 5 (bits 16-18). The dismiss handler is
            // rebuilt only for that value or when nothing is cached.
            boolean dismissRequestChanged = (dirty & 0x70000) == 131072;
            Object dismissHandler = composer.D();
            if (dismissRequestChanged || dismissHandler == composerCompanion.a()) {
                Function0 dismissAction = currentDismissRequest;
                dismissHandler = (Function0) () -> invokeAction(dismissAction);
                composer.u(dismissHandler);
            }
            // The shifts move slots to the argument positions of the call below. Title goes from
            // slot 1 to 5, text from 2 to 6, confirmButton from 3 to 1, dismissButton from 4 to 3
            // and containerColor from 6 to 8. In the second int, titleColor and textColor move to
            // slots 0-1 (10-11) and properties to slot 3 (13). 4752 = 0x1290 marks arguments 4, 7,
            // 9 and 12, which are passed as null, 0L and 0.0F.
            int shiftedDirty = dirty << 12;
            j.b((Function0) dismissHandler, confirmButton, dialogModifier, currentDismissButton, null, currentTitle, currentText, null, containerColor, 0L, titleColor, textColor, 0.0F, currentProperties, composer,
                    0x70000 & shiftedDirty | (dirty >> 6 & 0x70 | dirty >> 3 & 0x1c00) | 0x380000 & shiftedDirty | 0xe000000 & dirty << 6,
                    dirty >> 21 & 0x7e | dirty >> 18 & 0x1c00, 4752);
            if (x.L()) {
                x.T();
            }
        } else {
            composer.M();
            currentModifier = modifier;
            currentProperties = properties;
        }
        // The restart lambda captures the resolved values, which the bit-0 branch above relies on.
        z3 scope = composer.k();
        if (scope != null) {
            m finalModifier = currentModifier;
            Function2 finalTitle = currentTitle;
            Function2 finalText = currentText;
            Function2 finalDismissButton = currentDismissButton;
            Function0 finalDismissRequest = currentDismissRequest;
            long finalContainerColor = containerColor;
            long finalTitleColor = titleColor;
            long finalTextColor = textColor;
            k finalProperties = currentProperties;
            scope.a((innerComposer, innerChanged) -> updateBasicAlertDialog(finalModifier, finalTitle, finalText, confirmButton, finalDismissButton, finalDismissRequest, finalContainerColor, finalTitleColor, finalTextColor, finalProperties, changed, defaultMask, (n) innerComposer,
                    (Integer) innerChanged));
        }
    }

    public static final Unit noOpDismissRequest() {
        return Unit.INSTANCE;
    }

    public static final Unit applyDialogSemantics(e0 semantics) {
        c0.a(semantics, true);
        return Unit.INSTANCE;
    }

    public static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit updateBasicAlertDialog(m modifier, Function2 title, Function2 text, Function2 confirmButton, Function2 dismissButton, Function0 onDismissRequest, long containerColor, long titleColor, long textColor, k properties, int changed, int defaultMask, n composer, int forceFlags) {
        basicAlertDialog(modifier, title, text, confirmButton, dismissButton, onDismissRequest, containerColor, titleColor, textColor, properties, composer, e3.a(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Defaults: title, message, negative text and negative click are null. The positive text is
     * the literal "positiveButtonText". Both buttons are disabled. The positive click is a no-op
     * and the dismiss request is noOpNegativeClick. Mask bit i matches parameter i, from title
     * (bit 0) to properties (bit 9).
     */
    public static final void defaultAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText, Function0 onPositiveClick, boolean positiveButtonEnabled, Function0 onNegativeClick, boolean negativeButtonEnabled, Function0 onDismissRequest, k properties, n parentComposer, int changed, int defaultMask) {
        // Bit flags telling which parameters changed since the last composition
        int dirty = changed;
        n composer = parentComposer.h(1753199307);
        int titleDefault = defaultMask & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(title) ? 4 : 2) | changed;
        }
        int messageDefault = defaultMask & 2;
        if (messageDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.V(message) ? 32 : 16;
        }
        int positiveTextDefault = defaultMask & 4;
        if (positiveTextDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.V(positiveButtonText) ? 256 : 128;
        }
        int negativeTextDefault = defaultMask & 8;
        if (negativeTextDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.V(negativeButtonText) ? 2048 : 1024;
        }
        int positiveClickDefault = defaultMask & 0x10;
        if (positiveClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.F(onPositiveClick) ? 16384 : 8192;
        }
        int positiveEnabledDefault = defaultMask & 0x20;
        if (positiveEnabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.b(positiveButtonEnabled) ? 131072 : 65536;
        }
        int negativeClickDefault = defaultMask & 0x40;
        if (negativeClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.F(onNegativeClick) ? 1048576 : 524288;
        }
        int negativeEnabledDefault = defaultMask & 0x80;
        if (negativeEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.b(negativeButtonEnabled) ? 8388608 : 4194304;
        }
        int dismissRequestDefault = defaultMask & 0x100;
        if (dismissRequestDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.F(onDismissRequest) ? 67108864 : 33554432;
        }
        int propertiesDefault = defaultMask & 0x200;
        if (propertiesDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.V(properties) ? 536870912 : 268435456;
        }
        String currentTitle = title;
        String currentMessage = message;
        String currentPositiveText = positiveButtonText;
        String currentNegativeText = negativeButtonText;
        Function0 currentPositiveClick = onPositiveClick;
        boolean currentPositiveEnabled = positiveButtonEnabled;
        Function0 currentNegativeClick;
        boolean currentNegativeEnabled = negativeButtonEnabled;
        Function0 currentDismissRequest;
        k currentProperties;
        // Same ten-slot test as in basicAlertDialog. There is no bit-0 branch here, so defaults
        // are resolved again on every run.
        if (composer.p((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (positiveTextDefault != 0) {
                currentPositiveText = "positiveButtonText";
            }
            if (negativeTextDefault != 0) {
                currentNegativeText = null;
            }
            if (positiveClickDefault != 0) {
                Object remembered = composer.D();
                if (remembered == n.a_4.a()) {
                    remembered = (Function0) () -> noOpPositiveClick();
                    composer.u(remembered);
                }
                currentPositiveClick = (Function0) remembered;
            }
            if (positiveEnabledDefault != 0) {
                currentPositiveEnabled = false;
            }
            if (negativeClickDefault != 0) {
                currentNegativeClick = null;
            } else {
                currentNegativeClick = onNegativeClick;
            }
            if (negativeEnabledDefault != 0) {
                currentNegativeEnabled = false;
            }
            if (dismissRequestDefault != 0) {
                Object remembered = composer.D();
                if (remembered == n.a_4.a()) {
                    remembered = (Function0) () -> noOpNegativeClick();
                    composer.u(remembered);
                }
                currentDismissRequest = (Function0) remembered;
            } else {
                currentDismissRequest = onDismissRequest;
            }
            if (propertiesDefault != 0) {
                currentProperties = new k(false, false, false, 7, null);
            } else {
                currentProperties = properties;
            }
            if (x.L()) {
                x.U(1753199307, dirty, -1, "ru.zalvovik.core.ui.compose.dialog.DefaultAlertDialog (DefaultAlertDialog.kt:40)");
            }
            // Title, message and negative button are shown only when their texts are given
            b titleContent;
            if (currentTitle == null) {
                // Each branch uses its own key, one apart. Keep the W/Q pair on the null branch
                // even though nothing is emitted between them.
                composer.W(-1536169850);
                composer.Q();
                titleContent = null;
            } else {
                composer.W(-1536169849);
                String titleText = currentTitle;
                // This key matches the one traced in alertTitle, and the message and button keys
                // below match theirs as well.
                titleContent = androidx.compose.runtime.internal.h.d(1457606341, true,
                        (Function2) (innerComposer, innerChanged) -> alertTitle(titleText, (n) innerComposer, (Integer) innerChanged), composer, 54);
                composer.Q();
            }
            b messageContent;
            if (currentMessage == null) {
                composer.W(-1535966273);
                composer.Q();
                messageContent = null;
            } else {
                composer.W(-1535966272);
                String messageText = currentMessage;
                messageContent = androidx.compose.runtime.internal.h.d(-897720523, true,
                        (Function2) (innerComposer, innerChanged) -> alertMessage(messageText, (n) innerComposer, (Integer) innerChanged), composer, 54);
                composer.Q();
            }
            b negativeContent;
            if (currentNegativeText == null) {
                composer.W(-1535463546);
                composer.Q();
                negativeContent = null;
            } else {
                // A negative button exists only when its text is non-null. A negative click given
                // without text shows no button.
                composer.W(-1535463545);
                String negativeText = currentNegativeText;
                Function0 negativeClick = currentNegativeClick;
                boolean negativeEnabled = currentNegativeEnabled;
                negativeContent = androidx.compose.runtime.internal.h.d(-493455925, true,
                        (Function2) (innerComposer, innerChanged) -> negativeButton(negativeText, negativeClick, negativeEnabled, (n) innerComposer, (Integer) innerChanged), composer, 54);
                composer.Q();
            }
            String positiveText = currentPositiveText;
            Function0 positiveClick = currentPositiveClick;
            boolean positiveEnabled = currentPositiveEnabled;
            // The null modifier and the 0L colours are replaced inside, because 449 = 0x1C1 sets
            // mask bits 0, 6, 7 and 8. dirty >> 9 & 0x70000 moves onDismissRequest from slot 8 to
            // slot 5, and properties keeps bits 28-30. 0xc00 fills confirmButton's flag bits, so
            // it is not compared. The title, text and dismissButton slots stay zero and are
            // compared inside.
            basicAlertDialog(null, titleContent, messageContent,
                    androidx.compose.runtime.internal.h.d(614446430, true,
                    (Function2) (innerComposer, innerChanged) -> positiveButton(positiveText, positiveClick, positiveEnabled, (n) innerComposer, (Integer) innerChanged), composer, 54), negativeContent, currentDismissRequest,
                    0L, 0L, 0L, currentProperties, composer, dirty >> 9 & 0x70000 | 0xc00 | dirty & 0x70000000, 449);
            if (x.L()) {
                x.T();
            }
        } else {
            // On a skip, the restart lambda still needs every value, so the raw arguments are
            // carried over.
            composer.M();
            currentNegativeClick = onNegativeClick;
            currentDismissRequest = onDismissRequest;
            currentProperties = properties;
        }
        // The restart lambda passes the resolved values with the original changed and defaultMask.
        z3 scope = composer.k();
        if (scope != null) {
            String finalTitle = currentTitle;
            String finalMessage = currentMessage;
            String finalPositiveText = currentPositiveText;
            String finalNegativeText = currentNegativeText;
            Function0 finalPositiveClick = currentPositiveClick;
            boolean finalPositiveEnabled = currentPositiveEnabled;
            Function0 finalNegativeClick = currentNegativeClick;
            boolean finalNegativeEnabled = currentNegativeEnabled;
            Function0 finalDismissRequest = currentDismissRequest;
            k finalProperties = currentProperties;
            scope.a((innerComposer, innerChanged) -> updateDefaultAlertDialog(finalTitle, finalMessage, finalPositiveText, finalNegativeText, finalPositiveClick, finalPositiveEnabled, finalNegativeClick, finalNegativeEnabled, finalDismissRequest, finalProperties, changed, defaultMask, (n) innerComposer,
                    (Integer) innerChanged));
        }
    }
}
