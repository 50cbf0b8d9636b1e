/*
 * Lists three authentication flow types, and Gson writes each one under its own constant name.
 */
package spay.payment;

import com.google.gson.annotations.SerializedName;

public enum AuthFlowType {
    @SerializedName("APP_2_APP")
    APP_2_APP,
    @SerializedName("OIDC_2_APP")
    OIDC_2_APP,
    @SerializedName("APP_2_WEB")
    APP_2_WEB
}
