// Web fallback loader of the subscription SDK (prod server).
window.subscriptionSdkFallback = { widget: document.location.origin };
