/*
 * Binds one instruction step row: a LinearLayout holding the step number and its text. The row can
 * come from an existing view or from inflating the row layout. inflate hands the new row to bind,
 * which checks instructionStepText and then numberOfStep and fails on the first one that is
 * absent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class InstructionStepBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView instructionStepText;

    @NonNull
    public final TextView numberOfStep;

    public InstructionStepBinding(@NonNull LinearLayout rootView, @NonNull TextView instructionStepText, @NonNull TextView numberOfStep) {
        this.rootView = rootView;
        this.instructionStepText = instructionStepText;
        this.numberOfStep = numberOfStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstructionStepBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup so that a break reports the missing view. For example,
        // a row lacking numberOfStep puts that resource name in the message.
        missingId: {
            id = ResourceIds.instructionStepText;
            TextView instructionStepText = ViewBindings.findChildViewById(rootView, id);
            if (instructionStepText == null) {
                break missingId;
            }

            id = ResourceIds.numberOfStep;
            TextView numberOfStep = ViewBindings.findChildViewById(rootView, id);
            if (numberOfStep == null) {
                break missingId;
            }

            return new InstructionStepBinding((LinearLayout) rootView, instructionStepText,
                    numberOfStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InstructionStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row detached while still using parent to build its layout
        // params. parent may be null when the row is not being attached.
        View root = inflater.inflate(Layout2.item_instruction, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
