/*
 * Implements PaymentDetailsNavigation on top of a MainRouter. Public API screen args are converted
 * by NavigationArgsMapper into PaymentDetailsScreenArgs and wrapped in a PaymentDetailsScreen,
 * which is handed to the router to push, replace or go back to. The Object-typed overrides cast
 * their argument and go through createScreen. onShow and onClear use the interface's default
 * getScreen, and onHide only calls exit.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs;
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsNavigation;
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PaymentDetailsNavigator implements PaymentDetailsNavigation {
    public final MainRouter router;

    public PaymentDetailsNavigator(MainRouter mainRouter) {
        this.router = mainRouter;
    }

    public SupportAppScreen createScreen(PaymentDetailsApiScreenArgs paymentDetailsApiScreenArgs) {
        return new PaymentDetailsScreen(NavigationArgsMapper.toPaymentDetailsScreenArgs(paymentDetailsApiScreenArgs));
    }

    public void navigateTo(PaymentDetailsApiScreenArgs paymentDetailsApiScreenArgs) {
        this.router.navigateTo(createScreen(paymentDetailsApiScreenArgs));
    }

    @Override
    public void navigateTo(Object args) {
        // Throws ClassCastException when args is not a PaymentDetailsApiScreenArgs. screenFor,
        // replaceWith and backTo depend on the same cast.
        navigateTo((PaymentDetailsApiScreenArgs) args);
    }

    @Override
    public SupportAppScreen getScreen() {
        return PaymentDetailsNavigation.super.getScreen();
    }

    @Override
    public SupportAppScreen screenFor(Object args) {
        return createScreen((PaymentDetailsApiScreenArgs) args);
    }

    @Override
    public void replaceWith(Object args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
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
