/*
 * Gives the device position from whichever of the GPS and network providers is enabled and has a
 * last known fix, and builds a dialog that sends the user to the system location settings.
 * canGetLocation reports only whether either provider is switched on, not whether a fix exists.
 * getLatitude and getLongitude each look the location up afresh through getLocation, so two calls
 * can read different fixes, and both return 0.0 when no enabled provider has one. The Context
 * given to the constructor is used for the system service, for showing the dialog and for starting
 * the settings screen.
 */
package com.oblemex.hakeems.handler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the device location from the GPS or network provider, and offers the location settings
 * when both are off.
 */
public class GPSHandler {
	private final Context ctx;
	private final LocationManager locationManager;

	public GPSHandler(Context context) {
		ctx = context;
		// Fetched once here, but every query goes back to this manager, so a provider switched on
		// after construction is still seen by the next call.
		locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean canGetLocation() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	// last known location of the first enabled provider that has one, or null
	private Location getLocation() {
		// GPS is tried first. The network provider is consulted only when GPS is off or has no
		// last known fix. A disabled provider is skipped even if it once had a fix.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			if (locationManager.isProviderEnabled(provider)) {
				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					return location;
				}
			}
		}
		return null;
	}

	public double getLatitude() {
		Location location = getLocation();
		// 0.0 is the value for no fix, so a real fix on the equator reads the same as none.
		return location == null ? 0.0 : location.getLatitude();
	}

	public double getLongitude() {
		Location location = getLocation();
		return location == null ? 0.0 : location.getLongitude();
	}

	public void showSettingsAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
		alert.setTitle("Location settings");
		alert.setMessage("Location is not enabled. Do you want to go to the settings menu?");
		alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opens the system screen where location providers can be switched on, started
				// from the stored Context.
				ctx.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog; no setting changes.
				dialog.cancel();
			}
		});
		alert.show();
	}
}
