/*
 * Test helpers that drive the real activities under Robolectric with the main looper paused, then
 * read back the intents and dialogs those activities produce. Launching waits in real time for
 * SplashScreen's background work to post a delayed task; idle then moves the paused clock forward
 * so that task runs. nextStarted drains pending main-thread work before popping the next started
 * intent, so callers check screens in the order they were started. The coupon and share checks are
 * shared by the Home and Locations tests, which put the same buttons under different ids.
 */
package com.oblemex.hakeems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Runs the app's screens as Android would and reads what they start. */
final class AppRunner {
    private AppRunner() {
    }

    /** Starts SplashScreen and waits until its background task has posted the launch of Home. */
    static void startAndWaitForHome(Intent launch) {
        // setup runs create, start and resume, so SplashScreen's background work is already under
        // way when this returns.
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        long end = System.currentTimeMillis() + 10_000;
        // A zero next-task time means nothing is queued on the main looper yet. The task is posted
        // from another thread, so this polls in real time for up to ten seconds instead of idling
        // the paused clock.
        while (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
            assertTrue("SplashScreen never posted Home", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static Intent nextStarted() {
        // Runs queued main-thread work first, so a start posted by a click is recorded before it
        // is read. Returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app started last is target; returns the intent that starts it. */
    static Intent assertNextStarted(Class<?> target) {
        Intent started = nextStarted();
        // Only the component's class name is compared; action, data and extras are left to the
        // caller.
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }

    static Intent assertStarts(Activity screen, int buttonId, Class<?> target) {
        screen.findViewById(buttonId).performClick();
        return assertNextStarted(target);
    }

    static void assertView(Intent intent, String action, String uri) {
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** The coupon button shows one of the four discount pictures. */
    static void assertCoupon(Activity screen, int buttonId) {
        List<Integer> pics = Arrays.asList(R.drawable.discount_1, R.drawable.discount_2,
                R.drawable.discount_3, R.drawable.discount_4);
        Set<Integer> seen = new HashSet<Integer>();
        // With forty clicks, a random pick among four pictures is very unlikely to land on one
        // picture every time, which the final check would report.
        for (int i = 0; i < 40; i++) {
            screen.findViewById(buttonId).performClick();
            Dialog coupon = ShadowDialog.getLatestDialog();
            assertTrue(coupon.isShowing());
            // The picture is the view's background, not an image drawable, and it is matched by
            // the resource it was created from.
            int pic = shadowOf(coupon.findViewById(R.id.imgDiscount).getBackground()).getCreatedFromResId();
            assertTrue(pics.contains(pic));
            seen.add(pic);
            // Closing each coupon returns the screen to its plain state before the next click.
            coupon.dismiss();
        }
        assertTrue("the pick is not random", seen.size() > 1);
    }

    /** The share button's dialog opens each page and closes on Cancel. */
    static void assertShare(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.imgYouTube).performClick();
        // Each icon starts a view intent without closing the dialog; the dialog is checked as
        // still showing after all three.
        assertView(nextStarted(), Intent.ACTION_VIEW, "http://www.youtube.com/watch?feature=player_embedded&v=EXAMPLE_VIDEO");
        share.findViewById(R.id.imgTwitter).performClick();
        assertView(nextStarted(), Intent.ACTION_VIEW, "https://twitter.com/example_restaurant");
        share.findViewById(R.id.imgFacebook).performClick();
        assertView(nextStarted(), Intent.ACTION_VIEW, "https://www.facebook.com/example.restaurant");
        assertTrue(share.isShowing());
        share.findViewById(R.id.btnCancelSocial).performClick();
        assertFalse(share.isShowing());
    }
}
