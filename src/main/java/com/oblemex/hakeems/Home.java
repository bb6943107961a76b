/*
 * Builds the app's main screen: onCreate inflates the home layout, fills a gallery through
 * ImageAdapter and wires each button to where it leads. The coupon button shows a randomly chosen
 * discount picture. The social button opens a share dialog with three link icons. The about and
 * menu buttons start the About and FoodItems activities. The area button opens an alert that asks
 * whether to place a phone call or open the Locations map screen, and every dialog is built fresh
 * on each click, so nothing carries over between taps.
 */
package com.oblemex.hakeems;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.oblemex.hakeems.handler.ImageAdapter;

import java.util.ArrayList;
import java.util.Random;

public class Home extends Activity {

	Gallery glry_home;	
	Button btn_about;
	Button btn_gps;
	Button btn_menu;
	Button btn_cupon;
	ImageView img_glry_view;
	private static ArrayList<Integer> bitmapArray;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, because those lookups
        // search the inflated home layout and would find nothing without it.
        setContentView(R.layout.home);
        
        btn_cupon = (Button)findViewById(R.id.btnCoupon);
	    btn_cupon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDiscountDialog();
				
			}
		});
        
        Button btn = (Button)findViewById(R.id.btnSocialHome);
        btn.setOnClickListener(new OnClickListener() {
       	 
            @Override
            public void onClick(View v) {
            	socialShare();
            }
        });
               
       // Getting a reference to gallery
		glry_home = (Gallery) findViewById(R.id.glryHome);
        
        // The adapter gets this activity as its context and supplies the gallery's item views.
        ImageAdapter imgAdapter = new ImageAdapter(this);
        glry_home.setAdapter(imgAdapter);
               
        glry_home.setOnItemClickListener(new OnItemClickListener() {
        	 
            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {
            }
            
        });
        
        btn_about =(Button)findViewById(R.id.btnAboutHome);
    	btn_about.setOnClickListener(new OnClickListener() {
		
		
			public void onClick(View v) {
				Intent i = new Intent(Home.this,About.class);
				startActivity(i);
      
				}
		});
    	
    	btn_gps =(Button)findViewById(R.id.btnAreaNameHome);
    	btn_gps.setOnClickListener(new OnClickListener() {
		
		
			public void onClick(View v) {
				// The positive button places a call and the negative button opens the map screen;
				// pressing either also closes the alert, as AlertDialog buttons do by default.
				final AlertDialog.Builder alert = new AlertDialog.Builder(Home.this);
				alert.setMessage("Please Select your choice");
				alert.setPositiveButton("Make a Call" , new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// ACTION_CALL dials the number at once instead of showing the dialer
						// first, and the platform requires the CALL_PHONE permission for it.
						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:05550100000"));
						startActivity(callIntent);
						
					}
				});
				
				alert.setNegativeButton("Our Location" , new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(Home.this,Locations.class);
						startActivity(i);
					}
				});
				// show() creates the dialog from the builder and displays it in one step.
				alert.show();
      
				}
		});
    	
    	btn_menu =(Button)findViewById(R.id.btnMenu);
    	btn_menu.setOnClickListener(new OnClickListener() {		
		
			public void onClick(View v) {
				Intent intent = new Intent(Home.this,FoodItems.class);
				startActivity(intent);
      
				}
		}); 
	}

	/**
	 * Builds a dialog without a title from the social_share layout, wires its three icons to open
	 * fixed web pages and wires its cancel button to dismiss it. Each link uses ACTION_VIEW, so
	 * the system picks a browser or a matching app to handle the URL.
	 */
	public void socialShare(){
  	  //Getting dialog handle
        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must come before setContentView, because the platform rejects
        // window features requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.social_share);
   
        
        // These lookups go through the dialog, not the activity, because the views live in the
        // dialog's own layout.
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
        
        // Nothing appears until this call, which comes after all the listeners are attached.
        dialog.show();
        
	}
	
	/**
	 * Shows a dialog whose single image is one of four discount drawables chosen at random, with a
	 * new Random created on each call.
	 */
	private void showDiscountDialog(){
		final int[] pics = {R.drawable.discount_1,R.drawable.discount_2,R.drawable.discount_3,R.drawable.discount_4};
		Random rand = new Random();
		final Dialog alert = new Dialog(Home.this);
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.setContentView(R.layout.discount_image);
		ImageView image = (ImageView)alert.findViewById(R.id.imgDiscount);
		// pick one of the discount pictures at random
		int pos = rand.nextInt(pics.length);
		// nextInt(pics.length) returns 0 to 3, so for example pos 2 sets discount_3; the picture
		// is applied as the view's background, not as its image source.
		image.setBackgroundResource(pics[pos]);
			
		alert.show();
	}
}
