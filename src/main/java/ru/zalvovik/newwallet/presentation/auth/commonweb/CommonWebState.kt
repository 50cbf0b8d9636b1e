/*
 * Holds the one URL the web screen loads; its factory resolves that URL from CommonWebInfoParams,
 * either directly or through a string resource.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb

import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.features.web.api.CommonWebInfoParams

class CommonWebState(
        val url: String
) : UiState {
    companion object CommonWebStateFactory {
        fun create(params: CommonWebInfoParams, resourceProvider: ResourceProvider): CommonWebState {
            // Any other params subtype fails with IllegalStateException from error().
            val url = when (params) {
                is CommonWebInfoParams.StringResUrl -> resourceProvider.getString(params.url)
                is CommonWebInfoParams.StringUrl -> params.url
                else -> error("Unknown web params: $params")
            }
            return CommonWebState(url)
        }
    }
}
