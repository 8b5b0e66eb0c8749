/*
 * Builds the home screen: a two-level expandable list of kaomoji categories, where each
 * subcategory opens its kaomoji in BritenixActivity. Group titles come from groups_array, and
 * categoryItems holds each group's subcategory titles. britenixGroups holds, in matching order,
 * the kaomoji arrays for those subcategories. A child click indexes both with the same
 * groupPosition and childPosition, so each category's titles and its subgroup list must line up
 * one to one. The options menu is shared with the other screens and handed to AppHelper.
 */
package ru.britenix.kaomojiplus;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity
{
    /**
     * Holds the subcategory titles for each top-level group, in the same group order as
     * britenixGroups and groups_array.
     */
    List<String[]> categoryItems;
    /**
     * Holds, for each group, the kaomoji arrays of its subcategories; entry [g][c] must belong to
     * the title categoryItems[g][c].
     */
    List<List<String[]>> britenixGroups;
    /**
     * Holds one kaomoji array per positive subcategory, in the order the titles appear in
     * positive_array.
     */
    List<String[]> positiveSubgroups;
    List<String[]> negativeSubgroups;
    List<String[]> neutralSubgroups;
    List<String[]> actionSubgroups;
    List<String[]> animalSubgroups;
    List<String[]> otherSubgroups;
    ExpandableListView britenixList;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        final Resources res = this.getResources();
        // The list shows one group per entry here. It must have no more entries than
        // categoryItems, which supplies six child lists, or the adapter indexes past them.
        final String[] group = res.getStringArray(R.array.groups_array);
        this.categoryItems = new ArrayList<String[]>();
        // The order here fixes group positions 0 to 5: positive, negative, neutral, actions,
        // animals, other.
        this.categoryItems.add(res.getStringArray(R.array.positive_array));
        this.categoryItems.add(res.getStringArray(R.array.negative_array));
        this.categoryItems.add(res.getStringArray(R.array.neutral_array));
        this.categoryItems.add(res.getStringArray(R.array.actions_array));
        this.categoryItems.add(res.getStringArray(R.array.animals_array));
        this.categoryItems.add(res.getStringArray(R.array.other_array));
        this.positiveSubgroups = new ArrayList<String[]>();
        this.positiveSubgroups.add(res.getStringArray(R.array.joy_array));
        this.positiveSubgroups.add(res.getStringArray(R.array.love_array));
        this.positiveSubgroups.add(res.getStringArray(R.array.embarrassment_array));
        this.positiveSubgroups.add(res.getStringArray(R.array.sympathy_array));
        this.negativeSubgroups = new ArrayList<String[]>();
        this.negativeSubgroups.add(res.getStringArray(R.array.dissatisfaction_array));
        this.negativeSubgroups.add(res.getStringArray(R.array.anger_array));
        this.negativeSubgroups.add(res.getStringArray(R.array.sadness_array));
        this.negativeSubgroups.add(res.getStringArray(R.array.pain_array));
        this.negativeSubgroups.add(res.getStringArray(R.array.fear_array));
        this.neutralSubgroups = new ArrayList<String[]>();
        this.neutralSubgroups.add(res.getStringArray(R.array.indifference_array));
        this.neutralSubgroups.add(res.getStringArray(R.array.confusion_array));
        this.neutralSubgroups.add(res.getStringArray(R.array.doubt_array));
        this.neutralSubgroups.add(res.getStringArray(R.array.surprise_array));
        this.actionSubgroups = new ArrayList<String[]>();
        this.actionSubgroups.add(res.getStringArray(R.array.greeting_array));
        this.actionSubgroups.add(res.getStringArray(R.array.hugging_array));
        this.actionSubgroups.add(res.getStringArray(R.array.winking_array));
        this.actionSubgroups.add(res.getStringArray(R.array.apologizing_array));
        this.actionSubgroups.add(res.getStringArray(R.array.nosebleeding_array));
        this.actionSubgroups.add(res.getStringArray(R.array.hiding_array));
        this.actionSubgroups.add(res.getStringArray(R.array.writing_array));
        this.actionSubgroups.add(res.getStringArray(R.array.running_array));
        this.actionSubgroups.add(res.getStringArray(R.array.sleeping_array));
        this.animalSubgroups = new ArrayList<String[]>();
        this.animalSubgroups.add(res.getStringArray(R.array.cat_array));
        this.animalSubgroups.add(res.getStringArray(R.array.bear_array));
        this.animalSubgroups.add(res.getStringArray(R.array.dog_array));
        this.animalSubgroups.add(res.getStringArray(R.array.rabbit_array));
        this.animalSubgroups.add(res.getStringArray(R.array.pig_array));
        this.animalSubgroups.add(res.getStringArray(R.array.bird_array));
        this.animalSubgroups.add(res.getStringArray(R.array.fish_array));
        this.animalSubgroups.add(res.getStringArray(R.array.spider_array));
        this.otherSubgroups = new ArrayList<String[]>();
        this.otherSubgroups.add(res.getStringArray(R.array.friends_array));
        this.otherSubgroups.add(res.getStringArray(R.array.enemies_array));
        this.otherSubgroups.add(res.getStringArray(R.array.weapons_array));
        this.otherSubgroups.add(res.getStringArray(R.array.magic_array));
        this.otherSubgroups.add(res.getStringArray(R.array.food_array));
        this.otherSubgroups.add(res.getStringArray(R.array.music_array));
        this.otherSubgroups.add(res.getStringArray(R.array.games_array));
        this.otherSubgroups.add(res.getStringArray(R.array.faces_array));
        this.otherSubgroups.add(res.getStringArray(R.array.special_array));
        // Adds the subgroup lists in the same six-category order as categoryItems, so one
        // groupPosition selects both.
        this.britenixGroups = new ArrayList<List<String[]>>();
        this.britenixGroups.add(this.positiveSubgroups);
        this.britenixGroups.add(this.negativeSubgroups);
        this.britenixGroups.add(this.neutralSubgroups);
        this.britenixGroups.add(this.actionSubgroups);
        this.britenixGroups.add(this.animalSubgroups);
        this.britenixGroups.add(this.otherSubgroups);
        final ArrayList<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
        Map<String, String> m;
        // Each group row is a map with the single key groupName, which groupFrom binds to text1 in
        // the group layout.
        for (final String s : group) {
            m = new HashMap<String, String>();
            m.put("groupName", s);
            groupData.add(m);
        }
        final String[] groupFrom = { "groupName" };
        final int[] groupTo = { android.R.id.text1 };
        final ArrayList<ArrayList<Map<String, String>>> childData = new ArrayList<ArrayList<Map<String, String>>>();
        // Child rows come from categoryItems, so the list shows subcategory titles while the
        // kaomoji stay in britenixGroups until a child is opened.
        for (int i = 0; i < this.categoryItems.size(); ++i) {
            final ArrayList<Map<String, String>> children = new ArrayList<Map<String, String>>();
            Map<String, String> m2;
            for (final String element : this.categoryItems.get(i)) {
                m2 = new HashMap<String, String>();
                m2.put("subgroupName", element);
                children.add(m2);
            }
            childData.add(children);
        }
        final String[] childFrom = { "subgroupName" };
        final int[] childTo = { android.R.id.text1 };
        // The adapter takes the layout, key and view id for groups, then the same three for
        // children.
        final SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(this, groupData, R.layout.britenix_expandable_list_item, groupFrom, groupTo, childData, R.layout.britenix_expandable_list_subitem, childFrom, childTo);
        this.britenixList = this.findViewById(R.id.kaoELV);
        this.britenixList.setAdapter(adapter);
        this.britenixList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {
                final Intent intent = new Intent(MainActivity.this.getApplicationContext(), BritenixActivity.class);
                // Example: tapping the second child of the first group sends
                // positiveSubgroups.get(1), the love array, with the title positive_array[1].
                intent.putExtra("ru.britenix.kaomojiplus.MESSAGE", MainActivity.this.britenixGroups.get(groupPosition).get(childPosition));
                intent.putExtra("ru.britenix.kaomojiplus.TITLE", MainActivity.this.categoryItems.get(groupPosition)[childPosition]);
                MainActivity.this.startActivity(intent);
                // Returning false reports the click as unhandled, so the list's default
                // child-click handling still runs.
                return false;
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
