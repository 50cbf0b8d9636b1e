/*
 * Builds a Material alert dialog from the DialogRequest held by the fragment, then forwards button
 * clicks, the show event and dismissal to the optional Kotlin callbacks in that request.
 * onCreateDialog picks a theme, turns resource ids into text, builds the dialog and sets the title
 * and message. The show listener then applies hyphenation and only then installs the dismiss
 * listener. On dismissal the dismiss callback runs before the fragment removes itself.
 */
package ru.zalvovik.newwallet.presentation.core.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvovik.newwallet.Style;
import ru.zalvovik.newwallet.domain.model.DialogRequest;

/**
 * Alert dialog with three different actions onClicks:
 * - positive button, common good action
 * - negative button, common bad action
 * - dismiss, user closed dialog, cancel dialog callbacks
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Every method here dereferences this request, so dialog creation and each later callback need
     * it to be non-null.
     */
    public final DialogRequest params;

    public AlertDialogFragment(DialogRequest params) {
        super();
        this.params = params;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The colored-positive flag picks the alternative theme; any other request gets the
        // default alert theme.
        final int stylId = params.isColoredPositiveButton()
                ? Style.AlertDialogRedPositiveButtonTheme
                : Style.AlertDialogTheme;

        // A null resource id yields an empty label, so getString is never called without an id.
        final var positiveText = params.getPositiveButtonText() != null ? getString(params.getPositiveButtonText().intValue()) : "";
        final var negativeText = params.getNegativeButtonText() != null ? getString(params.getNegativeButtonText().intValue()) : "";

        // The one cancelable value from the request drives the builder here and also the
        // touch-outside and fragment flags set below.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(requireContext(), stylId)
                .setCancelable(params.isCancelable())
                .setPositiveButton(positiveText, (dialog, which) -> onPositiveClick(dialog, which))
                .setNegativeButton(negativeText, (dialog, which) -> onNegativeClick(dialog, which))
                .create();

        if (params.getTitle() != null) {
            int titleId = params.getTitle().intValue();
            // Title format arguments are spread into getString as varargs; with arguments ["5"]
            // and a resource "%1$s items" the title becomes "5 items". An empty argument list uses
            // the plain resource.
            if (params.getTitleParams() != null && !params.getTitleParams().isEmpty()) {
                alertDialog.setTitle(getString(titleId, params.getTitleParams().toArray()));
            } else {
                alertDialog.setTitle(getString(titleId));
            }
        }

        if (params.getMessage() != null) {
            alertDialog.setMessage(params.getMessage());
        }

        // The resource message is applied after the literal one, so it wins when a request sets
        // both.
        if (params.getMessageId() != null) {
            alertDialog.setMessage(getString(params.getMessageId().intValue()));
        }

        alertDialog.setCanceledOnTouchOutside(params.isCancelable());
        // DialogFragment keeps its own cancelable flag and applies it to the dialog it shows, so
        // it is set here as well as on the dialog itself.
        setCancelable(params.isCancelable());

        // The listener captures the built dialog so onShow can attach the dismiss listener to that
        // exact instance.
        alertDialog.setOnShowListener(dialog -> onShow(alertDialog, dialog));
        return alertDialog;
    }

    /**
     * Runs the request's show callback first, then hyphenation, then registers dismissal, so only
     * a dialog that has been shown reaches onDialogDismissed.
     */
    private void onShow(@NonNull final AlertDialog alertDialog, @NonNull final DialogInterface dialog) {
        Function1<DialogInterface, Unit> listener = params.getSetOnShowListener();
        if (listener != null) {
            listener.invoke(dialog);
        }

        Number hyphenation = params.getHyphenationFrequency();
        if (hyphenation != null) {
            final var currentDialog = getDialog();
            if (currentDialog != null) {
                // This is the platform alert layout's message view; if no message view is found,
                // hyphenation is skipped.
                final TextView messageView = currentDialog.findViewById(android.R.id.message);
                if (messageView != null) {
                    messageView.setHyphenationFrequency(hyphenation.intValue());
                }
            }
        }
        alertDialog.setOnDismissListener(this::onDialogDismissed);
    }

    /**
     * The request's callback runs before the fragment is removed; dismissAllowingStateLoss lets
     * removal proceed even after the host state is saved.
     */
    private void onDialogDismissed(@NonNull final DialogInterface dialog) {
        Function1<DialogInterface, Unit> dismissListener = params.getDismissClickListener();
        if (dismissListener != null) {
            dismissListener.invoke(dialog);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Listeners receive the dialog's DialogInterface. With no listener, the click only
     * closes the dialog.
     */
    private void onPositiveClick(@NonNull final DialogInterface dialog, final int which) {
        Function1<DialogInterface, Unit> listener = params.getPositiveButtonClickListener();
        if (listener != null) {
            listener.invoke(dialog);
        }
    }

    /**
     * Mirrors onPositiveClick: the callback gets only the DialogInterface and never the button
     * index.
     */
    private void onNegativeClick(@NonNull final DialogInterface dialog, final int which) {
        Function1<DialogInterface, Unit> listener = params.getNegativeButtonClickListener();
        if (listener != null) {
            listener.invoke(dialog);
        }
    }
}
