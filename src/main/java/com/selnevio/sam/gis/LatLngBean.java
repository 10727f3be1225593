/*
 * Plain holder for a map point's title, snippet, status strings, coordinates and junction data,
 * with end and junction flags. It has no logic or checks, and the setters store whatever they are
 * given, null included.
 */
package com.selnevio.sam.gis;

public class LatLngBean {
    /**
     * Starts as "" so getters give an empty string, not null, until set; the same holds for
     * statusAG, statusPP, Snippet, Latitude and Longitude.
     */
    private String Title="";
    private String statusAG="";
    private String statusPP="";

   public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getStatusAG() {
        return statusAG;
    }

    public void setStatusAG(String statusAG) {
        this.statusAG = statusAG;
    }

    public String getStatusPP() {
        return statusPP;
    }

    public void setStatusPP(String statusPP) {
        this.statusPP = statusPP;
    }

    public String getJunctionLat() {
        return junctionLat;
    }

    public void setJunctionLat(String junctionLat) {
        this.junctionLat = junctionLat;
    }

    public String getJunctionLon() {
        return junctionLon;
    }

    public void setJunctionLon(String junctionLon) {
        this.junctionLon = junctionLon;
    }

    /**
     * Unlike the other strings these have no initializer, so the junction getters return null
     * until set.
     */
    private String junctionLat;
    private String junctionLon;
    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isJunction() {
        return isJunction;
    }

    public void setJunction(boolean junction) {
        isJunction = junction;
    }

    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isEnd;
    private boolean isJunction;

    public String getSnippet() {
        return Snippet;
    }
    public void setSnippet(String snippet) {
        Snippet = snippet;
    }
    private String Snippet="";
    /**
     * Coordinates are kept as text, so callers must parse them before doing any arithmetic.
     */
    private String Latitude = "";

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    private String Longitude = "";
}
