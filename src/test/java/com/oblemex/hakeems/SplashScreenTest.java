/*
 * Checks the launch path. The launcher intent names SplashScreen, whose background task copies the
 * menu database on a first run and then posts a delayed start of Home. A second launch in the same
 * test finds the database already in place, shows no new toast and still reaches Home. A separate
 * test checks the picture dialog behind the imgIdroid image.
 */
package com.oblemex.hakeems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherStartsSplashThatInstallsTheMenuThenOpensHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.oblemex.hakeems");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        // Waits only until the start of Home is posted; Home itself has not started yet.
        AppRunner.startAndWaitForHome(launch);
        assertEquals("database copied", ShadowToast.getTextOfLatestToast());
        File db = RuntimeEnvironment.getApplication().getDatabasePath("hakeem.sqlite");
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The copied file opens as a SQLite database whose menu table has at least one row.
        assertTrue(android.database.DatabaseUtils.queryNumEntries(sqlite, "menu") > 0);
        sqlite.close();
        // Nothing starts before the delay has passed; five paused seconds then run it.
        assertNull(AppRunner.nextStarted());
        AppRunner.idle(Duration.ofSeconds(5));
        AppRunner.assertNextStarted(Home.class);

        // A later run finds the database in place: no copy, Home all the same.
        int toasts = ShadowToast.shownToastCount();
        AppRunner.startAndWaitForHome(launch);
        AppRunner.idle(Duration.ofSeconds(5));
        // An unchanged toast count shows that no copy took place this time.
        assertEquals(toasts, ShadowToast.shownToastCount());
        AppRunner.assertNextStarted(Home.class);
    }

    @Test
    public void tappingIdroidShowsItsInfoPicture() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.findViewById(R.id.imgIdroid).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView info = dialog.findViewById(R.id.imgIdroidInfo);
        // The dialog shows the info drawable in its own image view.
        assertEquals(R.drawable.idroid_info, shadowOf(info.getDrawable()).getCreatedFromResId());
    }
}
