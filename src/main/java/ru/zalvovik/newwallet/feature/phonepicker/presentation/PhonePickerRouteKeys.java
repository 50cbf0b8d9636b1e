/*
 * Route key string for the phone picker; static and reassignable, not final.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation;

public abstract class PhonePickerRouteKeys {
    public static String routeKey = "ru.zalvovik.newwallet.feature.phonepicker.presentation.y";
}
