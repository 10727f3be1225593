/*
 * Holds one public static constant string, a base HTTPS web address.
 */
package com.selnevio.sam.gis;

public class  URLclass {
    public static final String mainURL1 = "https://gisweb.company.example/gis/";
}
