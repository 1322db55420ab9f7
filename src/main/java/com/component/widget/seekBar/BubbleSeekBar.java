/*
 * Wraps a plain AppCompatSeekBar: the constructor fixes the range and the start value, then
 * installs its own change listener. That listener forwards to the single
 * OnProgressChangedListener, and each callback passes the same whole number twice, as an int and
 * as a float.
 */
package com.component.widget.seekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar (0..MAX, starting in the middle) that reports its value to an
 * OnProgressChangedListener, for the avatar's body sliders.
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    private static final int MAX = 200;

    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX);
        setProgress(MAX / 2);
        // This is the only forwarding path; calling setOnSeekBarChangeListener later would replace
        // it and silence the OnProgressChangedListener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Both drags and setProgress calls are reported, and fromUser tells them
                    // apart. The constructor's setProgress runs before this listener exists, so it
                    // is not reported.
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // This is called once when the finger leaves the bar, with the final value.
                    listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                }
            }
        });
    }

    public void setProgress(float progress) {
        // Rounds to the nearest step: 99.5 becomes 100 and 99.4 becomes 99.
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    /** A listener with empty methods, to override only the ones needed. */
    public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }
    }
}
