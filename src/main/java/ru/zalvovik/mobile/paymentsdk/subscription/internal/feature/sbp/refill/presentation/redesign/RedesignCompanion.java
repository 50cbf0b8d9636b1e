/*
 * Declares an empty final class with no fields or methods, so it carries no state and does
 * nothing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign;

public final class RedesignCompanion {
}
