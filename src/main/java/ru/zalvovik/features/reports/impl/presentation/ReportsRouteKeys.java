/*
 * Holds a mutable static route name string for reports presentation.
 */
package ru.zalvovik.features.reports.impl.presentation;

public abstract class ReportsRouteKeys {
    public static String name = "ru.zalvovik.features.reports.impl.presentation.x";
}
