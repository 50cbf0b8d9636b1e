/*
 * Binds a numeric keypad's views to final fields: ten digit text views, an exit text view, and
 * backspace and fingerprint images. The inflate method adds the layout's views straight into the
 * caller's parent and binds that parent, so getRoot returns the group the caller supplied. The
 * bind method finds the thirteen views in a fixed order, from digit0 through digit9, then exit,
 * backspace and fingerprint. It returns a complete binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id that was missing. Callers reach the keys only through these public fields, because the
 * constructor is private and both factories go through bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the num_pad_view layout, written from its callers.
 */
public final class NumPadViewBinding implements ViewBinding {

    /**
     * Is the view handed to bind. Through inflate, this is the parent group rather than a view
     * inflated on its own.
     */
    @NonNull
    private final View rootView;

    /**
     * The ten digit fields, digit0 to digit9, are each matched to the id of the same name in bind.
     */
    @NonNull
    public final TextView digit0;

    @NonNull
    public final TextView digit1;

    @NonNull
    public final TextView digit2;

    @NonNull
    public final TextView digit3;

    @NonNull
    public final TextView digit4;

    @NonNull
    public final TextView digit5;

    @NonNull
    public final TextView digit6;

    @NonNull
    public final TextView digit7;

    @NonNull
    public final TextView digit8;

    @NonNull
    public final TextView digit9;

    /**
     * Exit is typed as a TextView while backspace and fingerprint are ImageViews. A layout view of
     * another type under any of these ids fails with a ClassCastException in bind, not with the
     * missing-id error.
     */
    @NonNull
    public final TextView exit;

    @NonNull
    public final ImageView backspace;

    @NonNull
    public final ImageView fingerprint;

    private NumPadViewBinding(@NonNull View rootView, @NonNull TextView digit0, @NonNull TextView digit1, @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4, @NonNull TextView digit5, @NonNull TextView digit6, @NonNull TextView digit7, @NonNull TextView digit8, @NonNull TextView digit9, @NonNull TextView exit, @NonNull ImageView backspace, @NonNull ImageView fingerprint) {
        this.rootView = rootView;
        this.digit0 = digit0;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.digit9 = digit9;
        this.exit = exit;
        this.backspace = backspace;
        this.fingerprint = fingerprint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Parent must be non-null because the layout is attached to it during inflation. No separate
     * root is created, so the returned binding wraps parent itself.
     */
    @NonNull
    public static NumPadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.num_pad_view, parent);
        return bind(parent);
    }

    @NonNull
    public static NumPadViewBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up, so the code after the labelled block knows
        // which view was absent.
        int id;
        // A null result from any lookup breaks out of this block, which skips the constructor and
        // reaches the throw. Lookups after the failing one never run.
        missingId: {
            id = R.id.digit0;
            TextView digit0 = ViewBindings.findChildViewById(rootView, id);
            if (digit0 == null) {
                break missingId;
            }

            id = R.id.digit1;
            TextView digit1 = ViewBindings.findChildViewById(rootView, id);
            if (digit1 == null) {
                break missingId;
            }

            id = R.id.digit2;
            TextView digit2 = ViewBindings.findChildViewById(rootView, id);
            if (digit2 == null) {
                break missingId;
            }

            id = R.id.digit3;
            TextView digit3 = ViewBindings.findChildViewById(rootView, id);
            if (digit3 == null) {
                break missingId;
            }

            id = R.id.digit4;
            TextView digit4 = ViewBindings.findChildViewById(rootView, id);
            if (digit4 == null) {
                break missingId;
            }

            id = R.id.digit5;
            TextView digit5 = ViewBindings.findChildViewById(rootView, id);
            if (digit5 == null) {
                break missingId;
            }

            id = R.id.digit6;
            TextView digit6 = ViewBindings.findChildViewById(rootView, id);
            if (digit6 == null) {
                break missingId;
            }

            id = R.id.digit7;
            TextView digit7 = ViewBindings.findChildViewById(rootView, id);
            if (digit7 == null) {
                break missingId;
            }

            id = R.id.digit8;
            TextView digit8 = ViewBindings.findChildViewById(rootView, id);
            if (digit8 == null) {
                break missingId;
            }

            id = R.id.digit9;
            TextView digit9 = ViewBindings.findChildViewById(rootView, id);
            if (digit9 == null) {
                break missingId;
            }

            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.backspace;
            ImageView backspace = ViewBindings.findChildViewById(rootView, id);
            if (backspace == null) {
                break missingId;
            }

            // Fingerprint is looked up last, so it is reported as missing only when the twelve
            // views before it were all found.
            id = R.id.fingerprint;
            ImageView fingerprint = ViewBindings.findChildViewById(rootView, id);
            if (fingerprint == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views, which keeps every
            // @NonNull field of the binding filled.
            return new NumPadViewBinding(rootView, digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, exit, backspace, fingerprint);
        }
        // Resolves the recorded id to its resource name for the exception text. For example, a
        // layout lacking only the exit view reports exit after the ten digit lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
