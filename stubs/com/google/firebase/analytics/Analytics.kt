// Stand-in for Firebase Analytics' Kotlin extensions (not served): logEvent with a parameter block.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
