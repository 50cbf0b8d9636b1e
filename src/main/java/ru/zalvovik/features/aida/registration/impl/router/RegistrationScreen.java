/*
 * Holds RegistrationParams as a Cicerone screen so the navigator can build the registration
 * fragment when it needs one.
 */
package ru.zalvovik.features.aida.registration.impl.router;

import ru.zalvovik.features.aida.registration.api.RegistrationParams;
import ru.zalvovik.features.aida.registration.impl.presentation.RegistrationFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class RegistrationScreen extends SupportAppScreen {

    public final RegistrationParams args;

    public RegistrationScreen(RegistrationParams param) {
        super();
        this.args = param;
    }

    @Override
    public RegistrationFragment getFragment() {
        // Delegates to the fragment's companion factory, passing the params kept at construction.
        return RegistrationFragment.Companion.newInstance(args);
    }
}
