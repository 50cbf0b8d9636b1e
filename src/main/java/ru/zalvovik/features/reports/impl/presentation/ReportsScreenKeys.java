/*
 * Holds a mutable static screen name, with the same literal value as ReportsRouteKeys.
 */
package ru.zalvovik.features.reports.impl.presentation;

public abstract class ReportsScreenKeys {
    public static String name = "ru.zalvovik.features.reports.impl.presentation.x";
}
