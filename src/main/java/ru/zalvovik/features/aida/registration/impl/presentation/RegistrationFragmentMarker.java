/*
 * Empty abstract class with no members or behaviour.
 */
package ru.zalvovik.features.aida.registration.impl.presentation;

public abstract class RegistrationFragmentMarker {
}
