package ru.zalvovik.core.network.impl.utils

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubDomain
import ru.zalvovik.shakemenu.stub.impl.domain.ShakeMenuStubSettings

/**
 * Every wallet API job takes its base URL from the `api_endpoint_*` settings; a host is mapped to its
 * second host only when it is one of the app's own.
 */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointResolverTest {
    private val resolver = ApiEndpointResolver(RuntimeEnvironment.getApplication(), ShakeMenuStubSettings(), ShakeMenuStubDomain())

    @Test
    fun baseUrlsComeFromTheSettings() {
        assertEquals("http://localhost:18080/profile-api/", resolver.profileApiUrl)
        assertEquals("http://localhost:18080/lapi/", resolver.lapiUrl)
        assertEquals("http://localhost:18080/pcapi/", resolver.walletSdkUrl)
        assertEquals("localhost", resolver.resolveSecondHost("localhost"))
    }

    @Test(expected = IOException::class)
    fun aForeignHostHasNoSecondHost() {
        resolver.resolveSecondHost("example.org")
    }
}
