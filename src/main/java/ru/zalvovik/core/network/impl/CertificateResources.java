package ru.zalvovik.core.network.impl;

public abstract class CertificateResources {
    /**
     * Android resource id naming the trusted API certificates.
     */
    public static final int trusted_api_certs = 2131886119;
}
