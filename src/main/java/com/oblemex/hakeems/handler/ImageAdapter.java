/*
 * Feeds a Gallery one image per entry of a fixed list of six slider drawables, in list order. The
 * constructor reads the theme's gallery item background once from the Gallery1 styleable. getView
 * gives each new ImageView that background, a fixed size and a stretch-to-fit scale.
 */
package com.oblemex.hakeems.handler;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.oblemex.hakeems.R;

/**
 * Gallery adapter over the slider pictures; each item is an ImageView framed by the theme's
 * gallery item background.
 */
public class ImageAdapter extends BaseAdapter {
	Context ctx;
	int itemBackground;
	Integer[] pics = { R.drawable.slider_01, R.drawable.slider_02, R.drawable.slider_03,
			R.drawable.slider_04, R.drawable.slider_06, R.drawable.slider_07 };

	public ImageAdapter(Context context) {
		ctx = context;
		TypedArray a = ctx.obtainStyledAttributes(R.styleable.Gallery1);
		// Falls back to 0 when the theme lacks the attribute, and setBackgroundResource(0) then
		// sets no background.
		itemBackground = a.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
		// The TypedArray must be recycled after reading; only the resolved resource id is kept.
		a.recycle();
	}

	@Override
	public int getCount() {
		return pics.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as an Integer. A position outside 0 to 5 throws from the
		// array.
		return pics[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(ctx);
		imageView.setImageResource(pics[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// 240 by 150 are raw pixels, not density-independent units.
		imageView.setLayoutParams(new Gallery.LayoutParams(240, 150));
		imageView.setBackgroundResource(itemBackground);
		return imageView;
	}
}
