/*
 * Plain holder for optional name, passport series and number, and snils values, all null by
 * default.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.model

data class EsiaFormDateDomain(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val snils: String? = null
)
