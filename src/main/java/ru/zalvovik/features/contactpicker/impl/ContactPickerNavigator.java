/*
 * Routes the contact picker through MainRouter. Each call that takes params builds a
 * ContactPickerScreen from the params' user phone number with screenFor and hands it to a push,
 * replace or back-to call. The no-argument calls onShow, onHide and onClear use getScreen()
 * instead, to push it, exit, or make it the new root.
 */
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

    @Override
    public SupportAppScreen screenFor(ContactPickerParams params) {
        // Only the user phone number from the params reaches the screen.
        return new ContactPickerScreen(params.getUserPhoneNumber());
    }

    public void openContactPicker(ContactPickerParams params) {
        router.openScreen(screenFor(params));
    }

    @Override
    public void navigateTo(ContactPickerParams params) {
        // navigateTo and openContactPicker perform the same push.
        openContactPicker(params);
    }

    @Override
    public void replaceWith(ContactPickerParams args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(ContactPickerParams args) {
        router.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
