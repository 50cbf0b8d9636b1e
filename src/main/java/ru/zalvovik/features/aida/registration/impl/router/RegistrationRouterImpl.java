/*
 * Adapts a MainRouter to the RegistrationApi contract by wrapping RegistrationParams in a
 * RegistrationScreen and issuing a push, replace, back-to, exit or new-root command. Untyped
 * arguments are cast to RegistrationParams, and the argument-less paths build params from two
 * empty strings.
 */
package ru.zalvovik.features.aida.registration.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aida.registration.api.RegistrationApi;
import ru.zalvovik.features.aida.registration.api.RegistrationParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class RegistrationRouterImpl implements RegistrationApi {

    public final MainRouter navigator;

    public RegistrationRouterImpl(MainRouter navigator) {
        super();
        this.navigator = navigator;
    }

    public SupportAppScreen createScreen(RegistrationParams args) {
        return new RegistrationScreen(args);
    }

    public void openRegistration(RegistrationParams args) {
        this.navigator.navigateTo(createScreen(args));
    }

    @Override
    public SupportAppScreen screenFor(Object args) {
        // An argument that is not RegistrationParams throws ClassCastException here; replaceWith
        // and backTo route through this cast, and openRegistration's caller makes the same cast.
        return createScreen((RegistrationParams) args);
    }

    @Override
    public SupportAppScreen getScreen() {
        return createScreen(new RegistrationParams("", ""));
    }

    @Override
    public void navigateTo(Object args) {
        this.openRegistration((RegistrationParams) args);
    }

    @Override
    public void replaceWith(Object args) {
        navigator.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        // Unlike onShow and onClear, hiding builds no screen and only exits through the navigator.
        navigator.exit();
    }

    @Override
    public void onClear() {
        navigator.newRootScreen(getScreen());
    }
}
