/*
 * Shows the notification settings as checkboxes and a text field and loads their state from
 * default shared preferences. Each change is written straight back, and then
 * AppHelper.updateNotification runs so the notification matches at once. The enable_shortcut box
 * also enables or disables the other controls, and the greeting field is usable only while both
 * enable_shortcut and set_greeting are on. The options menu is shared with other screens through
 * AppHelper.handleMenuItem.
 */
package ru.britenix.kaomojiplus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Активити с настройками.
 * К сожалению, написано активити руками, а не через встроенные средства xml.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Default shared preferences, assigned in onCreate and used by every listener below.
     */
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        //Инициализируем ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        final CheckBox cbEnableShortcut = findViewById(R.id.cbEnableShortcut);
        final CheckBox cbMakePermanent = findViewById(R.id.cbMakePermanent);
        final CheckBox cbSetGreeting = findViewById(R.id.cbSetGreeting);
        final EditText etGreeting = findViewById(R.id.etGreeting);

        // State is copied into the widgets before any listener is attached, so this initial
        // setChecked/setText writes no preferences and does not re-post the notification. These
        // defaults must stay equal to those in AppHelper.updateNotification.
        cbEnableShortcut.setChecked(prefs.getBoolean("enable_shortcut", true));
        cbMakePermanent.setEnabled(prefs.getBoolean("enable_shortcut", true));
        cbMakePermanent.setChecked(prefs.getBoolean("make_permanent", false));
        cbSetGreeting.setChecked(prefs.getBoolean("set_greeting", false));
        cbSetGreeting.setEnabled(prefs.getBoolean("enable_shortcut", true));
        etGreeting.setEnabled(prefs.getBoolean("set_greeting", false) && prefs.getBoolean("enable_shortcut", true));
        etGreeting.setText(prefs.getString("greeting", ""));

        cbEnableShortcut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbMakePermanent.setEnabled(b);
                cbSetGreeting.setEnabled(b);
                // The greeting field follows the shortcut only when its own box is checked. With
                // set_greeting off, the field is already disabled and stays so.
                if (cbSetGreeting.isChecked()) {
                    etGreeting.setEnabled(b);
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("enable_shortcut", b);
                // apply() updates the in-memory preferences at once, so updateNotification, which
                // reads them right after, sees the new value.
                editor.apply();
                AppHelper.updateNotification(getApplicationContext());
            }
        });

        cbMakePermanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("make_permanent", b);
                editor.apply();
                AppHelper.updateNotification(getApplicationContext());
            }
        });

        cbSetGreeting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etGreeting.setEnabled(b);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("set_greeting", b);
                editor.apply();
                AppHelper.updateNotification(getApplicationContext());
            }
        });

        etGreeting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            // Runs after every edit, so each keystroke saves the whole text and re-posts the
            // notification with it.
            @Override
            public void afterTextChanged(Editable editable) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("greeting", etGreeting.getText().toString());
                editor.apply();
                AppHelper.updateNotification(getApplicationContext());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.kaomenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared handler starts the chosen screen, and super still runs afterwards for items
        // the handler ignores.
        AppHelper.handleMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }
}
