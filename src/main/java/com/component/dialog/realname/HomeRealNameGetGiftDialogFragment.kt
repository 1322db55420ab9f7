/*
 * A full-screen dialog fragment created through newInstance, which stores a drawable resource id
 * in its arguments. onViewCreated reads that id back and sets it on the prize image. The binding
 * exists only between onCreateView and onDestroyView, and it is cleared there so the fragment does
 * not hold on to the destroyed view.
 */
package com.component.dialog.realname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galdalix.component.R
import com.galdalix.component.databinding.DialogHomeRealNameGetGiftBinding

/**
 * Shown after a successful real-name check from the home page: the prize the user got, and a
 * button that closes it.
 */
class HomeRealNameGetGiftDialogFragment : DialogFragment() {

    private var _binding: DialogHomeRealNameGetGiftBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is created, or it has no
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHomeRealNameGetGiftBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the binding is already gone.
        val binding = _binding ?: return
        // Missing arguments and a stored 0 both give 0, and then the layout's own image stays in
        // place.
        val prizeRowResId = arguments?.getInt(KEY_PRIZE_ROW_RES_ID, 0) ?: 0
        if (prizeRowResId != 0) {
            binding.ivPrize.setImageResource(prizeRowResId)
        }
        binding.btnCommit.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_PRIZE_ROW_RES_ID = "prize_row_res_id"

        @JvmStatic
        fun newInstance(prizeRowResId: Int): HomeRealNameGetGiftDialogFragment {
            val fragment = HomeRealNameGetGiftDialogFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_PRIZE_ROW_RES_ID, prizeRowResId) }
            return fragment
        }
    }
}
