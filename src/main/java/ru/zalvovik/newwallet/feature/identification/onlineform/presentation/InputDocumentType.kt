package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

/**
 * The second document of the online form, picked by a tab: INN or SNILS.
 */
enum class InputDocumentType {
    INN,
    SNILS,
}
