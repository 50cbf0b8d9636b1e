package ru.zalvovik.app.startup.api

import android.net.Uri
import ru.terrakok.cicerone.Router
import ru.zalvovik.core.network.api.model.ApiException

interface StartupHandler {

    fun isEnabled(): Boolean

    /**
     * Loads what the start needs and opens the first screen on [router]; failures go to [onError].
     */
    suspend fun handleLink(uri: Uri?, router: Router, onError: (ApiException) -> Unit)
}
