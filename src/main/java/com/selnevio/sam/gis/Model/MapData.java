package com.selnevio.sam.gis.Model;

import java.util.ArrayList;

/**
 * One surveyed element on the map: its type (id), position, its own code (currentId) and the code
 * of the element it follows (previousId). Children are the elements linked to it, which Gson
 * writes out with the rest.
 */
public class MapData {
    /**
     * Element type, not a unique key: several elements can share it, and only currentId tells them
     * apart.
     */
    private String id;
    private String lat;
    private String lng;
    private String currentId;
    private String previousId;
    /**
     * Left null by both constructors until setChildren is called, so code reading a tree must
     * allow for a missing list.
     */
    private ArrayList<MapData> children;

    /**
     * Gson builds instances through this no-argument constructor when reading, then fills the
     * fields.
     */
    public MapData() {
    }

    /**
     * Children are not taken here; attach them afterwards with setChildren.
     */
    public MapData(String id, String lat, String lng, String currentId, String previousId) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.currentId = currentId;
        this.previousId = previousId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public String getPreviousId() {
        return previousId;
    }

    public void setPreviousId(String previousId) {
        this.previousId = previousId;
    }

    public ArrayList<MapData> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<MapData> children) {
        this.children = children;
    }
}
