package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain;

import kotlin.coroutines.f;

public interface ReissueDataSource {
    /**
     * Kotlin suspend function; the result may arrive through the continuation.
     */
    Object fetchReissueData(f continuation);
}
