/*
 * Abstract base type for the items carried on the view model's actions shared flow.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

public abstract class PaymentActionsItem {}
