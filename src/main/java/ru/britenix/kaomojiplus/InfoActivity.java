/*
 * Shows the information text with an up arrow and the app's shared menu, whose choices pass
 * through AppHelper before the base class.
 */
package ru.britenix.kaomojiplus;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class InfoActivity extends BaseActivity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_info);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.kaomenu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        AppHelper.handleMenuItem(this, item);
        // The item still reaches the base class after AppHelper, so both can act on it.
        return super.onOptionsItemSelected(item);
    }
}
