package ru.zalvovik.newwallet.domain.esia.model

/**
 * What the web identification screen needs to open the ESIA page: the start url, the url that ends
 * the flow and a cookie to set (EsiaMapper passes the session id as stopUrl and an empty cookie).
 */
data class EsiaData(
    val url: String,
    val stopUrl: String,
    val cookie: String,
)
