/*
 * Static provider that exposes the router as BookmakerDetailsFeature through
 * BookmakerDetailsModule.
 */
package ru.zalvovik.features.bookmakers.details.impl.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature;
import ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsRouter;

public abstract class BookmakerDetailsApiProvider implements dagger.internal.Factory {
  public static BookmakerDetailsFeature provideDetailsApi(BookmakerDetailsRouter bookmakerDetailsRouter) {
    // checkNotNullFromProvides throws on a null result. The module returns its argument unchanged,
    // so only a null router triggers it.
    return Preconditions.checkNotNullFromProvides(BookmakerDetailsModule.INSTANCE.provideDetailsApi(bookmakerDetailsRouter));
  }
}
