/*
 * Cicerone screen for the promo digital card; whenever the router asks for the fragment,
 * getFragment delegates to PromoDigitalCardFragment's companion newInstance.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo.router;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.main.digitalcard.impl.promo.PromoDigitalCardFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PromoFragmentScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return PromoDigitalCardFragment.Companion.newInstance();
    }
}
