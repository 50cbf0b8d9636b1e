// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): removes a registered update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
