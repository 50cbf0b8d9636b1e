/*
 * Assigns a SystemDomainRepository directly to the fragment's systemDomainRepository field, in the
 * style of member injection.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository;

public abstract class RouterBinder {

    public static void bindRouter(MainDigitalCardFragment fragment, SystemDomainRepository router) {
        fragment.systemDomainRepository = router;
    }
}
