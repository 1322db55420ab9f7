/*
 * Lazily binds the real-name dialog layout to a fragment's current view on the first read of value
 * and caches that binding. An observer on the view lifecycle clears the cache at ON_DESTROY, so
 * the next read after a new view is created binds again. value may only be read while the fragment
 * has a view, because requireView throws otherwise.
 */
package com.component.dialog.realname

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.galdalix.component.databinding.DialogHomeRealNameBinding
import kotlin.Lazy

class FragmentBindingLazy(
    private val fragment: Fragment,
) : Lazy<DialogHomeRealNameBinding?> {

    private var cached: DialogHomeRealNameBinding? = null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: DialogHomeRealNameBinding
        get() {
            var binding = cached
            if (binding == null) {
                val view = fragment.requireView()
                binding = DialogHomeRealNameBinding.bind(view)
                // The observer is attached to the view lifecycle, not the fragment's own
                // lifecycle, so the cache is cleared when the view is destroyed even though the
                // fragment lives on.
                fragment.getViewLifecycleOwner().lifecycle.addObserver(observer)
                cached = binding
            }

            return binding
        }

    /**
     * Reports false before the first read and again after the view is destroyed.
     */
    override fun isInitialized() = cached != null
}
