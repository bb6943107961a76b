package com.oblemex.hakeems;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen: shows the restaurant's about text.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
	}
}
