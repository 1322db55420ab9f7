/*
 * Provides lazily created view bindings for fragments that are dropped when the view lifecycle
 * ends, so a recreated view gets a fresh binding. The first read binds the current view, caches
 * the binding and registers an observer on the view lifecycle. ON_DESTROY then clears the cache,
 * and the next read binds again.
 */
package com.component.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.core.frame.basis.FrameFragment
import kotlin.Lazy

/** view binding helper methods.
 */
inline fun <reified BindingT : ViewBinding> Fragment.viewBindings(noinline bind: (View) -> BindingT): Lazy<BindingT> {
    return object : Lazy<BindingT> {
        private var cached: BindingT? = null

        override val value: BindingT
            get() {
                var field = cached
                if (field == null) {
                    // requireView throws if read before the view exists or after it is gone, so
                    // the binding may only be read while the view is alive.
                    field = bind(requireView())
                    //强引用导致Fragment内存泄露问题，优化
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = field
                }
                return field
            }

        override fun isInitialized(): Boolean = cached != null

        /**
         * Declared after value, but only used inside its getter, which runs after construction, so
         * it is initialized by then.
         */
        private val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) cached = null
            }
        }
    }
}


/**
 * FrameFragment 版本，基于 contentView 绑定
 * */
inline fun <reified BindingT : ViewBinding> FrameFragment.viewBindings(noinline bind: (View) -> BindingT): Lazy<BindingT> {
    return object : Lazy<BindingT> {
        private var cached: BindingT? = null

        override val value: BindingT
            get() {
                var field = cached
                if (field == null) {
                    // Binds the FrameFragment's contentView instead of requireView; the caching
                    // and clearing match the Fragment version above.
                    field = bind(contentView)
                    //强引用导致Fragment内存泄露问题，优化
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = field
                }
                return field
            }

        override fun isInitialized(): Boolean = cached != null

        private val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) cached = null
            }
        }
    }
}
