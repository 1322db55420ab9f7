/*
 * Reacts to the soft keyboard by watching layout changes of a root view. A drop of the root's
 * bottom edge by more than a quarter of the screen height is taken as the keyboard opening, and a
 * rise by that much as it closing. On opening, both pullKeywordTop variants post a task that
 * scrolls a ScrollView just far enough for a target view's bottom to sit above the new bottom
 * edge; on closing they scroll back to the top. One variant reports the state through
 * KeyBorderStateChange and repaints the root background, while the other hides a given view while
 * the keyboard is up. getStatusBarHeight supplies the status bar offset used in the scroll
 * arithmetic.
 */
package com.component.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.galdalix.component.R;

public class KeyWordUtils {
    /**
     * 键盘弹出时把指定控件滚动到键盘上方，并回调键盘状态
     */
    public static void pullKeywordTop(final Activity activity, final int lyRootView, final int runView, final int runScrollView, final KeyBorderStateChange keyBorderStateChange){
        ViewGroup lyContainer = (ViewGroup) activity.findViewById(lyRootView);
        WindowManager wm = (WindowManager)  activity.getSystemService(Context.WINDOW_SERVICE);
        // Threshold in pixels is a quarter of the display height, e.g. 480 on a 1920-pixel screen,
        // so smaller layout shifts do not count as keyboard events.
        final int mKeyHeight = wm.getDefaultDisplay().getHeight() / 4;
        // Each call adds another listener to the root view.
        lyContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, final int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               final ScrollView sv=((ScrollView)activity.findViewById(runScrollView));
               // oldBottom minus bottom is how far the root shrank; for example 1800 to 1100 is
               // 700, above a 480 threshold, so the keyboard is treated as shown.
               if ((oldBottom-bottom)>mKeyHeight){
                   // The scroll is posted so that it runs after the current layout pass, when
                   // getLocationOnScreen reflects the new layout.
                   sv.post(new Runnable() {
                       @Override
                       public void run() {
                           View view = activity.findViewById(runView);
                           view.getRootView().setBackgroundColor(activity.getResources().getColor(R.color.color_f8f8f8));
                           int[] location=new int[2];
                           view.getLocationOnScreen(location);
                           int sH=getStatusBarHeight(activity);
                           // Overlap of the target's bottom past the new bottom, less the status
                           // bar; e.g. target top 1000, height 200, bottom 1100 and status bar 60
                           // give 40, so the view scrolls to absolute y 40, while zero or less
                           // means no scroll.
                           int sc=(location[1]+view.getHeight())-bottom- sH;
                           if (sc>0){
                               sv.smoothScrollTo(0, sc);
                           }
                       }
                   });
                   // The callback may be null; the keyboard-shown branch still scrolls without it.
                   if (keyBorderStateChange!=null){
                       keyBorderStateChange.OnKeyboardActionListener(true);
                   }
               }else if ((bottom-oldBottom)>mKeyHeight){
                   // On close, the scroll back to the top happens only when a callback was
                   // supplied.
                   if (keyBorderStateChange!=null){
                       sv.smoothScrollTo(0,0);
                       keyBorderStateChange.OnKeyboardActionListener(false);
                   }
               }
            }
        });



    }


    /**
     * Prefers the platform's status_bar_height dimension; if the identifier lookup returns 0 it
     * falls back to the top of the decor view's visible display frame.
     */
    public static int getStatusBarHeight(Activity activity){
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }else{
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            result= frame.top;
        }
        return result;
    }

    private static ScrollView runSv;

    /**
     * Uses the same detection as the callback variant, but hides hideView while the keyboard is up
     * and shows it again afterwards, and scrolls relative to the current position.
     */
    public static void pullKeywordTop(final Activity activity, final int lyRootView, final int runView, final int runScrollView, final int hideView){
        ViewGroup lyContainer = (ViewGroup) activity.findViewById(lyRootView);
        WindowManager wm = (WindowManager)  activity.getSystemService(Context.WINDOW_SERVICE);
        final int mKeyHeight = wm.getDefaultDisplay().getHeight() / 4;
        lyContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, final int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final ScrollView sv=((ScrollView)activity.findViewById(runScrollView));
                if ((oldBottom-bottom)>mKeyHeight){
                    activity.findViewById(hideView).setVisibility(View.GONE);
                    sv.post(new Runnable() {
                        @Override
                        public void run() {
                            ScrollView scrollView = (ScrollView)activity.findViewById(runScrollView);
                            View view1 = activity.findViewById(runView);
                            int[] location = new int[2];
                            //获取控件在屏幕上的位置
                            view1.getLocationOnScreen(location);
                            Rect frame = new Rect();
                            //获取状态栏高度
                            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                            // Here the status bar height comes from the visible frame's top
                            // instead of from getStatusBarHeight.
                            int statusBarHeight = frame.top;
                            //控件底部到键盘顶部的距离 = 控件Y位置+控件高度-键盘y位置-状态栏高度
                            int scrollHeight = location[1] + view1.getHeight() - bottom - statusBarHeight;
                            if (scrollHeight > 0) {
                                //scrollBy的参数是要移动的距离，而不是移动后的位置
                                scrollView.scrollBy(0, scrollHeight);
                            }

                        }
                    });

                }else if ((bottom-oldBottom)>mKeyHeight){

                    //键盘收起时滚回顶部
                    sv.scrollTo(0, 0);
                    // Unlike the other variant, this closing branch runs without any callback and
                    // restores hideView.
                    activity.findViewById(hideView).setVisibility(View.VISIBLE);
                }
            }
        });



    }

    /**
     * Implemented by callers of the first pullKeywordTop; it receives true when the keyboard is
     * detected as opened and false when it is detected as closed.
     */
    public interface KeyBorderStateChange{
        /**
         * 键盘弹出或缩回回调
         * @param isPlayKeyWord 是否打开键盘
         */
        void OnKeyboardActionListener(boolean isPlayKeyWord);
    }

}
