/*
 * Holds the app's map-receive permission name as a string constant.
 */
package com.oblemex.hakeems;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.oblemex.hakeems.permission.MAPS_RECEIVE";
    }
}
