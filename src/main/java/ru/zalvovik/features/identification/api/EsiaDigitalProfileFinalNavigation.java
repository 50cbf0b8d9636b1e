/*
 * Gives every implementer of this contract the fixed screen key esia_digital_profile_final through
 * a default method.
 */
package ru.zalvovik.features.identification.api;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface EsiaDigitalProfileFinalNavigation extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        return "esia_digital_profile_final";
    }
}
