/*
 * Implements the bookmaker details feature by turning screen parameters into a
 * BookmakerDetailsSupportScreen and passing it to MainRouter. The untyped args methods cast to
 * BookmakerDetailsScreenParams and all go through createScreen, so each call builds a fresh
 * screen. navigateTo pushes it, replaceWith swaps the top screen, and backTo returns to a matching
 * screen in the stack.
 */
package ru.zalvovik.features.bookmakers.details.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature;
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams;
import ru.zalvovik.features.bookmakers.details.impl.presentation.BookmakerDetailsSupportScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class BookmakerDetailsRouter implements BookmakerDetailsFeature {

  public final MainRouter router;

  public BookmakerDetailsRouter(MainRouter router) {
    this.router = router;
  }

  public SupportAppScreen createScreen(BookmakerDetailsScreenParams details) {
    return new BookmakerDetailsSupportScreen(details);
  }

  public void openScreen(BookmakerDetailsScreenParams details) {
    router.navigateTo(createScreen(details));
  }

  /**
   * Throws ClassCastException unless args is a BookmakerDetailsScreenParams; null passes the cast.
   */
  @Override
  public void navigateTo(Object args) {
    openScreen((BookmakerDetailsScreenParams) args);
  }

  @Override
  public SupportAppScreen getScreen() {
    // Delegates to the interface's default getScreen. onShow and onClear use that screen, not one
    // built from params.
    return BookmakerDetailsFeature.super.getScreen();
  }

  @Override
  public SupportAppScreen screenFor(Object args) {
    // Uses the same cast as navigateTo, so an args object of any other type throws
    // ClassCastException.
    return createScreen((BookmakerDetailsScreenParams) args);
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
