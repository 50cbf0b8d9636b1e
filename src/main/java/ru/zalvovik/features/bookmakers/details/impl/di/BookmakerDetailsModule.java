/*
 * Binds the bookmaker details implementations to their interfaces and builds the loyalty API from
 * Retrofit. The single INSTANCE serves all four static provider classes shown.
 */
package ru.zalvovik.features.bookmakers.details.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature;
import ru.zalvovik.features.bookmakers.details.impl.BookmakerDetailsRouter;
import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi;
import ru.zalvovik.features.bookmakers.details.impl.data.repository.BookmakerDetailsRepository;
import ru.zalvovik.features.bookmakers.details.impl.data.repository.LoyaltyRepositoryImpl;
import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor;
import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractorImpl;

public final class BookmakerDetailsModule {

  public static final BookmakerDetailsModule INSTANCE = new BookmakerDetailsModule();

  /**
   * Returns the argument itself, so the feature interface and the router are the same object.
   */
  public final BookmakerDetailsFeature provideDetailsApi(BookmakerDetailsRouter router) {
    return router;
  }

  public final BookmakerDetailsInteractor provideInteractor(
      BookmakerDetailsInteractorImpl interactor) {
    return interactor;
  }

  /**
   * Follows the same upcast pattern: LoyaltyRepositoryImpl serves the repository contract.
   */
  public final BookmakerDetailsRepository provideRepository(LoyaltyRepositoryImpl loyaltyRepositoryImpl) {
    return loyaltyRepositoryImpl;
  }

  public final BookmakerLoyaltyApi provideService(Retrofit retrofit) {
    // Retrofit generates the BookmakerLoyaltyApi implementation from the interface's annotations,
    // using this Retrofit's base URL and converters.
    return retrofit.create(BookmakerLoyaltyApi.class);
  }
}
