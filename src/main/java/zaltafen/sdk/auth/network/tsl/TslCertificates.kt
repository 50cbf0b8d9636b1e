package zaltafen.sdk.auth.network.tsl

import android.content.res.Resources
import java.io.IOException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The extra root certificates the auth pages may be signed with: the app's assets under "tsl/"
 * (and "tsl/test/" when [includeTest]). None shipped means only the system roots count.
 */
internal object TslCertificates {

    fun load(resources: Resources, includeTest: Boolean): List<X509Certificate> {
        val factory = CertificateFactory.getInstance("X.509")
        val dirs = if (includeTest) listOf("tsl", "tsl/test") else listOf("tsl")
        return dirs.flatMap { dir ->
            val names = try {
                resources.assets.list(dir).orEmpty().filter { it.endsWith(".cer") || it.endsWith(".crt") }
            } catch (e: IOException) {
                emptyList()
            }
            names.map { name -> resources.assets.open("$dir/$name").use { factory.generateCertificate(it) as X509Certificate } }
        }
    }
}
