/*
 * Shows each AtomPayment as a list row with name, price and quantity, and keeps a shared total
 * TextView in step as plus and minus buttons change quantities. getView builds a fresh holder per
 * row, wires a text watcher and click listeners to it, then fills the views. Each click reads the
 * count from the item and writes the new count to the row's text, and the watcher copies that text
 * back into the item.
 */
package com.oblemex.hakeems.handler;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.oblemex.hakeems.R;
import com.oblemex.hakeems.model.AtomPayment;

import java.util.List;

public class AtomPayListAdapter extends ArrayAdapter<AtomPayment> {
	private Context context;
    private int layoutResourceId;
    private List<AtomPayment> items;
    protected static final String LOG_TAG = AtomPayListAdapter.class.getSimpleName();
    /**
     * Total view shared by all rows; its text must parse as an integer, since every click rereads
     * and rewrites it.
     */
    TextView txt_total;
    
    public AtomPayListAdapter(Context context, TextView txt_total, int layoutResourceId, List<AtomPayment> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.items = items;
    	this.txt_total = txt_total;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context given to the constructor must be an Activity, or this cast throws.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused, so each row gets its
        // own holder and listeners.
        View row = inflater.inflate(layoutResourceId, parent, false);
        final AtomPaymentHolder holder = new AtomPaymentHolder();
        holder.atomPayment = items.get(position);
                
        holder.addButton = (Button) row.findViewById(R.id.btnQntyMore);
        holder.addButton.setTag(holder.atomPayment);
        holder.lessButton = (Button) row.findViewById(R.id.btnQntyLess);
        holder.lessButton.setTag(holder.atomPayment);
        
        holder.txt_order_name = (TextView) row.findViewById(R.id.txtOrderName);
        holder.txt_order_price = (TextView) row.findViewById(R.id.txtOrderPrice);
        
        holder.txt_qnty = (TextView) row.findViewById(R.id.txtQnty);
        
        // The watcher is attached before setupItem sets the quantity text, so that first setText
        // already passes back into the item.
        setValueTextListeners(holder);
        setOnClickButton(holder);
        
        row.setTag(holder);
        setupItem(holder);
        return row;
    }
    
    private void setOnClickButton(final AtomPaymentHolder holder){
    	holder.addButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            		// Quantity and price strings must hold integers, else parseInt throws; setting
            		// the text below fires the watcher, which stores the new count.
            		int value = Integer.parseInt(holder.atomPayment.getQnty());
            		value++;
            		holder.txt_qnty.setText(String.valueOf(value));
            		
            		//Set Total PRICE
            		int item_value = Integer.parseInt(holder.atomPayment.getValue());
            		int total_value = Integer.parseInt(txt_total.getText().toString());
            		// Removes the old line amount and adds the new one, a net gain of one price:
            		// price 30, quantity 2 to 3, total 60 becomes 60 - 60 + 90 = 90.
            		total_value = total_value - (item_value * (value-1));
            		total_value += (item_value * value);
            		txt_total.setText(String.valueOf(total_value));
            }
        });
    	
    	holder.lessButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            		int value = Integer.parseInt(holder.atomPayment.getQnty());
            		// Counts below 2 are left as they are, so this button never takes the quantity
            		// under 1.
            		if (value >= 2) {
            			value--;
            			holder.txt_qnty.setText(String.valueOf(value));
            			
            			//Set Total PRICE
                		int item_value = Integer.parseInt(holder.atomPayment.getValue());
                		int total_value = Integer.parseInt(txt_total.getText().toString());
                		total_value = total_value - (item_value * (value+1));
                		total_value += (item_value * value);
                		txt_total.setText(String.valueOf(total_value));
            		}            		
            }
        });
    }
    
    private void setupItem(final AtomPaymentHolder holder) {
    	holder.txt_qnty.setText(holder.atomPayment.getQnty());
    	holder.txt_order_name.setText(holder.atomPayment.getName());
    	holder.txt_order_price.setText(holder.atomPayment.getValue());
    }
    

    /**
     * Listeners capture this holder directly rather than reading the button or row tags.
     */
    public static class AtomPaymentHolder {
        Button addButton;
        Button lessButton;
        AtomPayment atomPayment;
        TextView txt_order_name;
        TextView txt_order_price;
        TextView txt_qnty;
    }
    private void setValueTextListeners(final AtomPaymentHolder holder) {
    	holder.txt_qnty.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the item's quantity equal to whatever the quantity text now shows.
                holder.atomPayment.setQnty(s.toString());
            }
        });
    }
    
}
