/*
 * Runs a chance game. Each tap on the image flips a coin, adds or subtracts a random amount from a
 * running score, and shows WIN or LOSE with the new total. A Game event is logged on creation, and
 * the activity can also report the SIM country code.
 */
package com.talnonor.different.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnonor.different.R;
import com.talnonor.different.setting.SettingsClass;

import java.util.Random;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imageButton;
    boolean started = false;


    TextView resultView, scoreView;

    /**
     * Starts at 100 and has no lower bound, so repeated losses can push it below zero.
     */
    Integer score = 100;

    @Override
    public void onClick(View v) {

        Random rnd = new Random();

        String str = "";

        if (rnd.nextBoolean()) {
            // nextInt(20) gives 0 to 19, so one tap moves the score by at most 19. A win of 0
            // still shows WIN while 100 stays 100.
            score += rnd.nextInt(20);
            str = "WIN";
        } else {
            score -= rnd.nextInt(20);
            str = "LOSE";
        }

        resultView.setText(str);
        scoreView.setText(" " + score);

    }


    public static String lastStatus;

    public String getSimCountry() {
        // Returned unchanged if the telephony lookup throws; otherwise the value from
        // getSimCountryIso is passed back as is.
        String country = "error_country";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            country = telephonyManager.getSimCountryIso();
        } catch (Exception ex) {
        }


        return country;
    }


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        SettingsClass.logFacebook("Game");
        imageButton = findViewById(R.id.ImageButton);
        imageButton.setOnClickListener(this);

        // onClick writes to these two views, so they must be found here before the first tap.
        resultView = findViewById(R.id.txtResult);
        scoreView = findViewById(R.id.txtScore);
    }
}
