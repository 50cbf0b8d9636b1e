/*
 * Wraps DocumentSendingSuccessDialogParams in a navigation FragmentScreen for the document-sent
 * success dialog. getFragment and createFragment both build the dialog from the same params
 * through DocumentSendingSuccessDialog's companion newInstance.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.sendingsuccess;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class DocumentSendingSuccessScreen extends FragmentScreen {

    /**
     * @params метаданные для экрана успеха отправки документа.
     */
    public final DocumentSendingSuccessDialogParams params;

    public DocumentSendingSuccessScreen(DocumentSendingSuccessDialogParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // Delegates to createFragment, so both entry points return a dialog built the same way.
        return createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return DocumentSendingSuccessDialog.Companion.newInstance(params);
    }
}
