package ru.zalvovik.core.network.impl;

/**
 * String resource ids for API endpoints; pci_info and profile_api each also have a second host.
 */
public abstract class EndpointResources {
    public static final int api_endpoint_frontend = 2131951700;
    public static final int api_endpoint_lapi = 2131951701;
    public static final int api_endpoint_pci_info = 2131951702;
    public static final int api_endpoint_pci_info_second_host = 2131951703;
    public static final int api_endpoint_profile_api = 2131951704;
    public static final int api_endpoint_profile_api_second_host = 2131951705;
    public static final int api_endpoint_wallet_sdk = 2131951706;
}
