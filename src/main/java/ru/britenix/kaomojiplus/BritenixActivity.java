/*
 * Shows one subcategory of kaomoji as a single-choice list and lets the user copy or save its
 * entries. The title and the string array come from intent extras set by the caller, and the array
 * backs the adapter directly. A tap passes the tapped row's view to AppHelper.copyBritenix. A long
 * press opens a popup whose add item appends that row's text as a new line to the file from
 * AppHelper.getStorageFile. Options menu selections go to AppHelper.handleMenuItem.
 */
package ru.britenix.kaomojiplus;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class BritenixActivity extends BaseActivity
{
    /**
     * Backs the list with the MESSAGE array, so a list position indexes straight into that array.
     */
    ArrayAdapter<String> adapter;
    ListView listView;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_britenix);
        final Intent intent = this.getIntent();
        this.setTitle(intent.getStringExtra("ru.britenix.kaomojiplus.TITLE"));
        // The caller must supply this extra, because the adapter below wraps the array and cannot
        // be built from null.
        final String[] message = intent.getStringArrayExtra("ru.britenix.kaomojiplus.MESSAGE");
        (this.listView = this.findViewById(R.id.kaoLV)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.adapter = new ArrayAdapter<String>(this, R.layout.britenix_list_item_single_choice, message);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Passes the tapped row view rather than its position.
                AppHelper.copyBritenix(BritenixActivity.this.getApplicationContext(), view);
            }
        });
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final PopupMenu popup = new PopupMenu(BritenixActivity.this, view);
                popup.inflate(R.menu.kaomenu_context_subcategories);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(final MenuItem item) {
                        if (item.getItemId() == R.id.item_add) {
                            // FileWriter is opened in append mode, so each saved kaomoji goes
                            // after the existing lines instead of replacing them.
                            try (final BufferedWriter buf = new BufferedWriter(new FileWriter(AppHelper.getStorageFile(BritenixActivity.this), true))) {
                                // Reads the text through the adapter, using the long-pressed
                                // position captured from the outer listener.
                                buf.write(BritenixActivity.this.adapter.getItem(position));
                                buf.newLine();
                                // try-with-resources closes the writer again on exit; a second
                                // close on a BufferedWriter has no effect.
                                buf.close();
                                Toast.makeText(BritenixActivity.this.getApplicationContext(), BritenixActivity.this.getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(BritenixActivity.this.getApplicationContext(), BritenixActivity.this.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Returns true for every item, so the click counts as handled whether or
                        // not it was item_add.
                        return true;
                    }
                });
                popup.show();
                // Returning true consumes the long press so it does not also fire the ordinary
                // item click.
                return true;
            }
        });
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.kaomenu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // AppHelper acts on the item first; the superclass call then decides the returned value.
        AppHelper.handleMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }
}
