/*
 * Empty marker interface that declares no methods and carries only its type.
 */
package ru.zalvovik.features.main.tabs.api.router;

public interface TabsRouterMarker {
}
