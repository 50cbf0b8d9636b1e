// Stand-in for AppMetrica Push SDK (com.yandex.metrica.push.firebase): hands Firebase tokens and messages to the push module.
package com.yandex.metrica.push.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class MetricaMessagingService {
    private static volatile String lastToken;

    /** AppMetrica messages carry their payload under "yamp"; other messages are not the module's. */
    public boolean processPush(Context context, RemoteMessage message) {
        return message.getData().containsKey("yamp");
    }

    public void processToken(Context context, String token) {
        lastToken = token;
    }

    /** The last token handed to the module, or null. */
    public static String getLastToken() {
        return lastToken;
    }
}
