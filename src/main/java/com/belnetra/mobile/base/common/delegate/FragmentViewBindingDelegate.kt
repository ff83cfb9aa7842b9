/*
 * A property delegate that creates a fragment's view binding on first read and drops it when the
 * view lifecycle ends.
 */
package com.belnetra.mobile.base.common.delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view once per view lifecycle through the binding class's static `bind(View)`. */
class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    init {
        // observeForever has no owner, so this observer lasts for the fragment's whole life. Each
        // new view lifecycle gets its own onDestroy hook that clears the cached binding, so the
        // next read binds the new view.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Read only while the view exists: requireView throws before a view is created and after
        // it is destroyed.
        binding?.let { return it }
        // Reflection needs the binding class to keep its static bind(View) method.
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as VB)
            .also { binding = it }
    }
}
