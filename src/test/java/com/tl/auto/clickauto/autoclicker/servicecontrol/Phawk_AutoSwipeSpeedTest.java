/*
 * Drives the swipe-speed screen and reads drawn pixels back. It checks that the duration field
 * updates both the static Phawk_AutoClickSpeed.swipeDuration and the stored swipe_duration. It
 * also checks that a traced swipe is drawn as a thick black line, that the clear button stacks a
 * fresh white view on the pad, and that the back paths return to the settings screen.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tl.auto.clickauto.autoclicker.R;
import com.tl.auto.clickauto.autoclicker.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes drawing real, so getPixel returns painted colors rather than a blank
 * bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phawk_AutoSwipeSpeedTest {
    private Phawk_AutoSwipeSpeed screen;
    /**
     * Each clear adds a view on top of the pad, so its last child is the current trace surface.
     */
    private RelativeLayout pad;

    @Before
    public void startScreen() {
        screen = Robolectric.buildActivity(Phawk_AutoSwipeSpeed.class).setup().get();
        pad = screen.findViewById(R.id.relativelayout1);
    }

    @Test
    public void typedDurationIsSharedAndStoredAndClearingKeepsIt() {
        EditText field = screen.findViewById(R.id.swipe_duration_edt);
        // The input type is exactly plain number, with neither the decimal nor the signed flag.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        for (int duration : new int[]{300, 1500}) {
            field.setText(String.valueOf(duration));
            // Delta 0: the typed number is kept exactly in the double field.
            assertEquals(duration, Phawk_AutoClickSpeed.swipeDuration, 0);
            assertEquals(duration, AppSettings.preferences.getInt("swipe_duration", 0));
        }

        // Empty text leaves both the static and the stored value at the last number, 1500.
        field.setText("");
        assertEquals(1500, Phawk_AutoClickSpeed.swipeDuration, 0);
        assertEquals(1500, AppSettings.preferences.getInt("swipe_duration", 0));

        // 1.5 keeps its fraction in the double static, but the stored int becomes 1.
        field.setText("1.5");
        assertEquals(1.5, Phawk_AutoClickSpeed.swipeDuration, 0);
        assertEquals(1, AppSettings.preferences.getInt("swipe_duration", 0));
    }

    @Test
    public void tracedSwipeDrawsOneBlackTenPixelRoundCappedLine() {
        // Line at y=40 from x=20 to x=100.
        swipe(20, 100, 40);
        Bitmap trace = topPadView();

        assertEquals(Color.BLACK, trace.getPixel(60, 40));
        // A 10-pixel stroke centred on y=40 covers y 35 to 45, so y=44 is black and y=47 is white.
        assertEquals(Color.BLACK, trace.getPixel(60, 44));
        assertEquals(Color.WHITE, trace.getPixel(60, 47));
        // The round cap reaches past the line's end.
        assertEquals(Color.BLACK, trace.getPixel(103, 40));
        assertEquals(Color.WHITE, trace.getPixel(60, 80));
    }

    @Test
    public void clearButtonStacksABlankPadAndTheNextTraceStartsEmpty() {
        View button = screen.findViewById(R.id.button);
        int[] padAt = new int[2];
        int[] buttonAt = new int[2];
        pad.getLocationInWindow(padAt);
        button.getLocationInWindow(buttonAt);
        // The pad's bottom edge must sit at or above the button's top, so the two never overlap.
        assertTrue(padAt[1] + pad.getHeight() <= buttonAt[1]);

        swipe(20, 100, 40);
        button.performClick();
        // Idles the main looper so anything the click queued on the main thread has run before the
        // pad is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, topPadView().getPixel(60, 40));

        // The new trace at y=80 shows on the new top view while y=40 stays white there, so the old
        // line does not carry over.
        swipe(20, 100, 80);
        Bitmap trace = topPadView();
        assertEquals(Color.BLACK, trace.getPixel(60, 80));
        assertEquals(Color.WHITE, trace.getPixel(60, 40));
    }

    @Test
    public void backIconAndBackKeyReturnToSettings() {
        screen.findViewById(R.id.back).performClick();
        Phawk_InstructionTest.assertReturnedToSettings(screen);

        // Builds a fresh activity, since the first one is already finishing.
        startScreen();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Phawk_InstructionTest.assertReturnedToSettings(screen);
    }

    /**
     * Sends a down and two moves along one horizontal line; from 20 to 100 the moves land at 60
     * and 100. No up event is sent.
     */
    private void swipe(float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, y, 0));
    }

    /**
     * Renders only the pad's last-added child into a bitmap of its size, so pixel coordinates are
     * relative to that view.
     */
    private Bitmap topPadView() {
        View top = pad.getChildAt(pad.getChildCount() - 1);
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        return bitmap;
    }
}
