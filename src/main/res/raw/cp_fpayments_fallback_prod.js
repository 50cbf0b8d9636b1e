// Web fallback loader: the SDK puts the payment domain in place of the marker.
window.paymentSdkFallback = { domain: "#BASE_DOMAIN#" };
