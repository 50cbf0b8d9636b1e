/*
 * Wraps the pocket endpoints of one payment around the shared HTTP client, and every path embeds
 * the paymentId given at construction. Each method hands the client a path, an empty map, an
 * optional body with its type token, headers and a type token for the response. Only getPockets
 * returns data, while the two POST calls decode to Unit. The methods share no mutable state, so
 * they can be called in any order.
 */
package ru.zalvovik.mobile.core.pocket.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.pocket.domain.PocketListResponse
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.core.utils.filterNullValues

internal class PocketsRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : PocketsRepository {

    override suspend fun getPockets(): PocketListResponse =
        zalvovikHttpClient.get(
            "/payment/$paymentId/pockets",
            emptyMap(),
            null,
            typeOf<PocketListResponse>(),
            emptyMap(),
        )

    override suspend fun startPocket(startPocketRequest: StartPocketRequest) {
        val path = "/payment/$paymentId/start/pocket"
        // The tid provider is invoked on every call, so the body carries the value current at send
        // time rather than one captured at construction.
        val body = StartPocketRequestDto.fromDomain(
            startPocketRequest,
            CommonZalvovikMobileCoreSdk.dradadexTidProvider.invoke(),
        )
        // The access token is the only extra header this call builds, whereas unbindPocket passes
        // an empty header map.
        val headers = mapOf(
            "X-CUP-AccessToken" to startPocketRequest.accessToken,
        ).filterNullValues()
        zalvovikHttpClient.post<Unit>(
            path,
            emptyMap(),
            body,
            typeOf<StartPocketRequestDto>(),
            null,
            headers,
            typeOf<Unit>(),
        )
    }

    override suspend fun unbindPocket(pocketCode: String) {
        // The pocketCode goes into the request body, not into the path.
        zalvovikHttpClient.post<Unit>(
            "/payment/$paymentId/unbindPocket",
            emptyMap(),
            UnbindPocketRequest(pocketCode),
            typeOf<UnbindPocketRequest>(),
            null,
            emptyMap(),
            typeOf<Unit>(),
        )
    }
}
