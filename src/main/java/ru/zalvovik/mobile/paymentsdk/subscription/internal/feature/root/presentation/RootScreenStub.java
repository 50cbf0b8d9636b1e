/*
 * Empty class with no fields or methods in the root presentation package.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

public final class RootScreenStub {
}
