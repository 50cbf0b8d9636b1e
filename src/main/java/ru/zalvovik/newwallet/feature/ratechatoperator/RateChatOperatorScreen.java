/*
 * Navigation screen for rating a chat operator, used through a single shared instance whose
 * fragments are bottom sheets.
 */
package ru.zalvovik.newwallet.feature.ratechatoperator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

public final class RateChatOperatorScreen extends FragmentScreen {
    public static final RateChatOperatorScreen INSTANCE = new RateChatOperatorScreen();
    /**
     * Fixed code of 8 for this screen; OpenAccountsScreen uses the same value.
     */
    public static final int CODE = 8;

    /**
     * This only delegates. Both methods return
     * RateChatOperatorBottomSheet.Companion.create().
     */
    @Override
    public Fragment getFragment() {
        return this.createFragment();
    }

    @Override
    public DialogFragment createFragment() {
        return RateChatOperatorBottomSheet.Companion.create();
    }
}
