/*
 * Stateless singleton used as the list item for the another-bank row.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.redesign

internal object SelectAnotherBankItem
