package ru.zalvovik.features.contactpicker.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.contactpicker.api.ContactPickerApi;
import ru.zalvovik.features.contactpicker.api.model.ContactPickerParams;
import ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ContactPickerNavigator implements ContactPickerApi {

    public final MainRouter router;

    public ContactPickerNavigator(MainRouter router) {
        this.router = router;
    }

    /**
     * Uses only the user's phone number from params. A null params throws NullPointerException.
     */
    @Override
    public SupportAppScreen buildScreen(ContactPickerParams params) {
        return new ContactPickerScreen(params.getUserPhoneNumber());
    }

    /**
     * Builds a new screen on each call and opens it through the router.
     */
    public void openContactPicker(ContactPickerParams params) {
        router.openScreen(buildScreen(params));
    }

    @Override
    public void navigateTo(ContactPickerParams params) {
        openContactPicker(params);
    }
}
