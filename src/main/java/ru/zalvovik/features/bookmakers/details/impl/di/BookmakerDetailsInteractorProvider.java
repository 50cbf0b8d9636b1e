/*
 * Static provider that exposes BookmakerDetailsInteractorImpl as the BookmakerDetailsInteractor
 * interface through BookmakerDetailsModule.
 */
package ru.zalvovik.features.bookmakers.details.impl.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor;
import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractorImpl;

public abstract class BookmakerDetailsInteractorProvider implements dagger.internal.Factory {
  public static BookmakerDetailsInteractor provideInteractor(BookmakerDetailsInteractorImpl bookmakerDetailsInteractor) {
    // The module passes the instance straight back, so the not-null check fails only when the
    // argument is null.
    return Preconditions.checkNotNullFromProvides(BookmakerDetailsModule.INSTANCE.provideInteractor(bookmakerDetailsInteractor));
  }
}
