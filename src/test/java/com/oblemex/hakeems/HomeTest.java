/*
 * Starts Home directly, without the splash launch, and checks each control on it: the picture
 * gallery, the coupon and share dialogs, the About screen, the call-or-locate choice and the menu
 * button. Coupon and share go through AppRunner, whose same checks also run on the Locations
 * screen.
 */
package com.oblemex.hakeems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Home home;

    @Before
    public void startHome() {
        // setup brings Home to the resumed state, so its views and listeners exist before each
        // test.
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void galleryShowsTheSliderPictures() {
        Gallery gallery = home.findViewById(R.id.glryHome);
        int[] pics = {R.drawable.slider_01, R.drawable.slider_02, R.drawable.slider_03,
                R.drawable.slider_04, R.drawable.slider_06, R.drawable.slider_07};
        assertEquals(pics.length, gallery.getAdapter().getCount());
        for (int i = 0; i < pics.length; i++) {
            // Each view is taken straight from the adapter, so the gallery need not lay out or
            // scroll. Each view must show the drawable at the same index.
            ImageView picture = (ImageView) gallery.getAdapter().getView(i, null, gallery);
            assertEquals(pics[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void couponShowsADiscountPicture() {
        AppRunner.assertCoupon(home, R.id.btnCoupon);
    }

    @Test
    public void shareOpensEachPageAndCancelCloses() {
        AppRunner.assertShare(home, R.id.btnSocialHome);
    }

    @Test
    public void aboutOpensTheAboutText() {
        Intent open = AppRunner.assertStarts(home, R.id.btnAboutHome, About.class);
        About about = Robolectric.buildActivity(About.class, open).setup().get();
        ViewGroup content = about.findViewById(android.R.id.content);
        // The text is reached by position: the content frame's first child is the layout root, and
        // that root's first child is taken as the text view.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(about.getString(R.string.about_string), text.getText().toString());
        assertTrue(text.getText().toString().contains("Kolar"));
    }

    @Test
    public void callOrLocateDialogCallsOrOpensLocations() {
        home.findViewById(R.id.btnAreaNameHome).performClick();
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please Select your choice", shadowOf(choice).getMessage().toString());
        // The positive button places a call to the restaurant number. The negative button opens
        // Locations, and it needs a fresh dialog, so the area button is clicked again first.
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.assertView(AppRunner.nextStarted(), Intent.ACTION_CALL, "tel:05550100000");

        home.findViewById(R.id.btnAreaNameHome).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRunner.assertNextStarted(Locations.class);
    }

    @Test
    public void menuOpensFoodItems() {
        AppRunner.assertStarts(home, R.id.btnMenu, FoodItems.class);
    }
}
