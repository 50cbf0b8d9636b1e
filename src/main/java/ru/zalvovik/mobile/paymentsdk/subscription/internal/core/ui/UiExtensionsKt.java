/*
 * Small helpers for fragments and views. withArguments fills a fragment's arguments from key-value
 * pairs and returns the same fragment, so it can be chained. setupButtonInsets makes a button pad
 * its bottom edge by the navigation bar inset, which applyBottomInset works out each time insets
 * are dispatched.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.Pair;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign.SbpRefillFragment;

public abstract class UiExtensionsKt {
    public static final Fragment withArguments(Fragment fragment, Pair... args) {
        // Replaces any arguments the fragment already had with a new bundle.
        fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(args, args.length)));
        return fragment;
    }

    public static final void setupButtonInsets(SbpRefillFragment fragment, CpButtonComponent button) {
        // Replaces any inset listener already set on the button; the fragment argument is not
        // read.
        ViewCompat.setOnApplyWindowInsetsListener(button, UiExtensionsKt::applyBottomInset);
    }

    // Sets the view's bottom padding to the bottom inset, keeping the other paddings
    public static final WindowInsetsCompat applyBottomInset(View view, WindowInsetsCompat insets) {
        // Only the navigation bar inset counts; a 48 px bar gives a bottom padding of 48, and no
        // bar gives 0.
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
