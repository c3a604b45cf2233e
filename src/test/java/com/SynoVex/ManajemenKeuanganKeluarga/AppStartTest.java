/*
 * Runs the splash screen until its three-second timer ends, checks that it starts the home screen
 * and finishes, then builds the home screen from that intent, prints each visible non-empty text
 * and the latest dialog's title and message, and saves a PNG of the window to target/home.png. A
 * second test checks that a paused splash starts nothing. Native graphics mode lets the window be
 * drawn into a real bitmap.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher does: the splash runs out and the home screen opens. Prints what
 * the home screen shows and writes a picture of it to target/home.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Advancing the main looper by 3 seconds lets SplashTimer's 3000 ms countdown reach onFinish.
     */
    static void runSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void splashRunsOutIntoHomeScreen() throws Exception {
        OpenLayar splash = Robolectric.buildActivity(OpenLayar.class).setup().get();
        assertNotNull(((TextView) splash.findViewById(R.id.callToActionTextView)).getTypeface());
        runSplash();
        // getNextStartedActivity returns the next recorded started intent and removes it, or gives
        // null when none was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the splash's own intent starts the home screen as the splash would.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = home.getWindow().getDecorView();
        print(screen);
        // The latest alert dialog is expected to be the one the home screen shows on start; its
        // title and message go to the output.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        // The bitmap takes the decor view's laid-out size, so the window must be measured and laid
        // out by setup; createBitmap rejects a zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth first, printing text views that have text; an invisible or gone
     * view is skipped together with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Home: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void pausedSplashDoesNotOpenHome() {
        // The splash is paused before the timer ends, so onFinish must find it paused and start
        // nothing.
        ActivityController<OpenLayar> splash = Robolectric.buildActivity(OpenLayar.class).setup().pause();
        runSplash();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
