package ru.zalvovik.features.blockingreasons.api.fendatia

interface FendatiaUserInfoProvider {
    /**
     * Loads the Fendatia access token; bound to FendatiaTokenInteractor.
     */
    suspend fun loadUserInfo(): Result<String>
}
