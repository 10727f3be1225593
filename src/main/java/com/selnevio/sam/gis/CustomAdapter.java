/*
 * Shows a list of Country records as rows with an application ID, a consumer number and a combined
 * text, and sets each row's colour and button backgrounds from the local database records for that
 * consumer number. getView builds a fresh row and calls getStatus to style it. It then wires taps
 * on the row to start other screens, passing the consumer number as an extra. countrylist is what
 * the list shows, while mStringFilterList keeps the list given to the constructor. ValueFilter
 * searches the kept list and swaps its result into countrylist.
 */
package com.selnevio.sam.gis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends BaseAdapter implements Filterable {

    /**
     * Used to inflate rows, open DatabaseHandler and start activities.
     */
    Context context;
    /**
     * Rows currently shown; each published filter result replaces it, so getCount, getItem and
     * getView all follow the last filter.
     */
    ArrayList<Country> countrylist;
    /**
     * The list the filter always searches; it is the same object the constructor received.
     */
    ArrayList<Country> mStringFilterList;
    /**
     * Created lazily by getFilter and then reused.
     */
    ValueFilter valueFilter;

    CustomAdapter(Context context, ArrayList<Country> countrylist) {
        this.context = context;
        this.countrylist = countrylist;
        // Both fields point to one list until the first filter result is published.
        mStringFilterList = countrylist;
    }

    @Override
    public int getCount() {
        return countrylist.size();
    }

    @Override
    public Object getItem(int position) {
        return countrylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first element equal to this item, so the id equals position unless
        // an earlier element compares equal to it.
        return countrylist.indexOf(getItem(position));
    }

    /**
     * The annotation covers setBackground, which getStatus calls and which needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // a new row view is inflated for every position; convertView is not reused
        View vi = null;

        if (vi == null) {

            vi = mInflater.inflate(R.layout.listitem, null);
            TextView application_no = vi.findViewById(R.id.applicationID);
            TextView consumer_name = vi.findViewById(R.id.consumerName);
            // The name is still set below while hidden, and its text is read back into
            // consumer_name1.
            consumer_name.setVisibility(View.GONE);

            TextView  ConsumerNo = vi.findViewById(R.id.ConsumerNo);
            TextView  both = vi.findViewById(R.id.both);

            Button btnAction = vi.findViewById(R.id.pp);
            Button pn = vi.findViewById(R.id.pn);
            Button ag = vi.findViewById(R.id.ag);

            LinearLayout statusbar = vi.findViewById(R.id.statusbar);

            // position indexes countrylist, which is the filtered list while a filter is active.
            Country country = countrylist.get(position);
            consumer_name.setText(country.getName());
            both.setText(country.getboth());
            ConsumerNo.setText(country.getIso_code());
            application_no.setText(country.getApplication_ID());
            // Every row starts white; getStatus may recolour it, so this reset has to run before
            // that call.
            statusbar.setBackgroundColor(Color.parseColor("#ffffff"));

            // Values are read back from the TextViews as strings and captured as finals by the
            // click listeners below.
            final String application_no1 = application_no.getText().toString();
            final String consumer_name1 = consumer_name.getText().toString();
            final String ConsumerNo1 = ConsumerNo.getText().toString();

            // Runs database queries on the calling thread each time a row is built.
            getStatus(ConsumerNo1, statusbar, btnAction, pn);


            // All four text views start PaidPending with only the consumer number.
            application_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    // Starting an activity from a Context that is not an Activity needs this flag.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            consumer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            both.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            ConsumerNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });


            // The records are queried again at tap time, so the check sees data saved after the
            // row was drawn.
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    DatabaseHandler db = new DatabaseHandler(context);
                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);

                    // No record for this consumer number gives a toast and nothing else.
                    if (ppData.isEmpty()) {
                        Toast.makeText(context, "Please submit form first...",
                                Toast.LENGTH_SHORT).show();
                    } else {


                        // Acts once per record, so two records can give two toasts, two launches,
                        // or one of each.
                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            // An empty agP blocks the map; a non-empty one is sent on as ppID.
                            if (PP1.equals("") && PP1.equals("")) {
                                Toast.makeText(context, "Please submit form first...",
                                        Toast.LENGTH_SHORT).show();
                            } else {


                                // The marker extras here carry their own key as the value.
                                Intent i = new Intent(context, MAPActivity.class);
                                i.putExtra("application_no", application_no1);
                                i.putExtra("ppMain", "ppMain");
                                i.putExtra("ConsumerNo", ConsumerNo1);
                                i.putExtra("FromPPCon","FromPPCon");
                                i.putExtra("ppID", PP1);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }

                        }
                    }
                }

            });


            pn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {


                    DatabaseHandler db = new DatabaseHandler(context);
                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);

                    if (ppData.isEmpty()) {
                        Toast.makeText(context, "Please Select PP Location first...",
                                Toast.LENGTH_SHORT).show();
                    } else {


                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            String Latitude1 = cn.getLatitude();
                            String Longitude1 = cn.getLongitude();

                            // The map opens unless both coordinates are empty; one empty
                            // coordinate still launches it.
                            if (Latitude1.equals("") && Longitude1.equals("")) {
                                Toast.makeText(context, "Please Select PP Location first...",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Intent i = new Intent(context, MAPActivity.class);
                                i.putExtra("ppNetwork", "ppNetwork");
                                i.putExtra("hideCircle", "hideCircle");
                                // Here ppID carries the consumer number rather than agP.
                                i.putExtra("ppID", ConsumerNo1);
                                i.putExtra("LATI", Latitude1);
                                i.putExtra("LONGI", Longitude1);
                                i.putExtra("FromPPCon","FromPPCon");
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                            // Checked separately from the coordinates, so a record with
                            // coordinates but an empty agP both launches the map and shows this
                            // toast.
                            if (PP1.equals("") && PP1.equals("")) {
                                Toast.makeText(context, "Please submit form first...",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }

            });


            // Same checks and toasts as pn, but it opens AGList with the consumer number.
            ag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    DatabaseHandler db = new DatabaseHandler(context);
                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);

                    if (ppData.isEmpty()) {
                        Toast.makeText(context, "Please Select PP Location first...",
                                Toast.LENGTH_SHORT).show();
                    } else {


                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            String Latitude1 = cn.getLatitude();
                            String Longitude1 = cn.getLongitude();

                            if (Latitude1.equals("") && Longitude1.equals("")) {
                                Toast.makeText(context, "Please Select PP Location first...",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Intent i = new Intent(context, AGList.class);
                                i.putExtra("ag1", "ag1");
                                i.putExtra("FromPPCon","FromPPCon");
                                i.putExtra("ConsumerNo", ConsumerNo1);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                            if (PP1.equals("") && PP1.equals("")) {
                                Toast.makeText(context, "Please submit form first...",
                                        Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }

            });
        }
        return vi;
    }

    @Override
    public Filter getFilter() {
        // One filter instance serves every call, so repeated filtering reuses it.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Only ever changes styling toward the done state. The status bar takes a second colour when
     * any record has a non-empty agP. btnAction gets ppclear when any record has a latitude or a
     * longitude. pn gets pnclear when any plot record has a non-empty prePole. When no record
     * qualifies, the row keeps the white set in getView and the layout's own button backgrounds.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void getStatus(final String ConsumerNo1, LinearLayout statusbar, Button btnAction, Button pn) {
        DatabaseHandler db = new DatabaseHandler(context);

        List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);

        // Later records cannot undo an earlier change, so one qualifying record is enough.
        for (ADDsqlite cn : ppData) {
            String PP1 = cn.getagP();
            String Latitude1 = cn.getLatitude();
            String Longitude1 = cn.getLongitude();


            if (PP1.equals("") && PP1.equals("")) {

            } else {

                statusbar.setBackgroundColor(Color.parseColor("#8bce4d"));

            }
            if (Latitude1.equals("") && Longitude1.equals("")) {

            } else {

                btnAction.setBackground(ContextCompat.getDrawable(context, R.drawable.ppclear));

            }
        }


        // A second query, over the plot records, decides pn's background.
        Log.d("Reading: ", "Reading all PoleData..");
        List<ADDsqlite> POLEDATA = db.getAllPLOT1(ConsumerNo1);
        if (POLEDATA.isEmpty()) {
        } else {
            for (ADDsqlite cn : POLEDATA) {
                // Built only for the debug log; it does not affect the row.
                String log = "Id: " + cn.getID() + " ,sr " + cn.getsrPP() + " ,PPID: " + cn.getPPID() + " ,LatPP: " + cn.getLatitude() + " ,LongPP: " + cn.getLongitude();

                Log.d("Pruposed: ", log);


                String prePole = cn.getprePole();
                if (prePole.equals("")) {

                } else {
                    pn.setBackground(ContextCompat.getDrawable(context, R.drawable.pnclear));

                }
            }
        }


    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread.
     */
    private class ValueFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();

            // A null or empty constraint returns the full list object itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<Country> filterList = new ArrayList<Country>();
                for (int i = 0; i < mStringFilterList.size(); i++) {

                    // Case-insensitive substring test on the name only; for example, "ab" matches
                    // "XaBy" because both are upper-cased to "AB" and "XABY".
                    if ((mStringFilterList.get(i).getName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        // Matches are copied into new Country objects, the application ID with
                        // them.
                        Country country = new Country(mStringFilterList.get(i).getName(), mStringFilterList.get(i).getIso_code(), mStringFilterList.get(i).getApplication_ID(), mStringFilterList.get(i).getboth());
                        filterList.add(country);

                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      Filter.FilterResults results) {
            // The cast holds because both branches of performFiltering store an
            // ArrayList<Country>.
            countrylist = (ArrayList<Country>) results.values;
            notifyDataSetChanged();
        }

    }
}
