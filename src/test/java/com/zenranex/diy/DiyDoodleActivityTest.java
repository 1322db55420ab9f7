package com.zenranex.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zenranex.diy.draw.core.DoodleGridView;
import com.zenranex.diy.utilities.DiyGlobalValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyDoodleActivityTest {

    @Test
    public void freeDrawIsHandedBackToTheEditor() {
        Intent intent = DiyDoodleActivity.createDoodleActivityIntent(ApplicationProvider.getApplicationContext(), DiyDoodleActivity.DRAW);
        ActivityController<DiyDoodleActivity> controller = Robolectric.buildActivity(DiyDoodleActivity.class, intent).setup();
        DiyDoodleActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DoodleGridView doodle = activity.findViewById(R.id.view_doodle);
        assertNotNull(doodle);
        System.out.println("doodle " + doodle.getWidth() + "x" + doodle.getHeight());
        stroke(doodle, 100, 100, 200, 200);
        assertEquals(1, doodle.getItemList().size());
        Bitmap shot = Bitmap.createBitmap(doodle.getWidth(), doodle.getHeight(), Bitmap.Config.ARGB_8888);
        doodle.draw(new Canvas(shot));
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(DiyGlobalValue.INSTANCE.getTempPathBitmap());
    }

    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
