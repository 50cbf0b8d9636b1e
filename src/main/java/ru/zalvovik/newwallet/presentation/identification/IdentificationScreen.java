/*
 * Navigation screen that opens IdentificationFragment from full params or from just an account
 * status.
 */
package ru.zalvovik.newwallet.presentation.identification;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.newwallet.presentation.account.AccountStatusType;

public final class IdentificationScreen extends FragmentNavigationScreen {

    public final IdentificationParams params;

    public IdentificationScreen(IdentificationParams params) {
        this.params = params;
    }

    public IdentificationScreen(AccountStatusType accStatus) {
        // Wraps the status in IdentificationParams, so both constructors end with the same field
        // set.
        this(new IdentificationParams(accStatus));
    }

    @Override
    public IdentificationFragment createFragment() {
        return IdentificationFragment.Companion.newInstance(params);
    }
}
