package com.selnevio.sam.gis;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helper that writes and reads the survey tables. Every write method opens the writable database,
 * runs one statement and closes it again, so no connection is held between calls.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	// Insert Data of DT
	void addDT(ADDsqlite ADDsqlite) {
		// The date is stored as text in day/month/year form, e.g. "05/03/2024". Text in this form
		// does not sort by date, so ordering or range filters on this column need it parsed first.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String myDate = sdf.format(new Date());
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("gisID", ADDsqlite.getgisIDDT());
		values.put("townName", ADDsqlite.gettownName());
		values.put("DTCName", ADDsqlite.getDTCName());
		values.put("Latitude", ADDsqlite.getLatitude());
		values.put("Longitude", ADDsqlite.getLongitude());
		values.put("DTCCode", ADDsqlite.getDTCCode());
		values.put("DTCSrNo", ADDsqlite.getDTCSrNo());
		values.put("Distance", ADDsqlite.getDistance());
		values.put("Capacity", ADDsqlite.getCapacity());
		values.put("HighVoltage", ADDsqlite.getHighVoltage());
		values.put("LowVoltage", ADDsqlite.getLowVoltage());
		values.put("Phase", ADDsqlite.getPhaseDT());
		values.put("LTBushing", ADDsqlite.getLTBushing());
		values.put("HTBushing", ADDsqlite.getHTBushing());
		values.put("Earthing", ADDsqlite.getEarthingDT());
		values.put("Fuse", ADDsqlite.getFuse());
		values.put("Cable", ADDsqlite.getCable());
		values.put("ABOperating", ADDsqlite.getABOperating());
		values.put("ABContact", ADDsqlite.getABContact());
		values.put("Proper", ADDsqlite.getProper());
		values.put("HG", ADDsqlite.getHG());
		values.put("LA", ADDsqlite.getLA());
		values.put("Customer", ADDsqlite.getCustomer());
		values.put("Approach", ADDsqlite.getApproach());
		values.put("Transformer", ADDsqlite.getTransformer());
		values.put("DB", ADDsqlite.getDB());
		values.put("Meter", ADDsqlite.getMeterDT());
		values.put("DTCType", ADDsqlite.getDTCType());
		values.put("SerialID", ADDsqlite.getSerialID());
		values.put("dID", ADDsqlite.getCurrentID());
		values.put("dIDFD", ADDsqlite.getdIDFD());
		values.put("PreviousID", ADDsqlite.getPreviousID());
		values.put("uname", ADDsqlite.getunam());
		values.put("remark", ADDsqlite.getremark());
		values.put("PreviousCode", ADDsqlite.getPreviousCode());
		values.put("getID", ADDsqlite.getgetID());
		values.put("zone", ADDsqlite.getzone());
		values.put("circle", ADDsqlite.getcircle());
		values.put("division", ADDsqlite.getdivision());
		values.put("subDivision", ADDsqlite.getsubDivision());
		values.put("village", ADDsqlite.getvillage());
		// New DT rows always start with status "0". The update methods below move a row to "1" or
		// "3" by its dIDFD.
		values.put("status", "0");
		values.put("date", myDate);
		values.put("PreviousID_Pole", ADDsqlite.getPreviousID_Pole());
		values.put("PreviousCode_Pole", ADDsqlite.getPreviousCode_Pole());
		values.put("fCode", ADDsqlite.getfCode());
		// The ContentValues keys must match the DT column names exactly. A key with no matching
		// column makes the insert fail for the whole row.
		db.insert("DT", null, values);
		db.close();

	}


	// updating the coordinates of PP by comparing consumer number
	void updatePP(String lat,String lon,String ConsumerNo1) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Bound arguments keep quotes or other SQL characters in the values from changing the
		// statement. Every PP row with this consumer number is updated; if none match, nothing
		// changes and no error is raised.
		String strSQL = "UPDATE PP SET Latitude = ?, Longitude = ? WHERE ConsumerNumber = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, ConsumerNo1});
		db.close();
	}

	// updating the coordinates of AG by comparing AG
	void updateAG(String lat,String lon,String getAG) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Coordinates are stored as the strings passed in, without parsing or range checks. Every
		// GIS row with this AG value gets the same coordinates.
		String strSQL = "UPDATE GIS SET Latitude = ?, Longitude = ? WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, getAG});
		db.close();
	}

	void updateAGstatus(String getAG) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Status values written to GIS are '1', '2' and '3'. getAllGISdataUp selects only '0', so
		// any of these takes the row out of the upload list.
		String strSQL = "UPDATE GIS SET status = '1' WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{getAG});
		db.close();
	}

	// Updating Repeats status of AG
	void updateAGstatusRepeat(String getAG) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET status = '3' WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{getAG});
		db.close();
	}

	// Updating status of AG Photo
	void updateAGstatusPhoto(String ConsumerNumber1) {
		SQLiteDatabase db = this.getWritableDatabase();
		// This one matches on ConsumerNumber, not AG, so every GIS row sharing that consumer
		// number is marked '2'.
		String strSQL = "UPDATE GIS SET status = '2' WHERE ConsumerNumber = ?";
		db.execSQL(strSQL, new Object[]{ConsumerNumber1});
		db.close();
	}

	// Updating Status of PP
	void updatePPstatus(String getPP) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The PP status updates match on the ag column, while updatePP matches on ConsumerNumber.
		// Callers must pass the matching kind of key.
		String strSQL = "UPDATE PP SET status = '1' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}

	// Updating Repeats Status of PP
	void updatePPstatusRepeat(String getPP) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET status = '3' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Repeats Status of Plot of PP
	void updatePPpolestatusRepeat(String getPP) {
		SQLiteDatabase db = this.getWritableDatabase();
		// PLOT rows are keyed by PPID here, so all plots linked to that PP change status together.
		String strSQL = "UPDATE PLOT SET status = '3' WHERE PPID = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Status of Plot or Pole of PP
	void updatePPpolestatus(String getPP) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PLOT SET status = '1' WHERE PPID = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Photo Status of PP
	void updatePPstatusPhoto(String getPP) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET status = '2' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Status of Substation
	void updateSSstatus(String subCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE SS SET status = '1' WHERE ssCode = ?";
		db.execSQL(strSQL, new Object[]{subCode});
		db.close();
	}
	// Updating Repeats Status of Substation
	void updateSSstatusRepeat(String subCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE SS SET status = '3' WHERE ssCode = ?";
		db.execSQL(strSQL, new Object[]{subCode});
		db.close();
	}
	// Updating Status of Meter
	void updateMRstatus(String meterCode1) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Meter SET status = '1' WHERE meterCode = ?";
		db.execSQL(strSQL, new Object[]{meterCode1});
		db.close();
	}
	// Updating Repeats Status of Meter
	void updateMRstatusRepeat(String meterCode1) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The Meter repeat status is '13', not the '3' the other repeat methods write. Any filter
		// on Meter status has to look for this value.
		String strSQL = "UPDATE Meter SET status = '13' WHERE meterCode = ?";
		db.execSQL(strSQL, new Object[]{meterCode1});
		db.close();
	}
	// Updating Status of Line
	void updateLINEstatus(String FeederID) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '1' WHERE FeederID = ?";
		db.execSQL(strSQL, new Object[]{FeederID});
		db.close();
	}
	// Updating Repeats Status of Line
	void updateLINEstatusRepeat(String FeederID) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '3' WHERE FeederID = ?";
		db.execSQL(strSQL, new Object[]{FeederID});
		db.close();
	}
	// Updating Status of PT
	void updatePTstatus(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PT SET status = '1' WHERE ptCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of PT
	void updatePTstatusRepeat(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PT SET status = '3' WHERE ptCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of RMU
	void updateRMUstatus(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE RMU SET status = '1' WHERE rmuCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of RMU
	void updateRMUstatusRepeat(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE RMU SET status = '3' WHERE rmuCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of Pole
	void updatePOLEstatus(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The WHERE column name must match the POLE table's column exactly. If it does not,
		// execSQL throws.
		String strSQL = "UPDATE POLE SET status = '1' WHERE PoleCodePoleCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of Pole
	void updatePOLEstatusRepeat(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE POLE SET status = '3' WHERE PoleCodePoleCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of FP
	void updateFPstatus(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE FEEDER SET status = '1' WHERE FPCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of FP
	void updateFPstatusRepeat(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE FEEDER SET status = '3' WHERE FPCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of DT
	void updateDTstatus(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		// DT rows are matched by dIDFD, the value addDT stores from getdIDFD().
		String strSQL = "UPDATE DT SET status = '1' WHERE dIDFD = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});		db.close();
	}
	// Updating Repeats Status of DT
	void updateDTstatusRepeat(String CurrentCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE DT SET status = '3' WHERE dIDFD = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}

	void updateAGC(String lat,String lon,String get_ID) {
		SQLiteDatabase db = this.getWritableDatabase();
		// This writes the separate LatitudeC/LongitudeC columns. Latitude/Longitude set by
		// updateAG are left as they are.
		String strSQL = "UPDATE GIS SET LatitudeC = ?, LongitudeC = ? WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, get_ID});
		db.close();
	}
	// updating the Pole by comparing current ID
	void updategetAllPOLE(String CurrentID) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Unlike updatePOLEstatus, this keys POLE rows on CurrentID.
		String strSQL = "UPDATE POLE SET status = '1' WHERE CurrentID = ?";
		db.execSQL(strSQL, new Object[]{CurrentID});
		db.close();
	}
	// updating the Line by comparing line id
	void updategetAllLINE(String LineID) {
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '1' WHERE LineID = ?";
		db.execSQL(strSQL, new Object[]{LineID});
		db.close();
	}

	// Getting All Contacts GIS Table
	public List<ADDsqlite> getAllGISdata() {
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GIS";
		// A writable handle is opened even though this method only reads.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				// Column 0 is parsed as an integer. A null or non-numeric value throws
				// NumberFormatException and ends the whole read.
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));
				contact.setstatus(cursor.getString(29));
				contact.setDate(cursor.getString(30));
				contact.setnewConsumer(cursor.getString(31));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		return contactList;
	}
	// Getting All Contacts GIS Others Table
	public List<ADDsqlite> getAllGISOthers() {
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GISOther";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setConsumerNumber(cursor.getString(2));
				contact.setConsumerName(cursor.getString(3));
				contact.setConnectedtoPole(cursor.getString(4));
				contact.setLatitude(cursor.getString(5));
				contact.setLongitude(cursor.getString(6));
				contact.set_uname(cursor.getString(7));
				contact.setstatusAG(cursor.getString(8));
				contact.setgetID(cursor.getString(9));
				contact.setDate(cursor.getString(10));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		return contactList;
	}
	// Getting All Contacts GIS Table for uploading
	public List<ADDsqlite> getAllGISdataUp() {
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GIS WHERE status= '0'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));
				contact.setstatus(cursor.getString(29));
				contact.setDate(cursor.getString(30));
				contact.setnewConsumer(cursor.getString(31));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		return contactList;
	}

	/**
	 * Reads only columns 0 to 28. Status, date and newConsumer stay at the ADDsqlite defaults for
	 * the rows returned here. Returns every row with this consumer number, or an empty list if
	 * none match.
	 */
	public List<ADDsqlite> getAllAGByConsumer(String ConsumerNo1) {

		List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
		// Select All values
		String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{ConsumerNo1});
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));

				AGDATA.add(contact);
			} while (cursor.moveToNext());
		}
		return AGDATA;
	}
	/**
	 * Filters PPLocal by exact village text. A case or spacing difference gives an empty list. The
	 * column order 0 to 15 must match the PPLocal table.
	 */
	public List<ADDsqlite> getAllPPLocal(String myVillage1) {
		List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
		// Select All values
		String selectQuery = "SELECT * FROM PPLocal WHERE village = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{myVillage1});
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setapplication_no(cursor.getString(1));
				contact.setconsumer_name(cursor.getString(2));
				contact.setaadhar_no(cursor.getString(3));
				contact.setload_demand(cursor.getString(4));
				contact.setconsumer_load(cursor.getString(5));
				contact.setconsumer_number(cursor.getString(6));
				contact.setmeter_number(cursor.getString(7));
				contact.setLatitude(cursor.getString(8));
				contact.setLongitude(cursor.getString(9));
				contact.setregion(cursor.getString(10));
				contact.setzone(cursor.getString(11));
				contact.setcircle(cursor.getString(12));
				contact.setdivision(cursor.getString(13));
				contact.setsub_division(cursor.getString(14));
				contact.setvillage(cursor.getString(15));
				PPDATA.add(contact);
			} while (cursor.moveToNext());
		}
		return PPDATA;
	}


}
