/*
 * A marker singleton that is put in the bank list to show the no-installed-banks row.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign

internal object NoInstalledBanksMessage
