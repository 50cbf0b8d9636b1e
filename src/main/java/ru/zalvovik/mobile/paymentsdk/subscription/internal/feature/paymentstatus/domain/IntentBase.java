/*
 * Empty abstract base type; StatusDismissed extends it as a singleton intent.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public abstract class IntentBase {
}
