// Web fallback loader: the SDK puts the stage name in place of the marker.
window.paymentSdkFallback = { stage: "#STAGE_NAME#" };
