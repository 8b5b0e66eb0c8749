/*
 * Lists the kaomoji saved in the storage file, one entry per line. A tap copies an entry, and a
 * long-press popup moves it up, moves it down or removes it. The file is read once into items in
 * setupList, and the adapter is built over that same list, so swaps and removals on it show in the
 * ListView. After each popup action the whole list is written back to the file. The options menu
 * is routed through AppHelper.handleMenuItem.
 */
package ru.britenix.kaomojiplus;

import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Активити хранилища каомодзи.
 */
public class StorageActivity extends BaseActivity {

    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * Backing list of the adapter, which is given this very list, so changes made through either
     * one are seen by both and by the file writer.
     */
    List<String> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);

        //Инициализируем ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Инициализируем список
        listView = findViewById(R.id.storageLV);
        //Устанавливаем режим выбора
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        //Устанавливаем представление для пустого списка
        listView.setEmptyView(findViewById(android.R.id.empty));

        //Устанавливаем список
        setupList();
    }

    /**
     * Центрирует пункт меню с помощью SpannableString.
     * Применяется для создания меню контекста
     * @param item пункт меню, который нужно выровнять
     */
    private void centerTitle(MenuItem item) {
        // Spans the whole title with a center alignment span and flags 0, then sets the styled
        // title back on the item.
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                title.length(),
                0);
        item.setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.kaomenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppHelper.handleMenuItem(this, item);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Устанавливает список на активити. Читает из файла, инициализирует ListView.
     */
    private void setupList() {

        //Читаем файл в список
        items = new ArrayList<>();
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so the list
            // stays empty and the empty view is shown.
            BufferedReader reader = new BufferedReader(new FileReader(AppHelper.getStorageFile(this)));
            String current;
            while ((current = reader.readLine()) != null) {
                items.add(current);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each row view from this layout is passed to AppHelper.copyBritenix on tap, and that
        // method looks up a CheckedTextView with id text1 in it.
        adapter = new ArrayAdapter<>(this, R.layout.britenix_list_item_single_choice, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                AppHelper.copyBritenix(getApplicationContext(), v);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View v, final int position, long id) {
                // position is final so the popup listener, which runs later, acts on the row that
                // was long-pressed.
                PopupMenu menu = new PopupMenu(StorageActivity.this, v);
                //Загружаем контекстное меню и центрируем его пункты
                menu.inflate(R.menu.kaomenu_context_storage);
                centerTitle(menu.getMenu().findItem(R.id.item_up));
                centerTitle(menu.getMenu().findItem(R.id.item_remove));
                centerTitle(menu.getMenu().findItem(R.id.item_down));
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        String itemName = adapter.getItem(position);
                        switch (item.getItemId()) {
                            case R.id.item_up:
                                // The top row has no predecessor, so position 0 is left as is.
                                if (position > 0) {
                                    Collections.swap(items, position, position - 1);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.item_remove:
                                // ArrayAdapter.remove takes the first string equal to itemName out
                                // of items and refreshes the list, so with duplicate entries the
                                // earliest copy goes.
                                adapter.remove(itemName);
                                break;
                            case R.id.item_down:
                                // Swaps only when the row is not the last. With three items,
                                // position 2 stays put, while position 1 trades places with 2.
                                if (items.size() != 0 && position != items.size() - 1) {
                                    Collections.swap(items, position, position + 1);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                        }
                        // FileWriter truncates the file, and the current items are written one per
                        // line, even when the chosen action changed nothing. On an IOException a
                        // failure toast is shown.
                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(AppHelper.getStorageFile(StorageActivity.this)))) {
                            for (int i = 0; i < items.size(); i++) {
                                writer.write(items.get(i));
                                writer.newLine();
                            }
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(StorageActivity.this, R.string.failure, Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }
                });
                //Показываем меню
                menu.show();
                // Returning true marks the long press as handled, so no ordinary item click
                // follows it.
                return true;
            }
        });
    }
}
