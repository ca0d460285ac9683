package com.allelix.android.tools.applock.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ab.common.language.LanguageUtils;

import com.allelix.android.tools.applock.R;

/**
 * Tells the user how to turn on the accessibility service.
 */
public class EnableServiceDirectionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.applySavedLanguage(this);
        setContentView(R.layout.activity_enable_service_directions);

        findViewById(R.id.directions_ok).setOnClickListener(new CloseClickListener(this));
    }
}
