/*
 * Observes LiveData on a lifecycle owner, and for a Fragment it uses the view lifecycle so that
 * observers end with the fragment's view.
 */
package com.belnetra.mobile.base.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<T>) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    liveData.observe(owner, observer)
}

/**
 * Without its own JVM name this would clash with the extension above, which compiles to a static
 * method with the same parameters.
 */
@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) = owner.observe(liveData, observer)
