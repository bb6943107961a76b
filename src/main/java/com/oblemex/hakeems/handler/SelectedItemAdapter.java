package com.oblemex.hakeems.handler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.oblemex.hakeems.R;
import com.oblemex.hakeems.model.Recipe;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Order list adapter; plus and minus buttons change a row's quantity, kept per position, and adjust
 * the shared total by price times quantity.
 */
public class SelectedItemAdapter extends BaseAdapter {
	
	Context ctx;
	LayoutInflater lInflater;
	ArrayList<Recipe> objects;
	int price_value = 0;
	int[] qnty;
	TextView total;

	public SelectedItemAdapter(Context context, TextView txt_total, ArrayList<Recipe> recipe) {
		ctx = context;
		objects = recipe;
		lInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		total = txt_total;
		qnty = new int[recipe.size()];
		Arrays.fill(qnty, 1);
	}
	

	// кол-во элементов
	@Override
	public int getCount() {
		return objects.size();
	}

	// элемент по позиции
	@Override
	public Object getItem(int position) {
		return objects.get(position);
	}

	// id по позиции
	@Override
	public long getItemId(int position) {
		return position;
	}	

	// пункт списка
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = lInflater.inflate(R.layout.order_single_item, parent, false);
		}

		Recipe recipe = getRecipe(position);
		final TextView txt_item = (TextView) view.findViewById(R.id.txtOrderName);
		final TextView txt_qnty = (TextView) view.findViewById(R.id.txtQnty);
		final TextView txt_price = (TextView) view.findViewById(R.id.txtOrderPrice);
		

		// заполняем View в пункте списка данными: наименование и цена
		txt_item.setText(recipe.name);
		txt_price.setText(recipe.price);
		txt_qnty.setText(String.valueOf(qnty[position]));
		
		//Add click event to increase quantity
		final Button btn_add = (Button) view.findViewById(R.id.btnQntyMore);
		// Listeners are replaced on each call so they act on this row's views. Quantity is read
		// from the text, which shows this position's kept quantity: price 30, quantity 1 to 2,
		// total 30 becomes 30 - 30 + 60 = 60.
		btn_add.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            		int value = Integer.parseInt(txt_qnty.getText().toString());
            		value++;
            		qnty[position] = value;
            		txt_qnty.setText(String.valueOf(value));
            		//Set Total PRICE
            		int item_value = Integer.parseInt(txt_price.getText().toString());
            		// The total text must hold an integer, or parseInt throws
            		// NumberFormatException.
            		int total_value = Integer.parseInt(total.getText().toString());
            		total_value = total_value - (item_value * (value-1));
            		total_value += (item_value * value);
            		total.setText(String.valueOf(total_value));
            }
        });
		//Add click event to decrease the quantity
		final Button btn_less = (Button) view.findViewById(R.id.btnQntyLess);
		btn_less.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            		int value = Integer.parseInt(txt_qnty.getText().toString());
            		// Quantity stays at least 1; at 1 the click is ignored.
            		if (value >= 2) {
            			value--;
            			qnty[position] = value;
            			txt_qnty.setText(String.valueOf(value));
            			//Set Total PRICE
                		int item_value = Integer.parseInt(txt_price.getText().toString());
                		int total_value = Integer.parseInt(total.getText().toString());
                		total_value = total_value - (item_value * (value+1));
                		total_value += (item_value * value);
                		total.setText(String.valueOf(total_value));
            		}            		
            }
        });
		
		
		return view;
	}
	
	

	// продукт по позиции
	Recipe getRecipe(int position) {
		return ((Recipe) getItem(position));
	}

	// содержимое корзины
	public ArrayList<Recipe> getBox() {
		// Recipes with box set, in list order; empty list if none.
		ArrayList<Recipe> box = new ArrayList<Recipe>();
		for (Recipe recipe : objects) {
			// если в корзине
			if (recipe.box)
				box.add(recipe);
		}
		return box;
	}
}
