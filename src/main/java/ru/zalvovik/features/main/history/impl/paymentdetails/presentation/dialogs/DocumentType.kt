package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs

/**
 * The document the payment details screen e-mails: the payment receipt (print form) or the PDF
 * bill.
 */
enum class DocumentType {
    RECEIPT,
    PDF,
}
