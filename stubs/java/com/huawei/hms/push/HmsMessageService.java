// Stand-in for Huawei HMS Push (com.huawei.hms.push): the service that HMS Core calls with new tokens and messages.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** Called with a new push token. */
    public void onNewToken(String token) {
    }

    /** Called with a data message. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
