/*
 * Empty final class with no members, state or behaviour.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign;

public final class PaymentActionsFragmentCompanion {}
