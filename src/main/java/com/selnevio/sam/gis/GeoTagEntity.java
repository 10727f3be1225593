/*
 * JSON model for the Google API client: the @Key names bind the fields to "_id", "note" and
 * "_geoloc" when parsed or serialized. The coordinate accessors store and return the caller's
 * array reference itself.
 */
package com.selnevio.sam.gis;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class GeoTagEntity extends GenericJson {

    @Key("_id")
    private String objectId;

    @Key("note")
    private String note;

    /**
     * JSON field "_geoloc" holds a numeric array; the class sets no length or order for it.
     */
    @Key("_geoloc")
    private double coords[];

    public GeoTagEntity() {

    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double[] getCoords() {
        return coords;
    }

    public void setCoords(double[] coords) {
        this.coords = coords;
    }
}
