/*
 * A screen whose layout is inflated on creation, and which reports a fixed result code to its
 * caller when the user goes back.
 */
package com.app.dravano.v2.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import app.ui.BaseActivity;

public final class ErrandActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // The result must be set before the superclass handles back and finishes the activity, or
        // the caller would not receive it.
        setResult(-22000, new Intent());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558445);
    }

    @Override
    public String getScreenTitle() {
        return "HomepageErrand";
    }
}
