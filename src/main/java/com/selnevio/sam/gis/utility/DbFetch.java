/*
 * Reads map points from the handler's database into MapData lists, one list of rows whose
 * PreviousID is 'NA' and one of rows whose PreviousID is not empty. Each method builds a single
 * UNION query over several element tables, each selecting the same five columns (row id, latitude,
 * longitude, own id, previous id). Each result row becomes one MapData in cursor order. The two
 * methods share only the handler and can be called in any order.
 */
package com.selnevio.sam.gis.utility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selnevio.sam.gis.DatabaseHandler;
import com.selnevio.sam.gis.Model.MapData;

import java.util.ArrayList;

public class DbFetch {

    DatabaseHandler handler;

    public DbFetch(Context ctx) {
        this.handler = new DatabaseHandler(ctx);
    }

    public ArrayList<MapData> getParents() {
        ArrayList<MapData> itemList = new ArrayList<MapData>();
        // SS rows have no PreviousID column here, so '' fills the fifth column and keeps all UNION
        // parts at five columns. UNION also drops rows equal in all five values.
        String selectQuery = "SELECT getID, Latitude, Longitude, SSID as currentID, '' as PreviousID FROM SS where SSID !=" +"'NA'" ;
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, ptID, PreviousID FROM PT where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, dID, PreviousID FROM DT where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM FEEDER where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, LineID, PreviousID FROM Line where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM Meter where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM POLE where " + "PreviousID = " + "'NA'";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM RMU where " + "PreviousID = " + "'NA'";
        SQLiteDatabase db = this.handler.getWritableDatabase();
        // The query has no placeholders, so no bind arguments are passed.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, leaving the list empty.
        if (cursor.moveToFirst()) {
            do {
                MapData item = new MapData();
                // Columns are read by position, 0 to 4, matching the SELECT order shared by every
                // UNION part.
                item.setId(cursor.getString(0));
                item.setLat(cursor.getString(1));
                item.setLng(cursor.getString(2));
                item.setCurrentId(cursor.getString(3));
                item.setPreviousId(cursor.getString(4));
                itemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return itemList;
    }

    /**
     * Rows whose PreviousID is 'NA' also pass the != '' test, so one row can appear in both this
     * list and the getParents list. Rows with a NULL PreviousID fail the SQL comparison and are
     * left out. SS rows are never included.
     */
    public ArrayList<MapData> getChilds() {
        ArrayList<MapData> itemList = new ArrayList<MapData>();
        String selectQuery = "SELECT getID, Latitude, Longitude, ptID, PreviousID FROM PT where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, dID, PreviousID FROM DT where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM FEEDER where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, LineID, PreviousID FROM Line where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM Meter where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM POLE where " + "PreviousID != " + "''";
        selectQuery = selectQuery + " UNION SELECT getID, Latitude, Longitude, CurrentID, PreviousID FROM RMU where " + "PreviousID != " + "''";
        SQLiteDatabase db = this.handler.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty result leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                MapData item = new MapData();
                item.setId(cursor.getString(0));
                item.setLat(cursor.getString(1));
                item.setLng(cursor.getString(2));
                item.setCurrentId(cursor.getString(3));
                item.setPreviousId(cursor.getString(4));
                itemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return itemList;
    }
}
