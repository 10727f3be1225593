/*
 * Shows survey counts from the local DatabaseHandler. On start it fills three all-time totals and
 * three pending counts. The button adds per-day counts for the date chosen in the picker. Each
 * count comes back as an int, becomes text and goes into its own TextView, so the screen keeps no
 * state beyond those views. The per-day queries get the date as a dd/MM/yyyy string built from the
 * picker, and Back asks for confirmation before the activity finishes.
 */
package com.selnevio.sam.gis;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

public class Status extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // One handler serves both the start-up counts and every click below, because the listener
        // captures it as a final local.
        final DatabaseHandler db = new DatabaseHandler(Status.this);
        final DatePicker picker = (DatePicker) findViewById(R.id.datePicker1);
        final TextView status_ht = (TextView) findViewById(R.id.status_ht);
        final TextView status_ag = (TextView) findViewById(R.id.status_ag);
        final TextView status_pp = (TextView) findViewById(R.id.status_pp);
        final TextView status_htA = (TextView) findViewById(R.id.status_htAll);
        final TextView status_agA = (TextView) findViewById(R.id.status_agAll);
        final TextView status_ppA = (TextView) findViewById(R.id.status_ppAll);
        Button getStatus = (Button) findViewById(R.id.getStatus);
        final TextView waitingPole = (TextView) findViewById(R.id.waitingPole);
        final TextView waitingAG = (TextView) findViewById(R.id.waitingAG);
        final TextView waitingPP = (TextView) findViewById(R.id.waitingPP);

        String agCAll,ppCAll,poleCAll,agpend,pppend,polepend;
        // Totals are filled at once so figures show before any date is picked; the pole total goes
        // into the status_htAll view.
        int agAll = db.getAGCount();
        agCAll = String.valueOf(agAll);
        status_agA.setText(agCAll);
        int ppAll = db.getPPCount();
        ppCAll = String.valueOf(ppAll);
        status_ppA.setText(ppCAll);
        int poleAll = db.getPoleCount();
        poleCAll = String.valueOf(poleAll);
        status_htA.setText(poleCAll);

        // Pending counts are read only here at creation, and the button below does not refresh
        // them, so they keep the values they had when the screen opened.
        int agpending = db.getAGPending();
        agpend = String.valueOf(agpending);
        waitingAG.setText(agpend);
        int pppending = db.getPPPending();
        pppend = String.valueOf(pppending);
        waitingPP.setText(pppend);
        int polependinf = db.getPolePending();
        polepend = String.valueOf(polependinf);
        waitingPole.setText(polepend);



        getStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months run from 0 to 11, so adding 1 gives the calendar month number
                // used in the string.
                int day = picker.getDayOfMonth();
                int month = picker.getMonth() + 1;
                int year = picker.getYear();
                String m = String.valueOf(month);
                String d = String.valueOf(day);
                String m1;
                String d1;
                // Values below 10 get a leading zero so both parts are two digits: month 3 parses
                // back to 3 and becomes "03", and day 7 becomes "07".
                if (month < 10) {
                    m1 = String.valueOf(Integer.parseInt("0" + month));
                    m = "0" + m1;
                }
                if (day < 10) {
                    d1 = String.valueOf(Integer.parseInt("0" + day));
                    d = "0" + d1;
                }
                // Day 5 with picker month 2 gives "05/03/" followed by the four-digit year; this
                // one string is the key for all three per-date queries below.
                String myDate = d + "/" + m + "/" + year;
                int ag = db.getAGCountDate(myDate);
                String agC = String.valueOf(ag);
                status_ag.setText(agC);
                int pp = db.getPPCountDate(myDate);
                String ppC = String.valueOf(pp);
                status_pp.setText(ppC);

                // Totals are read again beside the per-date figures, so they include any rows
                // added since the screen opened.
                int agAll = db.getAGCount();
                String agCAll = String.valueOf(agAll);
                status_agA.setText(agCAll);
                int ppAll = db.getPPCount();
                String ppCAll = String.valueOf(ppAll);
                status_ppA.setText(ppCAll);

                // Pole figures for the date and overall go into the status_ht and status_htAll
                // views.
                int pole = db.getPoleCountDate(myDate);
                String poleC = String.valueOf(pole);
                status_ht.setText(poleC);
                int poleAll = db.getPoleCount();
                String poleCAll = String.valueOf(poleAll);
                status_htA.setText(poleCAll);

                db.close();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: Yes calls finish(), while No has a null listener, which
        // only dismisses the dialog and keeps the screen.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("No", null).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
