/*
 * Drives each user-facing job end to end under Robolectric: activities are built and set up, their
 * views are clicked, and the effects are read back from the clipboard, the latest toast, the
 * storage file, the notification with id 0 and the queue of started intents. The static helpers
 * are shared with AppRulesTest, so both classes agree on the storage path and on how popup items
 * are picked. Starting an activity only records its intent, so a test that follows navigation
 * rebuilds the target from the intent it got.
 */
package ru.britenix.kaomojiplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** One test for each of the app's jobs, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Every helper goes through this application, so within one test they all see the same files,
     * services and shadows.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The file the tests seed and read back as the stored list, one row per line.
     */
    static File storage() {
        return new File(app().getFilesDir(), "storage.txt");
    }

    /**
     * Reads the notification posted with id 0 through the shadow manager; AppRulesTest expects
     * null here once it has been cancelled.
     */
    static Notification greeting() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /**
     * Each call removes and returns the oldest start not yet read, so consecutive calls walk
     * through launches in order.
     */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Assumes something was copied; it reads the first item of the primary clip as text.
     */
    static String clipboard() {
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Builds the list screen the way the main screen launches it, passing the title and rows as
     * extras under the package-prefixed keys; setup runs the lifecycle up to a resumed, visible
     * activity.
     */
    static BritenixActivity britenix(String title, String... rows) {
        Intent intent = new Intent(app(), BritenixActivity.class)
                .putExtra("ru.britenix.kaomojiplus.TITLE", title)
                .putExtra("ru.britenix.kaomojiplus.MESSAGE", rows);
        return Robolectric.buildActivity(BritenixActivity.class, intent).setup().get();
    }

    static void writeStorage(String... rows) throws Exception {
        // Files.write truncates any earlier content and ends each row with a line separator, so
        // three rows become three lines.
        Files.write(storage().toPath(), Arrays.asList(rows));
    }

    static List<String> readStorage() throws Exception {
        // Throws if the file does not exist, which is why the empty-editor rule checks exists
        // first.
        return Files.readAllLines(storage().toPath());
    }

    static View row(ListView list, int position) {
        // Idling the main looper lets pending layout run, so the list has child views to return.
        shadowOf(Looper.getMainLooper()).idle();
        // Only visible rows have children, so the adapter position is offset by the first visible
        // one: position 5 with first visible 3 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Long-presses a row, then taps the popup's item with the given id. */
    static void longPressThenPick(ListView list, int position, int itemId) {
        // Calls the listener directly with the row's view; the id argument just reuses the
        // position.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        // Lets the popup be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // The cast assumes the popup's content is a ListView whose adapter yields MenuItem
        // objects.
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Matching by item id rather than index keeps the helper independent of menu order.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no item carries the id, which fails the test instead of silently doing
        // nothing.
        fail("no popup item " + itemId);
    }

    @Test
    public void startPostsTheGreetingAndOpensMain() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Notification greeting = greeting();
        assertEquals(app().getString(R.string.greeting), greeting.extras.getString(Notification.EXTRA_TEXT));
        // The tap target sits inside the notification's PendingIntent and must lead back to
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(greeting.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Confirms that finish already ran during onCreate.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void subgroupOpensItsEmoticonsUnderItsTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView groups = main.findViewById(R.id.kaoELV);
        // Six top-level groups are expected, and group 4, child 1 must be the Bear subgroup for
        // the checks below.
        assertEquals(6, groups.getExpandableListAdapter().getGroupCount());

        groups.expandGroup(4);
        // The group is expanded first, so the child has a flat position that counts the group rows
        // and expanded children above it.
        int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(4, 1));
        groups.performItemClick(row(groups, flat), flat, flat);

        Intent intent = nextStarted();
        // The started intent is replayed by hand, since starting only records it.
        BritenixActivity list = Robolectric.buildActivity(BritenixActivity.class, intent).setup().get();
        assertEquals("Bear", list.getTitle().toString());
        assertArrayEquals(app().getResources().getStringArray(R.array.bear_array),
                intent.getStringArrayExtra("ru.britenix.kaomojiplus.MESSAGE"));
        // One list row per string received, so nothing is dropped or merged.
        assertEquals(app().getResources().getStringArray(R.array.bear_array).length, list.listView.getCount());
    }

    @Test
    public void tapCopiesTheRow() throws Exception {
        ListView list = britenix("Cat", "(=^･ω･^=)", "ฅ(•ㅅ•❀)ฅ").listView;
        // Tapping row 1 must copy that row's text, not the first row's.
        list.performItemClick(row(list, 1), 1, 1);
        assertEquals("ฅ(•ㅅ•❀)ฅ", clipboard());
        assertEquals(app().getString(R.string.result), ShadowToast.getTextOfLatestToast());

        // The same tap-to-copy must hold on the storage screen, whose rows come from the file.
        writeStorage("(^_^)/");
        ListView stored = Robolectric.buildActivity(StorageActivity.class).setup().get().listView;
        stored.performItemClick(row(stored, 0), 0, 0);
        assertEquals("(^_^)/", clipboard());
    }

    @Test
    public void addFromListAppendsToStorage() throws Exception {
        // The file already holds a row, so the add must append rather than overwrite: (o_o) stays
        // first and (-_-) follows.
        writeStorage("(o_o)");
        ListView list = britenix("Faces", "(・_・)", "(-_-)").listView;
        longPressThenPick(list, 1, R.id.item_add);
        assertEquals(Arrays.asList("(o_o)", "(-_-)"), readStorage());
        assertEquals(app().getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorInsertsPartsAtTheCursorAndSaves() throws Exception {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        String[] eyes = app().getResources().getStringArray(R.array.eyes_array);
        LinearLayout eyesRow = editor.findViewById(R.id.eyesLL);
        // Each part row holds one child view per entry of its string array.
        assertEquals(eyes.length, eyesRow.getChildCount());
        assertEquals(app().getResources().getStringArray(R.array.other2_array).length,
                ((ViewGroup) editor.findViewById(R.id.otherLL)).getChildCount());

        EditText field = editor.findViewById(R.id.editText1);
        field.setText("()");
        // The cursor sits between the brackets at index 1, so the insert lands there rather than
        // at the end.
        field.setSelection(1);
        eyesRow.getChildAt(0).performClick();
        assertEquals("(" + eyes[0] + ")", field.getText().toString());

        ViewGroup root = (ViewGroup) field.getParent();
        // The save button is taken to be the last child of the field's parent layout, so
        // reordering that layout breaks this lookup.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList("(" + eyes[0] + ")"), readStorage());
        assertEquals(app().getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageListsTheFileAndMovesARowUp() throws Exception {
        writeStorage("a", "b", "c");
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        assertEquals(3, storage.listView.getCount());
        // Moving row 1 up swaps it with row 0, and the file is rewritten in the new order.
        longPressThenPick(storage.listView, 1, R.id.item_up);
        assertEquals(Arrays.asList("b", "a", "c"), readStorage());
    }

    @Test
    public void settingsSaveAndRepostTheGreeting() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Checking the box and typing are enough to store both values and repost the notification
        // with the new text, with no separate save action.
        settings.findViewById(R.id.cbSetGreeting).performClick();
        ((EditText) settings.findViewById(R.id.etGreeting)).setText("hi (^_^)");

        assertTrue(settings.prefs.getBoolean("set_greeting", false));
        assertEquals("hi (^_^)", settings.prefs.getString("greeting", ""));
        assertEquals("hi (^_^)", greeting().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void everyScreensMenuOpensTheScreensAndUpLeadsToMain() {
        List<Activity> screens = Arrays.asList(
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                britenix("Joy", "(^_^)"),
                Robolectric.buildActivity(EditorActivity.class).setup().get(),
                Robolectric.buildActivity(StorageActivity.class).setup().get(),
                Robolectric.buildActivity(SettingsActivity.class).setup().get(),
                Robolectric.buildActivity(InfoActivity.class).setup().get(),
                Robolectric.buildActivity(DonateActivity.class).setup().get());
        int[] items = {R.id.menu_item_editor, R.id.menu_item_storage, R.id.menu_item_settings,
                R.id.menu_item_info, R.id.menu_item_donate};
        Class<?>[] opened = {EditorActivity.class, StorageActivity.class, SettingsActivity.class,
                InfoActivity.class, DonateActivity.class};
        // Each click is matched against the next started intent, so every menu item on every
        // screen must start exactly one activity.
        for (Activity screen : screens) {
            for (int i = 0; i < items.length; i++) {
                shadowOf(screen).clickMenuItem(items[i]);
                assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
            }
            shadowOf(screen).clickMenuItem(R.id.menu_item_share);
            // Share goes through a chooser rather than straight to a target.
            assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        }
        // MainActivity, first in the list, is skipped because it is the parent the others go up
        // to.
        for (Activity screen : screens.subList(1, screens.size())) {
            // true only when the up arrow found the parent that it navigates to
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            // NavUtils reads the parent declared for the activity, so this checks the declaration
            // as well as the click.
            assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsTheShareTextThroughAChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_item_share);
        Intent chooser = nextStarted();
        // The actual share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app().getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app().getString(R.string.share_content), share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void infoShowsTheInformationText() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The info text is expected as the first child of the content frame, that is, the layout's
        // root view.
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app().getString(R.string.info_text), text.getText().toString());
    }

    @Test
    public void donateShareButtonSharesTheApp() {
        DonateActivity donate = Robolectric.buildActivity(DonateActivity.class).setup().get();
        donate.findViewById(R.id.btnShare).performClick();
        // The button starts a chooser whose wrapped intent carries the same share text as the menu
        // item.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app().getString(R.string.share_content), share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }
}
