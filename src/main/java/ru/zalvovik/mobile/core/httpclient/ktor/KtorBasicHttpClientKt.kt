package ru.zalvovik.mobile.core.httpclient.ktor

import io.ktor.client.statement.bodyAsText
import io.ktor.util.flattenEntries

import ru.zalvovik.mobile.core.httpclient.HttpResponse

/**
 * Converts a Ktor response into the domain response with the body read as text; for a repeated
 * header name, the last value wins.
 */
internal suspend fun io.ktor.client.statement.HttpResponse.toDomain(): HttpResponse<String> =
    HttpResponse(
        code = status.value,
        body = bodyAsText(),
        headers = headers.flattenEntries().asSequence().toMap(),
    )
