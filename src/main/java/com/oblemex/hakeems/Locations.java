/*
 * Shows a map with pins for three fixed restaurant sites, along with the same coupon, social,
 * about and menu buttons as the home screen. onCreate first asks GPSHandler whether a location is
 * available. Only if one is does it read the device coordinates and fill the three address texts;
 * otherwise it shows the handler's settings alert. Those texts become the marker snippets, after
 * which the camera is placed on the sites and animated out to a wider zoom. A geocoder helper
 * turns coordinates into a three-line address string and falls back to a message when the lookup
 * yields nothing.
 */
package com.oblemex.hakeems;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblemex.hakeems.handler.GPSHandler;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Locations extends Activity {
	
	private GoogleMap map;
	Button btn_gps;	
	Button btn_about;
	Button btn_menu;
	Button btn_cupon;
	
	Geocoder geocoder;
    List<Address> addresses;
    
    GPSHandler gpsHandler;
    
    static LatLng MY_LOC = null;
    
    /**
     * Fixed latitude and longitude pairs for the three sites; each one is used once as a marker
     * position and once as a camera target.
     */
    static final LatLng LOC_BM = new LatLng(23.214548, 77.4293184);
    static final LatLng LOC_MPN = new LatLng(23.2599333, 77.412615);
    static final LatLng LOC_KOLAR = new LatLng(23.1859887, 77.4168657);
    
    /**
     * Snippet texts for the markers; they stay null when no location is available, because they
     * are assigned only inside the location branch of onCreate.
     */
    String bm_add;
    String mpn_add;
    String kolar_add;
    String lal_add;
    /**
     * Device coordinates copied from GPSHandler in onCreate; getCurrentAddress takes its own
     * parameters rather than reading these fields.
     */
    double latitude;
    double longitude;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.location);
      
      btn_cupon = (Button)findViewById(R.id.btnCouponGPS);
  	  btn_cupon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDiscountDialog();
				
			}
		});
      
      // use the location handler, or open the GPS settings if no location is available
      gpsHandler = new GPSHandler(Locations.this);
     // canGetLocation decides the branch, and the fixed address strings, though they do not depend
     // on the coordinates, are assigned only here.
     if(gpsHandler.canGetLocation()) {    	
    	 latitude = gpsHandler.getLatitude();
    	 longitude = gpsHandler.getLongitude();
    	 bm_add = getBittanAddress();
    	 mpn_add = getMPNagarAddress();
    	 kolar_add = getKolarAddress();
     }else {
    	 // With no location the user is pointed to the settings; the markers below are still
    	 // added, but without snippet text.
    	 gpsHandler.showSettingsAlert();
     }
      
      // The map comes from the MapFragment declared in the location layout and must be obtained
      // before any marker is added.
      map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
      // The three markers share the title and the gps_pin icon and differ only in position and
      // snippet, which the map shows when a marker is tapped.
      map.addMarker(new MarkerOptions()
      .position(LOC_BM)
      .title("Example Restaurant")
      .snippet(bm_add)
      .icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_pin)));
      
      map.addMarker(new MarkerOptions()
      .position(LOC_MPN)
      .title("Example Restaurant")
      .snippet(mpn_add)
      .icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_pin)));
      
      map.addMarker(new MarkerOptions()
      .position(LOC_KOLAR)
      .title("Example Restaurant")
      .snippet(kolar_add)
      .icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_pin)));
      
      //use the zoom value, depending upon the zoom level accuracy will change
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(LOC_BM, 15.0f));
      // Each moveCamera instantly replaces the previous camera position, so after these calls the
      // view is centred on LOC_KOLAR at zoom 15 before the zoom-out starts.
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(LOC_MPN, 15.0f));
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(LOC_KOLAR, 15.0f));
      
      // animate the camera out to zoom level 10
      map.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);
      
      
      
      Button btn = (Button)findViewById(R.id.btnSocialGPS);
      btn.setOnClickListener(new OnClickListener() {
     	 
          @Override
          public void onClick(View v) {
          	socialShare();
                         
          }
      });
      
      btn_about =(Button)findViewById(R.id.btnAboutGPS);
  	btn_about.setOnClickListener(new OnClickListener() {
	
	
		public void onClick(View v) {
			Intent i = new Intent(Locations.this,About.class);
			startActivity(i);
  
			}
	});
  	 btn_menu =(Button)findViewById(R.id.btnMenuGPS);
     btn_menu.setOnClickListener(new OnClickListener() {		
	
		public void onClick(View v) {
			Intent intent = new Intent(Locations.this,FoodItems.class);
			startActivity(intent);
  
			}
	});
       
    }
	
	
	
	/**
	 * Returns fixed text in which "\n" splits the street, the city and the phone line into
	 * separate rows of the marker snippet.
	 */
	private String getBittanAddress() {
		return "Unit 1, Example Market,\nExample Road, Example City"
				+"\nTel: 000 - 0000001, 0000000001";
		}
	
	private String getMPNagarAddress() {
		
		return "12 Example Zone,\nNear Example Station, Example City"
		+"\nTel: 000 - 0000002, 0000000002";
	}



/**
 * Same three-line form as the other address helpers, except for a space before the last line
 * break.
 */
private String getKolarAddress() {
	return "Shop No. 1, Example Arcade,\nGround Floor Near Example Mall, Example Town" 
	+" \nTel : 000 - 0000003, 0000000003";
	}

	/**
	 * Reverse-geocodes the given coordinates with the device locale, asking for at most one
	 * result, and stores that result in the addresses field. On IOException the field keeps its
	 * earlier value, which is null on the first call, so the fallback text is returned unless an
	 * older result is still held.
	 */
	private String getCurrentAddress(double latitude, double longitude) {
		geocoder = new Geocoder(this, Locale.getDefault());
		try {
			addresses = geocoder.getFromLocation(latitude, longitude, 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String address, city, country;
		if(addresses != null && !addresses.isEmpty()){
			// Address lines at indexes 0, 1 and 2 of the first result are read as street, city and
			// country and joined with a comma and newline, for example "A,\nB,\nC".
			address = addresses.get(0).getAddressLine(0); // If any additional address line present than only, check with max available address lines by getMaxAddressLineIndex()
			city = addresses.get(0).getAddressLine(1);
			country = addresses.get(0).getAddressLine(2);
			return address+",\n"+city+",\n"+country;
		}
		else{
			// Reached when the lookup returned an empty list, or threw before any result had been
			// stored.
			return "No address, because of network problem";
		}
	}


	/**
	 * Same social dialog as on the home screen, built here with this activity as its context, so
	 * the links launch from the map screen.
	 */
	public void socialShare(){
    	  //Getting dialog handle
          final Dialog dialog = new Dialog(this);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.social_share);
     
          
          ImageView img_youtube = (ImageView)dialog.findViewById(R.id.imgYouTube);
          ImageView img_twitter = (ImageView)dialog.findViewById(R.id.imgTwitter);
          ImageView img_facebook = (ImageView)dialog.findViewById(R.id.imgFacebook);        
          Button btn_cancel = (Button)dialog.findViewById(R.id.btnCancelSocial);
          
          btn_cancel.setOnClickListener(new OnClickListener() {
        	  
              @Override
              public void onClick(View v) {
               // Close dialog
                  dialog.dismiss();
              }
          });
          
          img_youtube.setOnClickListener(new OnClickListener() {

              
              @Override
              public void onClick(View v) {
              	String url = "http://www.youtube.com/watch?feature=player_embedded&v=EXAMPLE_VIDEO";
              	Intent i = new Intent(Intent.ACTION_VIEW);
              	i.setData(Uri.parse(url));
              	startActivity(i);
              }
          });
          
          img_twitter.setOnClickListener(new OnClickListener() {

              
              @Override
              public void onClick(View v) {
              	String url = "https://twitter.com/example_restaurant";
              	Intent i = new Intent(Intent.ACTION_VIEW);
              	i.setData(Uri.parse(url));
              	startActivity(i);
              }
          });
          
          img_facebook.setOnClickListener(new OnClickListener() {

              
              @Override
              public void onClick(View v) {
              	String url = "https://www.facebook.com/example.restaurant";
              	Intent i = new Intent(Intent.ACTION_VIEW);
              	i.setData(Uri.parse(url));
              	startActivity(i);
              }
          });
          
          dialog.show();
          
	}
	
	/**
	 * Same random discount dialog as on the home screen: nextInt(4) gives 0 to 3, so for example 0
	 * shows discount_1.
	 */
	private void showDiscountDialog(){
		final int[] pics = {R.drawable.discount_1,R.drawable.discount_2,R.drawable.discount_3,R.drawable.discount_4};
		Random rand = new Random();
		final Dialog alert = new Dialog(Locations.this);
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.setContentView(R.layout.discount_image);
		ImageView image = (ImageView)alert.findViewById(R.id.imgDiscount);
		// pick one of the discount pictures at random
		int pos = rand.nextInt(pics.length);
		image.setBackgroundResource(pics[pos]);
			
		alert.show();
	}
}
