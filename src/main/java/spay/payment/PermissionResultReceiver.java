/*
 * One-shot receiver for permission results. On the granted or denied action it passes that action
 * string to the callback and unregisters itself from the context it received the broadcast on. A
 * null or other action is ignored and leaves the receiver registered.
 */
package spay.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PermissionResultReceiver extends BroadcastReceiver {
    public final PermissionResultCallback callback;

    public PermissionResultReceiver(PermissionResultCallback callbackk) {
        callback = callbackk;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // Compares the string hash first and then confirms with equals, so only the two exact
            // action strings trigger the callback.
            int hashCode = action.hashCode();
            if (hashCode != -3956105) {
                if (hashCode == 456550495 && action.equals("action_permissions_denied")) {
                    callback.invoke("action_permissions_denied");
                    // Unregistering through the passed context assumes the receiver was registered
                    // on that same context; otherwise unregisterReceiver throws
                    // IllegalArgumentException.
                    context.unregisterReceiver(this);
                }
            } else if (action.equals("action_permissions_granted")) {
                callback.invoke("action_permissions_granted");
                context.unregisterReceiver(this);
            }
        }
    }
}
