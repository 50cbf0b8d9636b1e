package ru.zalvovik.features.blockingreasons.api.fendatia;

import kotlin.coroutines.Continuation;

public interface FendatiaUserInfoProvider {
    /**
     * Suspend loader for FendatiaUserInfo; bound to FendatiaTokenInteractor.
     */
    Object loadUserInfo(Continuation<? super FendatiaUserInfo> continuation);
}
