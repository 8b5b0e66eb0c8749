/*
 * Shows the donate screen with an up arrow, a share button, and the options menu used by the other
 * screens. The button and each menu selection are handed to AppHelper, which gets this activity as
 * its context.
 */
package ru.britenix.kaomojiplus;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class DonateActivity extends BaseActivity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_donate);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AppHelper.shareApp(DonateActivity.this);
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.kaomenu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // AppHelper handles the item before the superclass decides the return value.
        AppHelper.handleMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }
}
