// Web fallback loader of the subscription SDK: the SDK puts the widget origin in place of the one below.
window.subscriptionSdkFallback = { widget: "https://widget-mt.stg.payments.example" };
