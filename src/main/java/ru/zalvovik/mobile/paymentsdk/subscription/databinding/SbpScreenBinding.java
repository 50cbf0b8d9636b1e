/*
 * Binds the status screen's already-inflated view tree, looking up its three buttons, two Material
 * texts, description, icon, logo and top bar once and keeping them in final fields. Unlike the
 * inflate-based bindings, bind expects the caller to have created the view.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import ru.zalvovik.mobile.paymentsdk.subscription.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.SbpLogoView;

public final class SbpScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CpButtonComponent primaryButton;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final SbpLogoView sbpLogo;

    public final CpButtonComponent secondaryButton;

    public final ImageView iconImage;

    public final CpButtonComponent tertiaryButton;

    public final TextView descriptionText;

    public final CpTopAppBarComponent topAppBar;

    /**
     * Assigns each field one-to-one from the arguments without checks; rootView is stored as
     * rootLayout, which getRoot returns.
     */
    public SbpScreenBinding(ConstraintLayout rootView,
                            CpButtonComponent primaryButton, MaterialTextView titleText,
                            MaterialTextView subtitleText, SbpLogoView sbpLogo,
                            CpButtonComponent secondaryButton, ImageView iconImage,
                            CpButtonComponent tertiaryButton, TextView descriptionText,
                            CpTopAppBarComponent topAppBar) {
        this.rootLayout = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sbpLogo = sbpLogo;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.tertiaryButton = tertiaryButton;
        this.descriptionText = descriptionText;
        this.topAppBar = topAppBar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Binds the status screen layout (cpsb_fragment_status_redesign). */
    public static SbpScreenBinding bind(View rootView) {
        // The root must be a ConstraintLayout. Each lookup searches inside rootView and is cast to
        // its parameter's type, so a view of the wrong class throws and an absent id gives null.
        // Argument order must match the constructor: primary button, title, subtitle, logo,
        // secondary button, icon, tertiary button, description, top bar.
        return new SbpScreenBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.primaryButton), rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.subtitleText), rootView.findViewById(R.id.sbpLogo),
                rootView.findViewById(R.id.secondaryButton), rootView.findViewById(R.id.iconImage),
                rootView.findViewById(R.id.tertiaryButton), rootView.findViewById(R.id.descriptionText),
                rootView.findViewById(R.id.topAppBar));
    }
}
