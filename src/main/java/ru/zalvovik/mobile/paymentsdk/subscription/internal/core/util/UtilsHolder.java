/*
 * An empty final class with no fields or methods.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util;

public final class UtilsHolder {
}
