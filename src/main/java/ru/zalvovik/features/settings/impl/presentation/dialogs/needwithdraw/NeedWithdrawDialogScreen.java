/*
 * Navigation screen for the mandatory-withdrawal dialog. getFragment delegates to createFragment,
 * which returns NeedWithdrawDialog.Companion.newInstance(). Callers reuse the single INSTANCE.
 */
package ru.zalvovik.features.settings.impl.presentation.dialogs.needwithdraw;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import ru.zalvovik.core.navigation.old.FragmentScreen;

/**
 * Навигационный экран диалога обязательного вывода средств.
 */
public final class NeedWithdrawDialogScreen extends FragmentScreen {
    public static final int SCREEN_PRIORITY = 8;
	
    public static final NeedWithdrawDialogScreen INSTANCE = new NeedWithdrawDialogScreen();

    @Override
    public Fragment getFragment() {
		// Delegates, so both entry points share one construction path.
		return createFragment();
	}

    @Override
    public DialogFragment createFragment() {
        return NeedWithdrawDialog.Companion.newInstance();
    }
}
