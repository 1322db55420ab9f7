/*
 * Fragment exposed through ShopWindowFragmentDelegate that returns itself from getFragment and
 * shows the ShopFragmentBinding layout; the delegate's init and setContainerId hooks do nothing.
 */
package com.zenranex.restart.shopwindow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.component.activity.BaseFragment
import com.component.activity.SimpleBaseFragment
import com.component.router.delegate.ShopWindowFragmentDelegate
import com.zenranex.restart.shopwindow.databinding.ShopFragmentBinding

class ViewBindDemoFragment : SimpleBaseFragment(),ShopWindowFragmentDelegate {

    private var _binding: ShopFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun init(context: Context) {

    }

    override fun setContainerId(id: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle
    ): View {
        super.onCreateView(inflater,savedInstanceState)
        // With a null parent and attachToParent false, the root is returned unattached and the
        // fragment machinery places it.
        _binding = ShopFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun init() {
        super.init()

    }

    override fun getFragment(): BaseFragment {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
