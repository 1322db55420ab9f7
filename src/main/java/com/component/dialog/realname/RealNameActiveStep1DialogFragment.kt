/*
 * A full-screen transparent dialog, the first of two steps, showing the prize loop view, a cancel
 * button, a pulsing submit button and a music toggle. When it is created with the lead flag, a
 * lead image covers the content and music stays off until the image is tapped. Submit hides this
 * dialog and shows the step-2 dialog in the same back-stack transaction, while cancel pops the
 * back stack and dismisses. Each interaction reports a `Track` event whose first argument reflects
 * whether the lead image is showing.
 */
package com.component.dialog.realname

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.component.util.Track
import com.galdalix.component.R
import com.galdalix.component.databinding.DialogActiveRealNameBinding

class RealNameActiveStep1DialogFragment : DialogFragment() {

    private var _binding: DialogActiveRealNameBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogActiveRealNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If no arguments were set, the dialog behaves as if no lead is wanted.
        val isShowLead = arguments?.getBoolean(KEY_SHOW_LEAD) ?: false

        if (isShowLead) {
            Track.reportLogActionRealNameActiveDialog(0, 6)
            binding.ivLead.visibility = View.VISIBLE
            // Music stays muted while the lead image covers the dialog.
            binding.prizeLoopView.isMusicPlaying = false
            binding.ivLead.setOnClickListener {
                it.visibility = View.GONE
                binding.prizeLoopView.isMusicPlaying = true
                Track.reportLogActionRealNameActiveDialog(0, 8)
                Track.reportLogActionRealNameActiveDialog(1, 6, isShowLead)
            }
        } else {
            binding.ivLead.visibility = View.GONE
            Track.reportLogActionRealNameActiveDialog(1, 6, isShowLead)
        }

        binding.btnCancel.setOnClickListener {
            dismissAll()
            Track.reportLogActionRealNameActiveDialog(
                if (binding.ivLead.visibility == View.VISIBLE) 0 else 1,
                7, isShowLead
            )
        }

        binding.btnSubmit.setOnClickListener {
            // The transaction hides this dialog and is then handed to `show()`, which adds step 2
            // and commits it. Both changes therefore share one back-stack entry named "step2".
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                addToBackStack("step2")
                hide(this@RealNameActiveStep1DialogFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }?.also {
                RealNameActiveStep2DialogFragment.newInstance(isShowLead).apply {
                    show(it, "step2")
                }
            }

            Track.reportLogActionRealNameActiveDialog(1, 8, isShowLead)
        }

        binding.btnMusic.setOnClickListener {
            binding.prizeLoopView.isMusicPlaying = !binding.prizeLoopView.isMusicPlaying
            binding.btnMusic.setImageResource(
                if (binding.prizeLoopView.isMusicPlaying) R.drawable.ic_dialog_real_name_prize_music_open
                else R.drawable.ic_dialog_real_name_prize_music_close
            )
        }

        // Posted to the button's message queue, so the animation starts after the current UI pass.
        binding.btnSubmit.post {
            doViewScaleAnim(binding.btnSubmit)

        }
    }

    private fun doViewScaleAnim(animateView: View) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            animateView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f),
        )
        // The button shrinks to 80% and grows back in 300 ms legs, and this repeats indefinitely.
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 300
        animator.start()
    }

    fun showWithAddBackstack(supportFragmentManager: FragmentManager) {
        showWithAddBackstack(supportFragmentManager, TAG)
    }

    /**
     * The dialog is added directly instead of through `show()`, and committing with state loss
     * allowed lets this work even after state has been saved. The back-stack entry is what
     * `dismissAll` later pops.
     */
    fun showWithAddBackstack(supportFragmentManager: FragmentManager, tag: String = TAG) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(tag)
            .apply {
                add(this@RealNameActiveStep1DialogFragment, tag)
            }.commitAllowingStateLoss()
    }

    private fun dismissAll() {
        // Pops the most recent back-stack entry before dismissing the dialog itself.
        activity?.supportFragmentManager?.popBackStack()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // No dimming and a transparent window background, so only the layout's own drawing
            // shows across the full screen.
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }

    companion object {

        const val TAG = "RealNameActiveStep1DialogFragment"

        private const val KEY_SHOW_LEAD = "SHOW_LEAD"

        @JvmStatic
        @JvmOverloads
        fun newInstance(isShowLead: Boolean = false) = RealNameActiveStep1DialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SHOW_LEAD, isShowLead)
            }
        }
    }
}
