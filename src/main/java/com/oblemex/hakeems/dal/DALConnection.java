package com.oblemex.hakeems.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DALConnection {
	SQLiteDatabase sqlite;
	
	/**
	 * Opens e_short.sqlite in private mode, creating it if absent, then closes it; the field keeps
	 * the closed handle.
	 */
	public String getFoodCategory(Context ctx){
		 //open database connection
		 sqlite = ctx.openOrCreateDatabase("e_short.sqlite", Context.MODE_PRIVATE, null);

		 //close database connection
		 sqlite.close();
		return null;
		
	}
	
	public void getFoodType(Context ctx){
		 //open database connection
		 sqlite = ctx.openOrCreateDatabase("e_short.sqlite", Context.MODE_PRIVATE, null);

		 //close database connection
		 sqlite.close();
		
	}
}
