package com.selnevio.sam.gis;

/**
 * The builder is shared by every call to convert, so convert must not run on two threads at once.
 */
class GPS {
    private static StringBuilder sb = new StringBuilder(20);

    /**
     * Returns reference for latitude which is S or N.
     * @param latitude latitude in decimal degrees
     * @return S for South or N for North
     */
    public static String latitudeRef(double latitude) {
        // Zero and -0.0 both give "N", because neither is below 0.0.
        return latitude < 0.0d ? "S" : "N";
    }

    /**
     * Returns reference for longitude which is E or W.
     * @param longitude longitude in decimal degrees
     * @return E for East or W for West
     */
    public static String longitudeRef(double longitude) {
        // Zero and -0.0 both give "E".
        return longitude < 0.0d ? "W" : "E";
    }

    /**
     * convert latitude into DMS (degree minute second) format. For instance<br/>
     * -79.948862 becomes<br/>
     *  79/1,56/1,55903/1000<br/>
     * It works for latitude and longitude<br/>
     * @param latitude could be longitude.
     */
    public static final String convert(double latitude) {
        // The sign is dropped here. The hemisphere comes from latitudeRef or longitudeRef.
        double coordinate = Math.abs(latitude);
        int degrees = (int) coordinate;
        coordinate = coordinate * 60.0d - degrees * 60.0d;
        int minutes = (int) coordinate;
        // Seconds are kept in thousandths and truncated, not rounded.
        coordinate = 1000.0d * (coordinate * 60.0d - minutes * 60.0d);
        int seconds = (int) coordinate;
        sb.setLength(0);
        sb.append(degrees);
        sb.append("/1,");
        sb.append(minutes);
        sb.append("/1,");
        sb.append(seconds);
        sb.append("/1000");
        return sb.toString();
    }
}
