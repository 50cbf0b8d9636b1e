/*
 * Binds an already-inflated Sbp acceptance screen. Its ConstraintLayout root holds confirm and
 * dismiss controls, an account card, text fields, images, a progress bar, an error placeholder, a
 * content group and a toolbar. bind looks up the fifteen children in a fixed order. It either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * cannot find. The root is cast to ConstraintLayout only at the constructor call.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class SbpAcceptanceBinding implements ViewBinding {

    /**
     * This is the root view passed to bind, narrowed to ConstraintLayout by the cast at
     * construction.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The confirm control is a MaterialButton, while the dismiss control below is typed only as a
     * TextView. Code touching them must respect those types.
     */
    @NonNull
    public final MaterialButton acceptanceConfirmButton;

    @NonNull
    public final TextView acceptanceDismissButton;

    @NonNull
    public final InfoPlaceHolderView acceptancePlaceholderError;

    @NonNull
    public final CardView acceptanceSbpAccount;

    @NonNull
    public final ResizableProgressBar acceptanceSbpProgressBar;

    @NonNull
    public final TextView acceptanceTitle;

    @NonNull
    public final TextView accountTitle;

    /**
     * A ConstraintLayout Group holds no content of its own. In that library it sets the visibility
     * of the views it references.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final TextView memberId;

    @NonNull
    public final TextView phone;

    @NonNull
    public final ZalvovikToolbar sbpAcceptanceToolbar;

    @NonNull
    public final TextView sbpCondition;

    @NonNull
    public final TextView title;

    public SbpAcceptanceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton acceptanceConfirmButton, @NonNull TextView acceptanceDismissButton, @NonNull InfoPlaceHolderView acceptancePlaceholderError, @NonNull CardView acceptanceSbpAccount, @NonNull ResizableProgressBar acceptanceSbpProgressBar, @NonNull TextView acceptanceTitle, @NonNull TextView accountTitle, @NonNull Group contentGroup, @NonNull ImageView icon, @NonNull ImageView imageView18, @NonNull TextView memberId, @NonNull TextView phone, @NonNull ZalvovikToolbar sbpAcceptanceToolbar, @NonNull TextView sbpCondition, @NonNull TextView title) {
        this.rootView = rootView;
        this.acceptanceConfirmButton = acceptanceConfirmButton;
        this.acceptanceDismissButton = acceptanceDismissButton;
        this.acceptancePlaceholderError = acceptancePlaceholderError;
        this.acceptanceSbpAccount = acceptanceSbpAccount;
        this.acceptanceSbpProgressBar = acceptanceSbpProgressBar;
        this.acceptanceTitle = acceptanceTitle;
        this.accountTitle = accountTitle;
        this.contentGroup = contentGroup;
        this.icon = icon;
        this.imageView18 = imageView18;
        this.memberId = memberId;
        this.phone = phone;
        this.sbpAcceptanceToolbar = sbpAcceptanceToolbar;
        this.sbpCondition = sbpCondition;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type, which still satisfies ViewBinding.getRoot
        // returning View.
        return rootView;
    }

    @NonNull
    public static SbpAcceptanceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break carries the failed id out of the block. Across
        // fifteen checks in order, the first absent view is the one reported. For example, if icon
        // and title are both missing, the message names icon.
        missingId: {
            id = ResourceIds.acceptanceConfirmButton;
            // findChildViewById searches beneath rootView and casts to the declared type. A view
            // with this id but of another class throws ClassCastException instead of the
            // missing-view error.
            MaterialButton acceptanceConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceConfirmButton == null) {
                break missingId;
            }

            id = ResourceIds.acceptanceDismissButton;
            TextView acceptanceDismissButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceDismissButton == null) {
                break missingId;
            }

            id = ResourceIds.acceptancePlaceholderError;
            InfoPlaceHolderView acceptancePlaceholderError = ViewBindings.findChildViewById(rootView, id);
            if (acceptancePlaceholderError == null) {
                break missingId;
            }

            id = ResourceIds.acceptanceSbpAccount;
            CardView acceptanceSbpAccount = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceSbpAccount == null) {
                break missingId;
            }

            id = ResourceIds.acceptanceSbpProgressBar;
            ResizableProgressBar acceptanceSbpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceSbpProgressBar == null) {
                break missingId;
            }

            id = ResourceIds.acceptanceTitle;
            TextView acceptanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (acceptanceTitle == null) {
                break missingId;
            }

            id = ResourceIds.accountTitle;
            TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }

            id = ResourceIds.contentGroup;
            // A Group is a view in the hierarchy, so it is looked up the same way as the visible
            // widgets.
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = ResourceIds.memberId;
            TextView memberId = ViewBindings.findChildViewById(rootView, id);
            if (memberId == null) {
                break missingId;
            }

            id = ResourceIds.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = ResourceIds.sbpAcceptanceToolbar;
            ZalvovikToolbar sbpAcceptanceToolbar = ViewBindings.findChildViewById(rootView, id);
            if (sbpAcceptanceToolbar == null) {
                break missingId;
            }

            id = ResourceIds.sbpCondition;
            TextView sbpCondition = ViewBindings.findChildViewById(rootView, id);
            if (sbpCondition == null) {
                break missingId;
            }

            // The title id is checked last. title and acceptanceTitle are separate ids bound to
            // separate fields.
            id = ResourceIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Several TextView and ImageView parameters sit side by side. The order here must
            // match the field order, because a swap would compile and bind the wrong views.
            return new SbpAcceptanceBinding((ConstraintLayout) rootView, acceptanceConfirmButton,
                    acceptanceDismissButton, acceptancePlaceholderError, acceptanceSbpAccount,
                    acceptanceSbpProgressBar, acceptanceTitle, accountTitle, contentGroup, icon,
                    imageView18, memberId, phone, sbpAcceptanceToolbar, sbpCondition, title);
        }
        // This runs only after a break. getResourceName maps the stored id to its
        // package:type/entry name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
