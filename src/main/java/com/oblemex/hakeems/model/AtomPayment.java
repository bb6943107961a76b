package com.oblemex.hakeems.model;

/**
 * One row of an order: the dish name, its price and the quantity, all kept as text; the order
 * adapter parses price and quantity as integers.
 */
public class AtomPayment {
	private String name;
	private String value;
	private String qnty;

	public AtomPayment(String _name, String _value, String _qnty) {
		name = _name;
		value = _value;
		qnty = _qnty;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getQnty() {
		return qnty;
	}

	public void setQnty(String _qnty) {
		qnty = _qnty;
	}
}
