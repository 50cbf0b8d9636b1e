/*
 * Builds a new EncryptorStub with no arguments on each invoke. The held CoreModule serves only as
 * the receiver of the with block.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.encryptor.EncryptorStub

internal class EncryptorFactory(private val utilsHolder: CoreModule) : () -> EncryptorStub {
    override fun invoke(): EncryptorStub {
        return with(utilsHolder) {
            EncryptorStub(
            )
        }
    }
}
