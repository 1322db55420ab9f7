/*
 * Walks the app's launch path and saves screenshots along the way. The splash is launched, and the
 * test waits for it to start MainActivity, which is then built from that recorded intent. Once the
 * cover view ll_over is gone it taps each of the four tabs in turn. Each state is drawn into a
 * 1080x1920 bitmap and written as a numbered PNG. NATIVE graphics mode is what lets draw produce
 * real pixels.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zenranex.restart.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, as the README's start command runs it: the Application from the manifest, the launcher
 * (SplashActivity) against the backend stand-in, then the main screen (its cover until the login that follows the
 * game's start) and its four tabs, each saved as a PNG under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ShellTest {

    @Test
    public void startsFromTheSplashToTheMainScreenAndItsTabs() throws Exception {
        Activity splash = launch(SplashActivity.class);
        save(splash, "1-splash");
        // The splash moves on by itself; the test only waits until MainActivity has been started.
        waitFor(() -> wasStarted(MainActivity.class));
        MainActivity main = launch(MainActivity.class, lastStarted(MainActivity.class));
        // ll_over hides once login has finished, so from here the main screen shows its real
        // content.
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE);
        // The extra second lets late network answers, such as images, reach the screen before it
        // is saved.
        idle(1000);
        save(main, "2-main-home");
        // tabs and names are parallel arrays: tab i is saved under names[i], ending back on home.
        int[] tabs = {R.id.home2Rl2, R.id.home2Rlchat, R.id.home2Rl3, R.id.home2Rl1};
        String[] names = {"3-main-dress", "4-main-messages", "5-main-mine", "6-main-home-again"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle(500);
            save(main, names[i]);
            // The tapped tab must end up selected, which shows that the click switched tabs.
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    /** Runs the main looper for about ms milliseconds of real time, so that network answers come in. */
    private static void idle(long ms) throws InterruptedException {
        // Sleeping between idle calls lets network threads post their answers to the looper; a
        // single idle would run only what is already queued.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // EXACTLY specs force the decor view to the full screen size whatever its content asks
        // for.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The directory is created on first use; the assertion fails only if it neither exists nor
        // can be made.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNotNull(bitmap);
        assertEquals(width, bitmap.getWidth());
    }
}
