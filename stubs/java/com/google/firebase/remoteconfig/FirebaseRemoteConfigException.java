// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): a failure to read, fetch or activate.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
