/*
 * Injection entry point the component must provide for the contact picker fragment.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation;

public interface PhonePickerInjector {

    void inject(ContactPickerFragment fragment);
}
