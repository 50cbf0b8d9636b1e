/*
 * Abstract AlertDialogFragment subtype whose constructor supplies no request, plus an empty nested
 * marker class.
 */
package ru.zalvovik.newwallet.presentation.core.dialog.remove;

import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment;

public abstract class RemoveDialog extends AlertDialogFragment {
    protected RemoveDialog() {
        super(null);
    }

    public abstract static class RemoveDialogMarker {}
}
