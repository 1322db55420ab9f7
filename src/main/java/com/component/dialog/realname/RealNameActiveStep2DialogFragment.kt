/*
 * Shows a full-screen dialog for one randomly chosen prize and handles its three buttons.
 * newInstance stores a random Prize index and the home flag in the arguments. onActivityCreated
 * reads them back, wires the buttons, shows the prize image, plays a sound and reports a tracking
 * event. Submit claims the prize through PrizeGiveOutHelper when the current user is already
 * real-named. Otherwise it clears the activity's back stack and shows a RealNameDialog for the
 * same prize. Cancel and a successful claim close everything through dismissAll, while Back
 * dismisses only this dialog.
 */
package com.component.dialog.realname

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.component.constant.DataContans
import com.component.util.SimpleMediaHelper
import com.component.util.Track
import com.component.widget.DialogType
import com.component.widget.RealNameDialog
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.galdalix.component.databinding.DialogActiveRealNameStep2Binding
import java.util.Random

/**
 * 疑似中奖的弹窗
 */
class RealNameActiveStep2DialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws
     * NullPointerException if it is read outside that window.
     */
    private var _binding: DialogActiveRealNameStep2Binding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen theme with no title; onStart then stretches the window itself.
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogActiveRealNameStep2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to index 0, the first Prize. The stored index must stay
        // below Prize.values().size, which newInstance guarantees.
        val prize = Prize.values()[arguments?.getInt(KEY_PRIZE_INDEX) ?: 0]
        val fromHome = arguments?.getBoolean(KEY_IS_HOME, false) ?: false

        binding.btnCancel.setOnClickListener {
            dismissAll()
            Track.reportLogActionRealNameActiveDialog(2, 7, fromHome)
        }

        binding.btnBack.setOnClickListener {
            dismiss()
            Track.reportLogActionRealNameActiveDialog(2, 9, fromHome)
        }

        binding.btnSubmit.setOnClickListener {
            // A null user counts as not real-named and takes the else branch.
            if (DataContans.userEntity?.isRealName() == true) {
                // Only success closes the dialog stack. On failure the tip is shown and this
                // dialog stays open.
                PrizeGiveOutHelper().takePrize(prize.id, object : PrizeGiveOutHelper.Callback<String> {
                    override fun onSuccess(data: String) {
                        Toaster.show(data)
                        this@RealNameActiveStep2DialogFragment.dismissAll()
                    }

                    override fun onFailed(tips: String) {
                        Toaster.show(tips)
                    }
                })
            } else {
                val fm = activity?.supportFragmentManager
                val stackSize = fm?.backStackEntryCount ?: 0
                // popBackStack only queues each pop. The stackSize pops run in order before the
                // show transaction queued below.
                if (stackSize > 0) {
                    repeat(stackSize) {
                        fm?.popBackStack()
                    }
                }

                val fragmentManager = activity?.supportFragmentManager
                val ft = fragmentManager?.beginTransaction()
                ft?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // show(transaction, tag) adds the new dialog under the tag "step3" and commits the
                // transaction.
                ft?.let { transaction ->
                    RealNameDialog.newInstance(DialogType.DIALOG_REAL_NAME_GIFT, prize.id, fromHome).show(transaction, "step3")
                }
            }

            // Reported on every submit click, whichever branch ran.
            Track.reportLogActionRealNameActiveDialog(2, 8, fromHome)
        }
        binding.ivPrize.setImageResource(prize.checkResId)
        SimpleMediaHelper.playAssetsMedia("music_prize_tip.mp3", false)

        Track.reportLogActionRealNameActiveDialog(2, 6, fromHome)
    }

    fun dismissAll() {
        val fragmentManager = activity?.supportFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once. A dialog not added
        // through a back-stack entry is not removed by this call.
        fragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setDimAmount(0f)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val attr = window.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attr
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_PRIZE_INDEX = "PRIZE_INDEX"
        private const val KEY_IS_HOME = "IS_HOME"

        @JvmStatic
        fun newInstance(isHome: Boolean = false): RealNameActiveStep2DialogFragment {
            return RealNameActiveStep2DialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PRIZE_INDEX, Random().nextInt(Prize.values().size))
                    putBoolean(KEY_IS_HOME, isHome)
                }
            }
        }
    }
}
