// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): the keys changed by a real-time update.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
