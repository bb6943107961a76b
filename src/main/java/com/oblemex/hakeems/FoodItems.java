/*
 * Lets the user browse a restaurant menu stored in a local SQLite database and send an order by
 * SMS or start a phone call. Choosing a category fills the type spinner, and choosing a type loads
 * the matching items into a checkable list. The add button merges the checked names into a set
 * whose size is shown on the counter button. Placing an order prices each name from the database
 * in a dialog, then hands off to a second dialog that sends the text or dials. The open database,
 * the item set and the message text are fields shared across these listeners for the life of the
 * activity.
 */
package com.oblemex.hakeems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.oblemex.hakeems.handler.AtomPayListAdapter;
import com.oblemex.hakeems.handler.ItemAdapter;
import com.oblemex.hakeems.model.AtomPayment;
import com.oblemex.hakeems.model.Recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FoodItems extends ListActivity {

	SQLiteDatabase sqlite;
	Spinner spnr_category, spnr_type; 
	/**
	 * These placeholder labels are appended to each spinner's adapter and preselected. getFoodList
	 * compares the current selections against them to choose its query.
	 */
	private static String food_cat = "Select Food Category", food_type = "Select Item Type";
	String food_name, food_price;
	ItemAdapter itemAdapter;
	SimpleAdapter adapter;
	public boolean status[];
	Button btn_counter, btn_order, btn_add_item;
	/**
	 * Gathers every checked name from every add click, duplicates included. itemSet removes the
	 * duplicates, so adding "Tea" twice leaves two entries here, one in itemSet, and a counter of
	 * 1.
	 */
	ArrayList<String> itemArray;
	Set<String>itemSet;
	AtomPayListAdapter selectedAdapter;
	ListView list_items;
	TextView txt_address;
	/**
	 * The SMS handler resets this field to the header before building each order, so repeated
	 * sends do not stack lines. The send buttons in alertOrder read this field when composing the
	 * text.
	 */
	String pre_msg = "-:Order Request:-\n", message = pre_msg;
	RadioButton radio_hd, radio_pickup;
	RadioGroup rg_HD;
	EditText edit_adress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_item_list);

		itemArray = new ArrayList<String>();
		itemSet = new HashSet<String>();
		spnr_category = (Spinner) findViewById(R.id.spnrCategory);
		spnr_type = (Spinner) findViewById(R.id.spnrType);
		btn_counter = (Button) findViewById(R.id.btnCounter);
		// Opens the app-private database, creating it if absent; every query here uses this one
		// handle until onDestroy. The queries expect a table 'menu' with columns food_category,
		// food_type, items and price.
		sqlite = openOrCreateDatabase("hakeem.sqlite", Context.MODE_PRIVATE , null);

		//add item
		btn_add_item = (Button) findViewById(R.id.btnAddItems);
		btn_add_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// itemAdapter is assigned only in showFoodList, so this loop reads whichever list
				// was shown last, and none before a list is shown.
				for (Recipe p : itemAdapter == null ? new ArrayList<Recipe>() : itemAdapter.getBox()) {
					// Recipes are built unchecked in showFoodList; only those whose box field is
					// true at click time contribute their name.
					if (p.box){
						itemArray.add(p.name);
					}
				}
				// itemArray is never cleared, so once it has held a name, later clicks with
				// nothing checked refresh the counter instead of showing the toast.
				if (itemArray.size() > 0) {
					itemSet.addAll(itemArray);
					btn_counter.setText(String.valueOf(itemSet.size()));
				}
				else
					Toast.makeText(FoodItems.this, "Please Select Item(s)", Toast.LENGTH_SHORT).show();
			}
		});
		//place order
		btn_order = (Button) findViewById(R.id.btnPlaceOrder);
		btn_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The gate is the counter's text, not itemSet itself. Any trimmed text other than
				// "0" opens the order dialog.
				if (!btn_counter.getText().toString().trim().equals("0")) {
					placeOrder(itemSet);
				}
				else
					Toast.makeText(FoodItems.this, "Please Select Item(s)", Toast.LENGTH_SHORT).show();
			}
		});
		// Starts the chain: the category spinner gets its data and listener, and that listener in
		// turn installs the type spinner's listener.
		getFoodCategory();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sqlite.close();
	}
	
	//get food categories
	public void getFoodCategory() {
		Cursor c = sqlite.rawQuery("SELECT distinct(food_category) FROM 'menu'",null );
		ArrayList<String> listItems= new ArrayList<String>();
		int iName = c.getColumnIndex("food_category");
		// On an empty cursor, moveToFirst fails and isAfterLast is already true, so the list stays
		// empty and the spinner shows only the placeholder.
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			String result = c.getString(iName);
			listItems.add(result);
		} 
		c.close();
		ArrayAdapter<String> adaptList;
		adaptList = new ArrayAdapter<String>(this,     android.R.layout.simple_list_item_1, listItems);
		// The placeholder goes after the database rows, so with three categories it sits at index
		// 3. getPosition finds it there and it becomes the initial selection.
		adaptList.add(food_cat);
		spnr_category.setAdapter(adaptList);
		int spinnerPosition = adaptList.getPosition(food_cat);
		spnr_category.setSelection(spinnerPosition);
		getFoodType();
	}

	//get food types of the selected category
	private void getFoodType() 
	{
		// When the selection is the placeholder, its label is used as the category in the query.
		// Unless the table holds that value, the type spinner then shows only its own placeholder.
		spnr_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				parent.getItemAtPosition(pos);
				ArrayList<String> type_items= new ArrayList<String>();
				ArrayAdapter<String> adapt_type;
				String result;
				int type_index;
				String type_query = "SELECT distinct(food_type) FROM 'menu' where food_category=? ORDER BY food_type ASC";
				// The selected text is bound as a parameter, so category values are never spliced
				// into the SQL.
				Cursor c1 = sqlite.rawQuery(type_query, new String[] { parent.getSelectedItem().toString() });
				type_index = c1.getColumnIndex("food_type");       
				System.out.println(type_index);
				c1.moveToFirst();
				while (!c1.isAfterLast()) {
					result = c1.getString(type_index);
					type_items.add(result);
					c1.moveToNext();
				}
				c1.close();
				adapt_type = new ArrayAdapter<String>(FoodItems.this, android.R.layout.simple_list_item_1, type_items);

				// Appended after the sorted types and then selected. Each category change
				// therefore resets the type spinner to its placeholder, which triggers a list
				// reload.
				adapt_type.add(food_type);
				spnr_type.setAdapter(adapt_type);
				int spinnerPosition = adapt_type.getPosition(food_type);
				spnr_type.setSelection(spinnerPosition);
				// Re-registers the type listener on each category selection; a spinner holds one
				// listener, so each call replaces the previous one.
				getFoodList();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	//get food list
	private void getFoodList() 
	{
		spnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				parent.getItemAtPosition(pos);
				String query = "";
				String[] args = null;
				String selected_cat = spnr_category.getSelectedItem().toString().trim();
				String selected_type = parent.getSelectedItem().toString().trim();
				// Query choice, for example: category "Drinks" with the type placeholder gives all
				// drink items ordered by type. "All Types" as category or "All Items" as type
				// gives the whole menu. Otherwise both values filter, so two placeholders are used
				// as literal values.
				if (!selected_cat.equals(food_cat) && selected_type.equals(food_type)) {
					query = "SELECT items,price FROM 'menu' where food_category=? ORDER BY food_type ASC";
					args = new String[] { selected_cat };
				}else if (selected_cat.equals("All Types") || selected_type.equals("All Items")) {
					query = "SELECT items,price FROM 'menu'";
				} else {
					query = "SELECT items,price FROM 'menu' where food_category=? and food_type=? ORDER BY food_type ASC";
					args = new String[] { selected_cat, selected_type };

				}
				Cursor cs = sqlite.rawQuery(query, args);
				// An empty result skips showFoodList, leaving the previous list and itemAdapter on
				// screen.
				if (cs.getCount() > 0) {
					showFoodList(cs);
				}
				// Safe to close here because showFoodList has already copied every row into Recipe
				// objects.
				cs.close();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{   
			}
		});
	}

	//show food list
	public void showFoodList(Cursor cDetails)
	{
		// Builds a fresh list with every row unchecked and replaces itemAdapter. Checks made on
		// the previous list are lost unless added first, while names already in itemSet remain.
		final ArrayList<Recipe> recipes = new ArrayList<Recipe>();
		for (cDetails.moveToFirst(); !cDetails.isAfterLast(); cDetails.moveToNext()) {
			food_name = cDetails.getString(cDetails.getColumnIndex("items"));
			food_price = cDetails.getString(cDetails.getColumnIndex("price"));
			recipes.add(new Recipe(food_name, food_price, false));  
		}
		itemAdapter = new ItemAdapter(this, recipes);            
		setListAdapter(itemAdapter);
	}

	//place order alert
	private void placeOrder(Set<String> itemSet) {

		Cursor cDetails;
		// Running total of integer prices; a price that is not an integer string makes parseInt
		// throw.
		int price_value = 0;
		final Dialog dialog = new Dialog(FoodItems.this);
		dialog.setContentView(R.layout.order_item_list);
		dialog.setTitle("Confirm Order");
		rg_HD = (RadioGroup) dialog.findViewById(R.id.radioGroupHD);
		radio_hd = (RadioButton) dialog.findViewById(R.id.radioHD);
		radio_pickup = (RadioButton) dialog.findViewById(R.id.radioHD1);
		final TextView txt_total = (TextView) dialog.findViewById(R.id.txtTotalAmount);
		final ListView order_list = (ListView) dialog
				.findViewById(R.id.orderList);
		final ArrayList<AtomPayment> recipes = new ArrayList<AtomPayment>();
		String price;
		// Each distinct name yields one row per distinct price, each with quantity "1". With Tea
		// at 10 and Coffee at 20, the total is 30; a name listed at two prices adds two rows and
		// both prices.
		for(String item:itemSet) {
			String str_query = "SELECT distinct(price) FROM 'menu' where items=?";
			cDetails = sqlite.rawQuery(str_query, new String[] { item });
			while (cDetails != null && cDetails.moveToNext()) {
				price = cDetails.getString(cDetails.getColumnIndex("price"));
				price_value += Integer.parseInt(price);
				recipes.add(new AtomPayment(item, price, "1"));
			}
			cDetails.close();
		}
		// The adapter receives the total view along with the rows.
		selectedAdapter = new AtomPayListAdapter(this, txt_total, R.layout.order_single_item, recipes);
		order_list.setAdapter(selectedAdapter);
		// The starting total assumes quantity 1 for every row.
		txt_total.setText(String.valueOf(price_value));
		Button btn_note = (Button) dialog.findViewById(R.id.btnNote);
		btn_note.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				noteAlert();
			}
		});

		Button btn_sms = (Button) dialog.findViewById(R.id.btnSmsOrder);
		btn_sms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				message = pre_msg;
				String type = "sms", radio_selected = null;
				// One of the two delivery options must be checked before any text is built.
				if (radio_hd.isChecked() || radio_pickup.isChecked()  ) {
					for (int i = 0; i < order_list.getCount(); i++)
					{
						// getChildAt indexes only visible children; for a position with no child,
						// getView gets null and builds a fresh row. Each row adds a line such as
						// "Tea Q:(2) ".
						ViewGroup child = (ViewGroup) order_list.getAdapter().getView(i, order_list.getChildAt(i), order_list);
						if (child != null) {
							TextView txt_name = (TextView) child.findViewById(R.id.txtOrderName);
							TextView txt_q = (TextView) child.findViewById(R.id.txtQnty);
							message += txt_name.getText().toString() + " Q:("
								+ txt_q.getText().toString() + ") " + "\n";
								
						}
					}
					Log.i("Message",message );
					Toast.makeText(FoodItems.this, message, Toast.LENGTH_LONG).show();
					// The chosen radio's label goes to alertOrder, which shows the address field
					// only for "Home Delivery".
					if (radio_hd.isChecked()) {
						radio_selected = radio_hd.getText().toString();
					}else if(radio_pickup.isChecked()){
						radio_selected = radio_pickup.getText().toString();
					}
					alertOrder(type,message,radio_selected);
				}else
					Toast.makeText(FoodItems.this, "Please Select Home Delivery or Pick-Up ", Toast.LENGTH_SHORT).show();
			}
		});

		Button btn_call = (Button) dialog.findViewById(R.id.btnCallOrder);
		btn_call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String type = "call";
				// The call path always passes radio_pickup's label, whichever radio is checked, so
				// address visibility follows that label.
				alertOrder(type,null,radio_pickup.getText().toString());
			}
		});
		dialog.show();
	}

	//order list adapter with quantity buttons
	public class ClickableHashMapItemAdapter extends SimpleAdapter {
		/**
		 * Each row's map value under this key becomes the tag of the row and all its descendant
		 * views.
		 */
		private static final String HASHMAP_ID = "_id";
		Context ctx;
		List<? extends Map<String, ?>> list;
		TextView txt_total;
		ListView listview;

		public ClickableHashMapItemAdapter(Context context, TextView txt_total, ListView order_list,
				List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to) {
			super(context, data, resource, from, to);
			this.ctx = context;
			this.list = data;
			this.txt_total = txt_total;
			this.listview = order_list;

		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);

			// getItem returns the row's map, whose "_id" value is spread over the row by
			// setViewTag.
			setViewTag(view, ((HashMap<String, ?>) getItem(position)).get(HASHMAP_ID));
			final TextView txt_qnty = (TextView) view.findViewById(R.id.txtQnty);
			final TextView txt_price = (TextView) view.findViewById(R.id.txtOrderPrice);
			//more quintity
			Button btn_add = (Button) view.findViewById(R.id.btnQntyMore);
			btn_add.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Adjusts the total by the row's change. With price 50, quantity 2 going to 3
					// and total 120: 50*3 + (120 - 50*2) = 170, the old total plus one price.
					int value = Integer.parseInt(txt_qnty.getText().toString()), add = value + 1;
					txt_qnty.setText(String.valueOf(add));
					int item_value = Integer.parseInt(txt_price.getText().toString());
					int total_value = Integer.parseInt(txt_total.getText().toString());
					int more = ((item_value * add)) + (total_value - (item_value * value));
					txt_total.setText(String.valueOf(more));

				}
			});
			//less qnty
			Button btn_less = (Button) view.findViewById(R.id.btnQntyLess);
			btn_less.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int value = Integer.parseInt(txt_qnty.getText().toString());
					// Quantity never drops below 1. From 3 to 2 at price 50, a total of 170
					// becomes 50*2 + (170 - 150) = 120.
					if (value >= 2) {
						int less = value - 1;
						txt_qnty.setText(String.valueOf(less));
						int item_value = Integer.parseInt(txt_price.getText().toString());
						int total_value = Integer.parseInt(txt_total.getText().toString());
						int more = ((item_value * less)) + (total_value - (item_value * value));
						txt_total.setText(String.valueOf(more));
					}
				}
			});
			return view;
		}

		/**
		 * Recursive, so nested layouts inside a row carry the tag at every depth.
		 */
		private void setViewTag(View view, Object tag) {
			view.setTag(tag);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					setViewTag(((ViewGroup)view).getChildAt(i), tag);
				}
			}
		}
	}

	//alert for send order through message or call
	protected void alertOrder(final String type, final String msg, final String radio_selected) {
		final Dialog dialog = new Dialog(FoodItems.this);
		dialog.setContentView(R.layout.send_order);
		dialog.setTitle("Select Nearest Eatery");
		txt_address = (TextView) dialog.findViewById(R.id.txtSendAddress);
		edit_adress = (EditText) dialog.findViewById(R.id.editSendAddress);
		// From the SMS path this label comes from whichever radio is checked, so it is non-null
		// there.
		if (radio_selected.equals("Home Delivery")) {
			txt_address.setVisibility(View.VISIBLE);
			edit_adress.setVisibility(View.VISIBLE);
		} else {
			txt_address.setVisibility(View.GONE);
			edit_adress.setVisibility(View.GONE);
		}

		//bhitthan
		Button btn_bithan = (Button) dialog
				.findViewById(R.id.btnBitthanSend);
		btn_bithan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Because && binds tighter than ||, this passes when the field is shown and
				// non-empty, or when it is hidden. For pickup the field is hidden, so the order
				// proceeds with an empty address.
				if (edit_adress.isShown() && edit_adress.getText().toString().length() > 0 || !edit_adress.isShown()) {
					if (type == "sms") {
						try
						{
							// The address line is always appended, empty when the field was
							// hidden.
							String final_msg = "Order Type:-"+radio_selected+"\nOrder for:- Bittan\n"+message+"\nAddress:-"+edit_adress.getText().toString().trim(); 
							SmsManager smsManager = SmsManager.getDefault();
							// No sent or delivery intents are passed, so the success toast only
							// means the call did not throw.
							smsManager.sendTextMessage("05550100000", null, final_msg, null, null);
							Toast.makeText(getApplicationContext(), "Order requested successfully...", Toast.LENGTH_LONG).show();
							dialog.dismiss();
							// After a successful SMS the user is taken to Home; the call branch
							// only dismisses the dialog.
							Intent result = new Intent(FoodItems.this, Home.class);
							startActivity(result);
						}
						catch (Exception e)
						{
							Toast.makeText(getApplicationContext(), "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					}
					else{
						// ACTION_CALL dials directly and needs the CALL_PHONE permission; without
						// it startActivity throws a SecurityException.
						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "05550100000"));
						startActivity(callIntent);
						dialog.dismiss();
					}
				}else
					Toast.makeText(getApplicationContext(), "Please Enter Your Address", Toast.LENGTH_LONG).show();

			}
		});
		
		//mpnagar
		Button btn_MPNagar = (Button) dialog
				.findViewById(R.id.btnMPNagarSend);
		btn_MPNagar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same flow as the first eatery button; only the eatery name in the message
				// differs.
				if (edit_adress.isShown() && edit_adress.getText().toString().length() > 0 || !edit_adress.isShown()) {
					if (type == "sms") {
						try
						{
							String final_msg = "Order Type:-"+radio_selected+"\nOrder for:- MP Nagar\n"+message+"\nAddress:-"+edit_adress.getText().toString().trim(); 
							SmsManager smsManager = SmsManager.getDefault();
							smsManager.sendTextMessage("05550100000", null, final_msg, null, null);
							Toast.makeText(getApplicationContext(), "Order requested successfully...", Toast.LENGTH_LONG).show();
							dialog.dismiss();
							Intent result = new Intent(FoodItems.this, Home.class);
							startActivity(result);
						}
						catch (Exception e)
						{
							Toast.makeText(getApplicationContext(), "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					}
					else{
						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "05550100000"));
						startActivity(callIntent);
						dialog.dismiss();
					}
				}else
					Toast.makeText(getApplicationContext(), "Please Enter Your Address", Toast.LENGTH_LONG).show();
			}
		});
		//kolar
		Button btn_Kolar = (Button) dialog
				.findViewById(R.id.btnKolarSend);
		btn_Kolar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same flow again, with its own eatery name in the message.
				if (edit_adress.isShown() && edit_adress.getText().toString().length() > 0 || !edit_adress.isShown()) {
					if (type == "sms") {
						try
						{
							String final_msg = "Order Type:-"+radio_selected+"\nOrder for:- Kolar\n"+message+"\nAddress:-"+edit_adress.getText().toString().trim(); 
							SmsManager smsManager = SmsManager.getDefault();
							smsManager.sendTextMessage("05550100000", null, final_msg, null, null);
							Toast.makeText(getApplicationContext(), "Order requested successfully...", Toast.LENGTH_LONG).show();
							dialog.dismiss();
							Intent result = new Intent(FoodItems.this, Home.class);
							startActivity(result);
						}
						catch (Exception e)
						{
							Toast.makeText(getApplicationContext(), "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					}
					else{
						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "05550100000"));
						startActivity(callIntent);
						dialog.dismiss();
					}
				}else
					Toast.makeText(getApplicationContext(), "Please Enter Your Address", Toast.LENGTH_LONG).show();
			}
		});

		//cancel
		Button btn_cancel = (Button) dialog
				.findViewById(R.id.btnCancelSend);
		// Closes only this eatery dialog; the order dialog underneath stays open.
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	//notealert
	protected void noteAlert() {

		String note = "# Vat tax 5% extra\n# Alcholic Drink is stricty prohibited.\n"
				+ "# Outside eatable, wather bottles & drink are not allowed\n"
				+ "# Order will bemade according to the availability of raw material\n"
				+ "# Order will not be taken after 10.30 P.m.\n"
				+ "# Veg.& nonveg (single Kitchen) as such, mixup of veg and "
				+ "non-veg. is unintentional."
				+ "\n# food is not taken back or exchanged."
				+ "\n# Other charges as per applicable."
				+ "\n# Extra charges for home delivery depending "
				+ "on the distance minimum charge Rs 20/-"
				+ "\n# Home Delivery orders will not be taken after 10 P.m.";

		// Shows the fixed note text; the neutral button has no listener, so it just closes the
		// dialog.
		AlertDialog.Builder alertNote = new AlertDialog.Builder(this);
		alertNote.setTitle("Note");
		alertNote.setMessage(note);
		alertNote.setNeutralButton("Cancel", null);
		alertNote.show();
	}
}
