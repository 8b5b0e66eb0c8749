/*
 * Lets the user build a kaomoji in a text field by tapping pieces, then append it to the saved
 * list. onCreate loads four string arrays of eyes, mouth, body and other pieces. It pairs each
 * array with its LinearLayout in a ButtonGroup and fills each layout with one clickable TextView
 * per piece. Tapping a piece inserts its text at the cursor of editText. onClickAdd calls
 * saveBritenix, which appends the field's text as one line to the file from
 * AppHelper.getStorageFile.
 */
package ru.britenix.kaomojiplus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditorActivity extends BaseActivity
{
    EditText editText;
    LinearLayout eyesLayout;
    LinearLayout mouthLayout;
    LinearLayout bodyLayout;
    LinearLayout otherLayout;
    String[] eyesItems;
    String[] mouthItems;
    String[] bodyItems;
    String[] otherItems;
    /**
     * Holds four groups in a fixed order: eyes, mouth, body, other. Each pairs a piece array with
     * the layout its views go into.
     */
    List<ButtonGroup> buttonGroups;
    
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 50 dp gives
     * 137.5 + 0.5 = 138 px.
     */
    public static int dpToPx(final Context context, final int dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    public void saveBritenix() {
        // Append mode keeps earlier entries. The file is opened, and created if absent, even when
        // nothing will be written.
        try (final BufferedWriter buf = new BufferedWriter(new FileWriter(AppHelper.getStorageFile(this), true))) {
            final EditText et = this.findViewById(R.id.editText1);
            // matches("") is true only for empty text, so an empty field writes nothing and shows
            // no toast. Text made only of spaces is still saved.
            if (et.getText().toString().matches("")) {
                buf.close();
            }
            else {
                buf.write(et.getText().toString());
                buf.newLine();
                buf.close();
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.success), Toast.LENGTH_LONG).show();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.failure), Toast.LENGTH_LONG).show();
        }
    }
    
    public void onClickAdd(final View v) {
        this.saveBritenix();
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_editor);
        this.editText = this.findViewById(R.id.editText1);
        final Resources res = this.getResources();
        this.eyesItems = res.getStringArray(R.array.eyes_array);
        this.mouthItems = res.getStringArray(R.array.mouth_array);
        this.bodyItems = res.getStringArray(R.array.body_array);
        this.otherItems = res.getStringArray(R.array.other2_array);
        this.eyesLayout = this.findViewById(R.id.eyesLL);
        this.mouthLayout = this.findViewById(R.id.mouthLL);
        this.bodyLayout = this.findViewById(R.id.bodyLL);
        this.otherLayout = this.findViewById(R.id.otherLL);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every piece view, so each gets the same 50 dp top margin.
        params.topMargin = dpToPx(this, 50);
        final TypedValue outValue = new TypedValue();
        // Resolves the theme's borderless selectable background to a resource id that is reused as
        // the background of each piece view.
        this.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true);
        (this.buttonGroups = new ArrayList<ButtonGroup>(4)).add(0, new ButtonGroup(this.eyesItems, this.eyesLayout));
        this.buttonGroups.add(1, new ButtonGroup(this.mouthItems, this.mouthLayout));
        this.buttonGroups.add(2, new ButtonGroup(this.bodyItems, this.bodyLayout));
        this.buttonGroups.add(3, new ButtonGroup(this.otherItems, this.otherLayout));
        for (int i = 0; i < this.buttonGroups.size(); ++i) {
            for (int j = 0; j < this.buttonGroups.get(i).getItems().length; ++j) {
                final TextView tw = new TextView(this);
                tw.setTextSize(25.0f);
                tw.setTextColor(Color.BLACK);
                tw.setWidth(dpToPx(this, 50));
                tw.setGravity(Gravity.CENTER_HORIZONTAL);
                tw.setText(this.buttonGroups.get(i).getItems()[j]);
                tw.setBackgroundResource(outValue.resourceId);
                this.buttonGroups.get(i).getLayout().addView(tw, params);
                tw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Inserts at getSelectionStart, the cursor position. If a range is
                        // selected, the piece goes before it and nothing is replaced.
                        EditorActivity.this.editText.getText().insert(EditorActivity.this.editText.getSelectionStart(), ((TextView)v).getText());
                    }
                });
            }
        }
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
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Pairs a piece array with the layout that shows it. Both are set once in the constructor and
     * have no setters.
     */
    public class ButtonGroup
    {
        String[] items;
        LinearLayout layout;
        
        ButtonGroup(final String[] items, final LinearLayout layout) {
            this.items = items;
            this.layout = layout;
        }
        
        public String[] getItems() {
            return this.items;
        }
        
        public LinearLayout getLayout() {
            return this.layout;
        }
    }
}
