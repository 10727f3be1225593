/*
 * Holds the location update intervals in milliseconds: 10000 and 5000.
 */
package com.selnevio.sam.gis.settings;

public class Constants {

    /**
     * Location service interval
     */
    public static final int LOCATION_INTERVAL = 1000 * 10;
    public static final int FASTEST_LOCATION_INTERVAL = 1000 * 5;
}
