/*
 * Routes the history feature's support entry to the chat screen through the flow-level FlowRouter.
 * Argument-taking calls cast their Object to SupportScreenParams and open a ChatScreen with
 * params.getInitialText(), while the argument-free calls open one with an empty initial text.
 * onShow and replaceWith replace the current screen, navigateTo pushes, backTo returns to a
 * matching screen, onClear resets the root and onHide exits.
 */
package ru.zalvovik.features.main.history.impl;

import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.history.api.HistoryFeatureApi;
import ru.zalvovik.features.main.history.api.SupportScreenParams;
import ru.zalvovik.newwallet.presentation.chat.ChatScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class HistorySupportNavigator implements HistoryFeatureApi {

    public final FlowRouter router;

    public HistorySupportNavigator(FlowRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        return new ChatScreen("");
    }

    public SupportAppScreen createScreen(SupportScreenParams params) {
        // If params is null this throws NullPointerException, and an argument of another type
        // fails earlier at the cast in screenFor.
        return new ChatScreen(params.getInitialText());
    }

    @Override
    public SupportAppScreen screenFor(Object data) {
        return createScreen((SupportScreenParams) data);
    }

    @Override
    public void onShow() {
        router.replaceScreen(getScreen());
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
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }

    @Override
    public void navigateTo(Object args) {
        router.navigateTo(screenFor(args));
    }
}
