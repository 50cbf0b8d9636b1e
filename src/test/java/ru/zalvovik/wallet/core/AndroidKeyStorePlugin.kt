package ru.zalvovik.wallet.core

import java.security.Provider
import java.security.Security
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The JVM has no "AndroidKeyStore", which a device installs before any app code runs; App.onCreate
 * starts the payment SDK, whose token encryptor opens it. Robolectric calls this before it creates
 * the application of every test, so an in-memory JKS under that name stands in for it.
 */
class AndroidKeyStorePlugin : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory key store for tests") {
            init {
                put("KeyStore.$NAME", "sun.security.provider.JavaKeyStore\$JKS")
            }
        })
    }

    private companion object {
        const val NAME = "AndroidKeyStore"
    }
}
