/*
 * Holds one consumer row for a list adapter: the display text in name, the consumer number in
 * iso_code and the bare name in both, plus an optional application number.
 */
package com.selnevio.sam.gis;

public class Country {

    String name;
    String iso_code;
    String both;

    String Application_ID;
    /**
     * Stays 0 unless setFlag is called.
     */
    int flag;

    Country(String name, String iso_code,String both)
    {
        this.name=name;
        this.iso_code=iso_code;
        this.both=both;
        this.flag=flag;

    }

    Country(String name, String iso_code,String Application, String both)
    {
        this.name=name;
        this.iso_code=iso_code;
        this.both=both;
        // The application number, which each PP row shows and passes on.
        this.Application_ID=Application;
        this.flag=flag;

    }



    public String getIso_code() {
        return iso_code;
    }

    public void setIso_code(String iso_code) {
        this.iso_code = iso_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getboth() {
        return both;
    }

    public void setboth(String both) {
        this.both = both;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getApplication_ID() {
        return Application_ID;
    }

    /**
     * Stores the number as its decimal text, so 42 becomes "42".
     */
    public void setApplication_ID(int Application_ID) {
        this.Application_ID = String.valueOf(Application_ID);
    }

}
