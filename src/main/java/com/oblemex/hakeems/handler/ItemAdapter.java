package com.oblemex.hakeems.handler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.oblemex.hakeems.R;
import com.oblemex.hakeems.model.Recipe;

import java.util.ArrayList;

/**
 * Checklist adapter; each checkbox writes its state into the recipe's box flag, and getBox
 * collects the checked ones.
 */
public class ItemAdapter extends BaseAdapter {
	Context ctx;
	LayoutInflater lInflater;
	ArrayList<Recipe> objects;

	public ItemAdapter(Context context, ArrayList<Recipe> recipe) {
		ctx = context;
		objects = recipe;
		lInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = lInflater.inflate(R.layout.food_single_item, parent, false);
		}

		Recipe recipe = getRecipe(position);

		// заполняем View в пункте списка данными из продукта: наименование и цена
		((TextView) view.findViewById(R.id.tvName)).setText(recipe.name);
		((TextView) view.findViewById(R.id.tvPrice)).setText(recipe.price);
		
		// On a reused view, setChecked fires the listener, so the tag must hold the new position
		// first; the listener then writes the recipe's own value back.
		CheckBox cbBuy = (CheckBox) view.findViewById(R.id.cbBox);
		// присваиваем обработчик события нажатия для элемента CheckBox
		cbBuy.setOnCheckedChangeListener(myCheckChangList);
		// присваиваем нажатой чекбоксу тэг, содержащий позицию в списке данных
		cbBuy.setTag(position);
		// устанавливаем чекбоксу или снимаем, в зависимости от значения в списке данных
		cbBuy.setChecked(recipe.box);

		return view;
	}

	// продукт по позиции
	Recipe getRecipe(int position) {
		return ((Recipe) getItem(position));
	}

	// содержимое корзины
	public ArrayList<Recipe> getBox() {
		// New list of recipes with box set, in list order; empty if none are checked.
		ArrayList<Recipe> box = new ArrayList<Recipe>();
		for (Recipe recipe : objects) {
			// если в корзине
			if (recipe.box)
				box.add(recipe);
		}
		return box;
	}

	// обработчик для чекбоксов
	CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {
		// The tag holds the Integer position set in getView.
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// меняем данные продукта (в корзине или нет)
			getRecipe((Integer) buttonView.getTag()).box = isChecked;
		}
	};
}
