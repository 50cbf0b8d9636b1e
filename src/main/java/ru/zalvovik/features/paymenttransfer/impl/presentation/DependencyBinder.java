/*
 * Stores the given router in the fragment's factory field, replacing any earlier value.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

public abstract class DependencyBinder {
    public static void bindDependency(PaymentTransferFragment fragment, TransferAnalyticsRouter factory) {
        fragment.factory = factory;
    }

}
