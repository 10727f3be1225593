/*
 * Shows a list of Country records as rows with a consumer number and a combined text. Each row is
 * coloured from two database queries keyed by that consumer number. A tap on the row opens Form9
 * for that consumer number. A row that matches the second query gets its own colour and has its
 * text views disabled. Filtering works as in CustomAdapter: countrylist is shown, and
 * mStringFilterList keeps the constructor's list for the filter to search.
 */
package com.selnevio.sam.gis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterAG extends BaseAdapter implements Filterable {

    final Context context;
    ArrayList<Country> countrylist;
    /**
     * The list the filter always searches; the same object the constructor received.
     */
    ArrayList<Country> mStringFilterList;
    ValueFilter valueFilter;

    CustomAdapterAG(Context context, ArrayList<Country> countrylist) {
        this.context = context;
        this.countrylist = countrylist;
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
        // The id equals position unless an earlier element compares equal to this item.
        return countrylist.indexOf(getItem(position));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // a new row view is inflated for every position; convertView is not reused
        View vi = null;

        if (vi == null) {



            // This uses the listitemag layout, whose consumer number view has the ConsumerNumber
            // id.
            vi = mInflater.inflate(R.layout.listitemag, null);

            TextView consumer_name = vi.findViewById(R.id.consumerName);
            TextView ConsumerNo = vi.findViewById(R.id.ConsumerNumber);
            TextView both = vi.findViewById(R.id.both);

            consumer_name.setVisibility(View.GONE);



            LinearLayout statusbar = vi.findViewById(R.id.statusbar);

            // position indexes the filtered list while a filter is active.
            Country country = countrylist.get(position);
            consumer_name.setText(country.getName());
            ConsumerNo.setText(country.getIso_code());
            both.setText(country.getboth());

            // The row starts white before the two database passes. The second pass runs last, so
            // its colour wins when both apply.
            statusbar.setBackgroundColor(Color.parseColor("#ffffff"));

            // Read back from the view and captured by the three click listeners.
            final String ConsumerNo1 = ConsumerNo.getText().toString();


            DatabaseHandler db = new DatabaseHandler(context);
            // Any record with a non-empty AG value gives the row the second colour.
            List<ADDsqlite> agData = db.getLatLongAG(ConsumerNo1);

            for (ADDsqlite cn : agData) {
                String ag1 = cn.getAG();


                if (ag1.equals("") && ag1.equals("")) {

                } else {

                    statusbar.setBackgroundColor(Color.parseColor("#8bce4d"));

                }
            }

            // Any record with a non-empty consumer number gives the row the third colour and
            // disables its views.
            List<ADDsqlite> agOtherData = db.getLatLongAGOTHER(ConsumerNo1);

            for (ADDsqlite cn : agOtherData) {
                String ConsumerNumber = cn.getConsumerNumber();


                if (ConsumerNumber.equals("")) {


                } else {


                    statusbar.setBackgroundColor(Color.parseColor("#6dacdf"));


                    consumer_name.setOnClickListener(null);
                    // Disabled views do not act on taps, so the listeners attached below do not
                    // open Form9 for these rows.
                    consumer_name.setEnabled(false);

                    ConsumerNo.setEnabled(false);
                    both.setEnabled(false);

                    ConsumerNo.setOnClickListener(null);
                    both.setOnClickListener(null);

                }
            }

            // Attached to every row, after the database passes.
            consumer_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, Form9.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            ConsumerNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, Form9.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });

            both.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, Form9.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });

        }

        return vi;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();

            if (constraint != null && constraint.length() > 0) {
                ArrayList<Country> filterList = new ArrayList<Country>();
                for (int i = 0; i < mStringFilterList.size(); i++) {

                    if ((mStringFilterList.get(i).getName().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        // The copy is built from name, iso code and the combined text only.
                        Country country = new Country(mStringFilterList.get(i).getName(), mStringFilterList.get(i).getIso_code(), mStringFilterList.get(i).getboth());
                        filterList.add(country);

                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                // An empty or null constraint hands back the full list object itself.
                results.values = mStringFilterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      Filter.FilterResults results) {
            // Replaces the shown list and redraws; mStringFilterList stays untouched, so later
            // filters still search the full list.
            countrylist = (ArrayList<Country>) results.values;
            notifyDataSetChanged();
        }

    }
}
