// Stand-in for Firebase Remote Config KTX (com.google.firebase.remoteconfig): the Kotlin entry points.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

fun customSignals(init: CustomSignals.Builder.() -> Unit): CustomSignals =
    CustomSignals.Builder().apply(init).build()
