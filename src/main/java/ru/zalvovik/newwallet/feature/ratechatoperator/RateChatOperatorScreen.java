package ru.zalvovik.newwallet.feature.ratechatoperator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l;

import ru.zalvovik.core.navigation.old.FragmentScreen2;

public final class RateChatOperatorScreen extends FragmentScreen2 {
    public static final RateChatOperatorScreen INSTANCE = new RateChatOperatorScreen();
    public static final int CODE = 8;

    /**
     * This only delegates. Both methods return
     * RateChatOperatorBottomSheet.Companion.newInstance().
     */
    @Override
    public Fragment getFragment() {
        return this.createFragment();
    }

    @Override
    public l createFragment() {
        return RateChatOperatorBottomSheet.Companion.newInstance();
    }
}
