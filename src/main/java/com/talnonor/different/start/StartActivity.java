/*
 * Acts as a pass-through screen: it opens GameActivity and then finishes itself, so pressing Back
 * in the game does not return here.
 */
package com.talnonor.different.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnonor.different.ui.activity.GameActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(StartActivity.this, GameActivity.class));
        finish();
    }
}
