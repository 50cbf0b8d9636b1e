/*
 * Single-method contract for sending an HttpRequest and getting its HttpResponse; callers must
 * handle I/O, key-store and certificate exceptions.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface HttpExecutor {

    HttpResponse execute(HttpRequest request) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
