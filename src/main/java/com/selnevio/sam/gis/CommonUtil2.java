package com.selnevio.sam.gis;

public class CommonUtil2 extends CommonUtil1 {
}
