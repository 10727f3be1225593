/*
 * Holds the custom C2D_MESSAGE permission name as a nested string constant.
 */
package com.selnevio.sam.gis;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.selnevio.sam.gis.permission.C2D_MESSAGE";
	}
}
