/*
 * Binds fragment_pass_code, whose ConstraintLayout root holds a padlock image, a NewPassCodeView,
 * a PassCodeNumpadView and an InfoPlaceHolderView for errors. inflate creates the tree and passes
 * it to bind. bind resolves the four children by id in the order they are declared, and the
 * private constructor stores them in final public fields.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.NewPassCodeView;
import ru.zalvovik.newwallet.component.PassCodeNumpadView;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

/**
 * View binding for the fragment_pass_code layout, written from its callers.
 */
public final class FragmentPassCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView padlockImage;

    @NonNull
    public final NewPassCodeView passCodeView;

    @NonNull
    public final PassCodeNumpadView numpad;

    /**
     * Marked NonNull because bind refuses to build a binding without it. Nothing in this class
     * changes its visibility.
     */
    @NonNull
    public final InfoPlaceHolderView errorPlaceholder;

    private FragmentPassCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView padlockImage, @NonNull NewPassCodeView passCodeView, @NonNull PassCodeNumpadView numpad, @NonNull InfoPlaceHolderView errorPlaceholder) {
        this.rootView = rootView;
        this.padlockImage = padlockImage;
        this.passCodeView = passCodeView;
        this.numpad = numpad;
        this.errorPlaceholder = errorPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attach, so the root
        // has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pass_code, parent, false);
        // Adding here, rather than inside inflater.inflate, keeps the returned root as the new
        // view. With a null parent this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.padlockImage;
            ImageView padlockImage = ViewBindings.findChildViewById(rootView, id);
            if (padlockImage == null) {
                break missingId;
            }

            id = R.id.passCodeView;
            NewPassCodeView passCodeView = ViewBindings.findChildViewById(rootView, id);
            if (passCodeView == null) {
                break missingId;
            }

            id = R.id.numpad;
            PassCodeNumpadView numpad = ViewBindings.findChildViewById(rootView, id);
            if (numpad == null) {
                break missingId;
            }

            // Checked last, so if both numpad and errorPlaceholder are absent, the exception names
            // numpad, the earlier of the two.
            id = R.id.errorPlaceholder;
            InfoPlaceHolderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (errorPlaceholder == null) {
                break missingId;
            }

            return new FragmentPassCodeBinding((ConstraintLayout) rootView, padlockImage, passCodeView, numpad, errorPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
