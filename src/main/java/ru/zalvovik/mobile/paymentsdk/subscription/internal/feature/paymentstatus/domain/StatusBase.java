/*
 * Empty abstract base for the Closed, Failed, Loading and Success singletons.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public abstract class StatusBase {
}
