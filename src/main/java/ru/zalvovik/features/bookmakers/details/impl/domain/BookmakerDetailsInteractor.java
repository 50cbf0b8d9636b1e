package ru.zalvovik.features.bookmakers.details.impl.domain;

import kotlin.coroutines.f;

/**
 * BookmakerDetailsModule binds this to BookmakerDetailsInteractorImpl.
 */
public interface BookmakerDetailsInteractor {

  Object loadDetails(String bookmakerId, f continuation);
}
