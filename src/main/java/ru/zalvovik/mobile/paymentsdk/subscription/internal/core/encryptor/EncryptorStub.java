/*
 * Empty final class with no fields, methods or declared constructor.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.encryptor;

public final class EncryptorStub
{
}
