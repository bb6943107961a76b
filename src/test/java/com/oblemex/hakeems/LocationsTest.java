/*
 * Checks the map screen and the location helper against a location manager whose providers each
 * test switches on or off. The setup turns GPS and network off, so a test sees a location only
 * where it enables a provider and gives it a last known fix. With a fix, the screen puts three
 * outlet markers on the map, ends the camera on the last one and keeps the device coordinates.
 * Without one, the markers have no snippets and the settings alert shows. The last test reuses
 * AppRunner's coupon and share checks on this screen's own buttons.
 */
package com.oblemex.hakeems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.oblemex.hakeems.handler.GPSHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
    private ShadowLocationManager locations;

    @Before
    public void switchLocationOff() {
        Context app = RuntimeEnvironment.getApplication();
        // The shadow wraps the LocationManager the application Context returns, so GPSHandler and
        // the screen see these provider settings.
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    private static GoogleMap mapOf(Locations screen) {
        // The map comes from the fragment the layout declares under R.id.map.
        return ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /**
     * Builds a location holding only latitude and longitude, named for the provider it will be
     * registered under.
     */
    private static Location at(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void mapShowsTheOutletsAndEndsOnKolar() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The provider is enabled and given a fix before the screen is built, because the screen
        // reads the location during setup.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 23.2, 77.4));
        Locations screen = Robolectric.buildActivity(Locations.class).setup().get();

        GoogleMap map = mapOf(screen);
        List<Marker> markers = map.getMarkers();
        // Three markers in the order they were added. Positions are checked by identity against
        // the screen's constants, so those same LatLng objects must be passed.
        assertEquals(3, markers.size());
        assertSame(Locations.LOC_BM, markers.get(0).getPosition());
        assertSame(Locations.LOC_MPN, markers.get(1).getPosition());
        assertSame(Locations.LOC_KOLAR, markers.get(2).getPosition());
        assertTrue(markers.get(0).getSnippet().startsWith("Unit 1, Example Market"));
        assertTrue(markers.get(1).getSnippet().startsWith("12 Example Zone"));
        assertTrue(markers.get(2).getSnippet().startsWith("Shop No. 1, Example Arcade"));
        for (Marker marker : markers) {
            assertEquals("Example Restaurant", marker.getTitle());
        }
        // The camera ends on the last marker's position at zoom 10, so the last camera update is
        // the one that counts.
        assertSame(Locations.LOC_KOLAR, map.getCameraTarget());
        assertEquals(10.0f, map.getCameraZoom(), 0.0f);
        // The device's own fix is kept in the screen's fields and is not added as a marker.
        assertEquals(23.2, screen.latitude, 0.0);
        assertEquals(77.4, screen.longitude, 0.0);
        // With a fix, no settings alert is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutLocationTheSettingsAlertOpensLocationSettings() {
        Locations screen = Robolectric.buildActivity(Locations.class).setup().get();

        for (Marker marker : mapOf(screen).getMarkers()) {
            // Without a location, the markers still appear, but none has a snippet.
            assertNull(marker.getSnippet());
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The positive button opens the system location settings through GPSHandler's dialog.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppRunner.nextStarted().getAction());

        // The handler the screen holds builds a second alert so the negative button can be
        // checked.
        screen.gpsHandler.showSettingsAlert();
        alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs queued main-thread work before the dialog is checked as closed.
        AppRunner.nextStarted();
        assertFalse(alert.isShowing());
    }

    @Test
    public void locationComesFromWhicheverProviderIsOn() {
        GPSHandler gps = new GPSHandler(RuntimeEnvironment.getApplication());
        // Both providers are off from the setup, so no location can be read.
        assertFalse(gps.canGetLocation());

        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(gps.canGetLocation());
        // Network is on but has no fix yet, so 0.0 comes back.
        assertEquals(0.0, gps.getLatitude(), 0.0);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 23.1, 77.3));
        assertEquals(23.1, gps.getLatitude(), 0.0);
        assertEquals(77.3, gps.getLongitude(), 0.0);

        // A provider that is off gives no location, even one it knew.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is on without a fix, and network is off, so network's remembered fix is not used and
        // 0.0 comes back.
        assertEquals(0.0, gps.getLatitude(), 0.0);
    }

    @Test
    public void couponShareAboutAndMenuDoWhatHomesDo() {
        Locations screen = Robolectric.buildActivity(Locations.class).setup().get();
        // The settings alert shown at start, with location off, is dismissed so only the coupon
        // and share dialogs are open later.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        AppRunner.assertCoupon(screen, R.id.btnCouponGPS);
        AppRunner.assertShare(screen, R.id.btnSocialGPS);
        // The About and menu buttons start the same screens that Home's do.
        AppRunner.assertStarts(screen, R.id.btnAboutGPS, About.class);
        AppRunner.assertStarts(screen, R.id.btnMenuGPS, FoodItems.class);
    }
}
