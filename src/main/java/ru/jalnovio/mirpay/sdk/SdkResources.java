/*
 * Groups integer identifiers as static constants on an abstract holder class.
 */
package ru.jalnovio.mirpay.sdk;

public abstract class SdkResources {
    public static final int remote_app_id;
    public static final int remote_service_class_name;
    public static final int remote_service_package_name;
    public static final int market_web_link;
    public static final int acm__library_name = 2131951679;
    public static final int build__environmentName = 2131951820;
    public static final int build__remoteApplicationId = 2131951821;
    public static final int build__remoteServiceClassName = 2131951822;
    public static final int build__remoteServicePackageName = 2131951823;

    static {
        // Because these four are assigned here rather than inline, they are not compile-time
        // constants, so code that reads them loads the field instead of a copied value.
        market_web_link = 2131952897;
        remote_app_id = 2131953391;
        remote_service_class_name = 2131953392;
        remote_service_package_name = 2131953393;
    }
}
