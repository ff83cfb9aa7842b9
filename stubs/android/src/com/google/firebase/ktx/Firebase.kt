/*
 * STAND-IN, not Firebase: the real SDK needs an initialised FirebaseApp (a Google project's
 * settings) and reports to Google's servers, which no run here may reach. This is the entry point
 * that the app's code names, so that `Firebase.crashlytics` resolves to the stand-in beside it.
 */
package com.google.firebase.ktx

object Firebase
