/*
 * Route key for the phone picker, holding the same string as PhonePickerRouteKeys.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation;

public abstract class PhonePickerRouteRefs {
    public static String routeKey = "ru.zalvovik.newwallet.feature.phonepicker.presentation.y";
}
