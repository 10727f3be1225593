package com.selnevio.sam.gis;

public class  URLclass {
    public static final String mainURL1 = "http://gisweb.company.example/gis/";
}
