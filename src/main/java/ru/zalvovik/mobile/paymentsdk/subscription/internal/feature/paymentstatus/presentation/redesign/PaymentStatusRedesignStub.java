/*
 * Empty final class with no fields, methods or explicit constructors.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign;

public final class PaymentStatusRedesignStub
{
}
