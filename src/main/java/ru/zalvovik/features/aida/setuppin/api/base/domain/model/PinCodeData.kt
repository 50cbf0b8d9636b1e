/*
 * Two strings, code and repeatCode, that implementations fill as needed.
 */
package ru.zalvovik.features.aida.setuppin.api.base.domain.model

interface PinCodeData {
    val code: String
    val repeatCode: String
}
