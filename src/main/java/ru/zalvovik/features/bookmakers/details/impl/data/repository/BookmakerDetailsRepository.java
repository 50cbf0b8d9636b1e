package ru.zalvovik.features.bookmakers.details.impl.data.repository;

import kotlin.coroutines.f;

/**
 * LoyaltyRepositoryImpl is the implementation bound in BookmakerDetailsModule.
 */
public interface BookmakerDetailsRepository {

  Object loadDetails(String bookmakerId, f continuation);
}
