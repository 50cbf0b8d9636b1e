/*
 * Empty abstract class that declares no fields or methods.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.contract;

public abstract class PassCodeContractBase {
}
