/*
 * Binds an already-inflated digital-card settings screen with a ConstraintLayout root, a feature
 * list, a toolbar and an icon button. bind looks up the three children in declaration order. It
 * either returns a complete binding or throws NullPointerException naming the first id it could
 * not find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.IconButtonView;

public final class DigitalCardSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView digitalCardSettingsFeaturesList;

    @NonNull
    public final ZalvovikToolbar digitalCardSettingsToolbar;

    @NonNull
    public final IconButtonView mirPayButton;

    public DigitalCardSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView digitalCardSettingsFeaturesList, @NonNull ZalvovikToolbar digitalCardSettingsToolbar, @NonNull IconButtonView mirPayButton) {
        this.rootView = rootView;
        this.digitalCardSettingsFeaturesList = digitalCardSettingsFeaturesList;
        this.digitalCardSettingsToolbar = digitalCardSettingsToolbar;
        this.mirPayButton = mirPayButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DigitalCardSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the failed lookup. For example, if the list and toolbar are found
        // but mirPayButton is absent, id equals ResourceIds.mirPayButton and the exception reports
        // that resource name.
        missingId: {
            id = ResourceIds.digitalCardSettingsFeaturesList;
            RecyclerView digitalCardSettingsFeaturesList = ViewBindings.findChildViewById(rootView, id);
            if (digitalCardSettingsFeaturesList == null) {
                break missingId;
            }

            id = ResourceIds.digitalCardSettingsToolbar;
            ZalvovikToolbar digitalCardSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (digitalCardSettingsToolbar == null) {
                break missingId;
            }

            id = ResourceIds.mirPayButton;
            // A view with this id but a type other than IconButtonView fails with
            // ClassCastException rather than the missing-view message.
            IconButtonView mirPayButton = ViewBindings.findChildViewById(rootView, id);
            if (mirPayButton == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a wrong root type surfaces
            // here as ClassCastException.
            return new DigitalCardSettingsBinding((ConstraintLayout) rootView,
                    digitalCardSettingsFeaturesList, digitalCardSettingsToolbar, mirPayButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
