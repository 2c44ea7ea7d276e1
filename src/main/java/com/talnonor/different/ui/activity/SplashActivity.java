/*
 * Runs a fixed startup chain on creation: a Splash log, a content-view analytics event, loading
 * settings, making sure an ad id is stored, and then opening the next screen. Each method calls
 * the next one at its end, so they run in that order. initSettings fills SettingsClass.context and
 * settingsFile before the downloadSet calls that follow, and openNext reads the fastStartVal
 * loaded there.
 */
package com.talnonor.different.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;
import com.talnonor.different.R;
import com.talnonor.different.browser.BrowserActivity;
import com.talnonor.different.setting.SettingsClass;
import com.talnonor.different.start.StartActivity;

import java.util.UUID;


public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingsClass.logFacebook("Splash");
        logContentView();
    }

    public void logContentView() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("fb_content_type", "content_type");
        params.putString("fb_content", "content");
        params.putString("fb_content_id", "content_id");
        params.putString("fb_currency", "RUR");

        // The event carries a value of 0.0 and fixed parameter strings with currency RUR.
        logger.logEvent("fb_mobile_content_view", 0.0, params);


        initSettings();
    }

    public void initSettings() {

        SettingsClass.context = getApplicationContext();

        // Named from appBundle plus ".prefs", and set before the first downloadSet below.
        SettingsClass.settingsFile = SettingsClass.appBundle + ".prefs";

        SettingsClass.fastStartVal = SettingsClass.downloadSet(SettingsClass.fastStartKey);

        initAdId();

    }


    public void initAdId() {

        String adidVal = SettingsClass.downloadSet(SettingsClass.adIdKey);

        // An empty stored value means no id has been saved yet. A random UUID is then made and
        // saved, so later launches reuse the same id.
        if (adidVal.isEmpty()) {
            adidVal = "adid-error";
            try {
                adidVal = UUID.randomUUID().toString();
            } catch (Exception ex) {
            }

            SettingsClass.uploadSet(SettingsClass.adIdKey, adidVal);
        }


        SettingsClass.adIdVal = adidVal;


        openNext();
    }


    public void openNext() {
        setContentView(R.layout.activity_splash);

        Intent intent;
        // Only the exact string "1" opens BrowserActivity; any other stored value goes to
        // StartActivity.
        if (SettingsClass.fastStartVal.equals("1")) {
            intent = new Intent(SplashActivity.this, BrowserActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, StartActivity.class);
        }

        startActivity(intent);

        // The splash is finished so Back from the next screen does not return here.
        finish();

    }


}
