/*
 * Holds one dish's name, price text and whether it is selected.
 */
package com.oblemex.hakeems.model;

public class Recipe {
	public String name;
	public String price;
	public boolean box;


	public Recipe(String _name, String _price, boolean _box) {
		name = _name;
		price = _price;
		box = _box;
	}
}
