package ru.zalvovik.common.domain.bookmaker.api.domain;

import kotlin.coroutines.Continuation;

public interface BookmakerRepository {

    /**
     * Suspend call; BookmakerModule serves this interface with StatusFetcher.
     */
    Object getBookmakers(Continuation continuation);

}
