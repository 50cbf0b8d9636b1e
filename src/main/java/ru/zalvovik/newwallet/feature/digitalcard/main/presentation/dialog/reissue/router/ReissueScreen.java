/*
 * Navigation screen that holds ReissueParams and builds the reissue bottom sheet from them through
 * ReissueBottomSheetFragment.Companion.newInstance.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.router;

import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.ReissueBottomSheetFragment;
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams;

public final class ReissueScreen extends FragmentScreen {
    /**
     * Passed unchanged to newInstance each time a fragment is created.
     */
    public final ReissueParams params;

    public ReissueScreen(ReissueParams params) {
        this.params = params;
    }

    @Override
    public DialogFragment createFragment() {
        // createFragment only forwards to createDialogFragment, so overriding that method changes
        // what this screen creates.
        return createDialogFragment();
    }

    public DialogFragment createDialogFragment() {
        return ReissueBottomSheetFragment.Companion.newInstance(this.params);
    }
}
