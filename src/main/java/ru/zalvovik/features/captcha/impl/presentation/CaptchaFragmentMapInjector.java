/*
 * Assigns the given map to the fragment's strategies field, replacing any earlier value.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import java.util.Map;

public abstract class CaptchaFragmentMapInjector {
    public static void injectMap(CaptchaFragment fragment, Map map) {
        fragment.strategies = map;
    }
}
