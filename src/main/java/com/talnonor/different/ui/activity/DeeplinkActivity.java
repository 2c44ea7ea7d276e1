/*
 * Takes the host part of the incoming link's URI, keeps it in SettingsClass and saves it under
 * deeplinkKey, then opens SplashActivity and closes itself.
 */
package com.talnonor.different.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnonor.different.R;
import com.talnonor.different.setting.SettingsClass;

public class DeeplinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
        // Any failure, such as an intent with no data making url null, is caught and ignored, so
        // the splash screen still opens.
        try {
            Uri url = getIntent().getData();
            String deeplinkVal = url.getHost();
            SettingsClass.deeplinkVal = deeplinkVal;
            SettingsClass.uploadSet(SettingsClass.deeplinkKey, deeplinkVal);
        } catch (Exception ex) {

        }

        Intent intent = new Intent(DeeplinkActivity.this,SplashActivity.class);
        startActivity(intent);
        finish();
    }
}
