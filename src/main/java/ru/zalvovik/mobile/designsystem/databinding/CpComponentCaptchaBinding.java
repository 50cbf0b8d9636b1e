/*
 * Gathers the captcha layout's image, input, refresh icon and separator into one object. inflate
 * attaches the layout to a non-null parent and then binds that parent, so getRoot returns it. bind
 * looks up the four children in a fixed order through nested checks. Only when all four are found
 * is a binding built; otherwise an exception names the first missing ID. Callers keep the instance
 * to reach these views later without looking them up again.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

/**
 * Class for cp_component_captcha.xml layout binding.
 */
public final class CpComponentCaptchaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final CpInputComponent captchaInput;

    @NonNull
    public final ImageView refreshCaptcha;

    @NonNull
    public final CpSeparatorHComponent separator;

    /**
     * Only stores references; all validation happens in bind.
     */
    private CpComponentCaptchaBinding(@NonNull final View rootView,
            @NonNull final ImageView captchaImage,
            @NonNull final CpInputComponent captchaInput,
            @NonNull final ImageView refreshCaptcha,
            @NonNull final CpSeparatorHComponent separator) {
        this.rootView = rootView;
        this.captchaImage = captchaImage;
        this.captchaInput = captchaInput;
        this.refreshCaptcha = refreshCaptcha;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentCaptchaBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the layout's views to it, so the bind that
        // follows finds them beneath parent.
        inflater.inflate(R.layout.cp_component_captcha, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentCaptchaBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup and read after the nested block, so it always
        // records the most recent lookup; the order of the assignments decides which ID gets
        // reported.
        int id;
        id = R.id.captchaImage;
        final ImageView captchaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (captchaImage != null) {
            id = R.id.captchaInput;
            final CpInputComponent captchaInput = (CpInputComponent) ViewBindings.findChildViewById(rootView, id);
            if (captchaInput != null) {
                id = R.id.refreshCaptcha;
                final ImageView refreshCaptcha = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (refreshCaptcha != null) {
                    id = R.id.separator;
                    // Checked last, so a layout missing both refreshCaptcha and separator reports
                    // refreshCaptcha.
                    final CpSeparatorHComponent separator = (CpSeparatorHComponent) ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        return new CpComponentCaptchaBinding(rootView, captchaImage, captchaInput,
                            refreshCaptcha, separator);
                    }
                }
            }
        }
        // Only reached when a lookup returned null, because every successful path returns inside
        // the nest.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
