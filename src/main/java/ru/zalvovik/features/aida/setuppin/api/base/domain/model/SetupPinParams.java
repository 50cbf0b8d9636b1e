/*
 * Empty marker interface used as the parameter type of the shared setup-pin use case and data
 * source calls.
 */
package ru.zalvovik.features.aida.setuppin.api.base.domain.model;

public interface SetupPinParams {
}
