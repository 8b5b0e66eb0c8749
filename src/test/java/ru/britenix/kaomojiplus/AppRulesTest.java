/*
 * Checks the edge cases and branches that the jobs in AppJobsTest rest on: saving with nothing
 * typed, moves at either end of the stored list, a missing storage file, and how the settings
 * checkboxes enable each other and shape the notification. It reuses AppJobsTest's helpers, so the
 * storage path, notification id 0 and picking popup items by id work the same way in both classes.
 */
package ru.britenix.kaomojiplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.britenix.kaomojiplus.AppJobsTest.app;
import static ru.britenix.kaomojiplus.AppJobsTest.greeting;
import static ru.britenix.kaomojiplus.AppJobsTest.longPressThenPick;
import static ru.britenix.kaomojiplus.AppJobsTest.readStorage;
import static ru.britenix.kaomojiplus.AppJobsTest.storage;
import static ru.britenix.kaomojiplus.AppJobsTest.writeStorage;

import android.app.Notification;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Test
    public void emptyEditorFieldSavesNothing() throws Exception {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        ViewGroup root = (ViewGroup) editor.findViewById(R.id.editText1).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        // Either the file was never created or it was left empty; both count as nothing saved, and
        // no toast may appear.
        assertTrue(!storage().exists() || readStorage().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void storageRowsMoveOnlyWithinTheListAndRemoveRewritesTheFile() throws Exception {
        writeStorage("a", "b", "c");
        ListView list = Robolectric.buildActivity(StorageActivity.class).setup().get().listView;
        // Up on the first row and down on the last must both leave the order unchanged.
        longPressThenPick(list, 0, R.id.item_up);
        longPressThenPick(list, 2, R.id.item_down);
        assertEquals(Arrays.asList("a", "b", "c"), readStorage());
        // Down on row 0 swaps it with row 1, turning a, b, c into b, a, c.
        longPressThenPick(list, 0, R.id.item_down);
        assertEquals(Arrays.asList("b", "a", "c"), readStorage());
        // Removing row 1, now "a", rewrites the file as b, c, and the adapter shrinks to match.
        longPressThenPick(list, 1, R.id.item_remove);
        assertEquals(Arrays.asList("b", "c"), readStorage());
        assertEquals(2, list.getCount());
    }

    @Test
    public void storageWithoutAFileShowsTheEmptyView() {
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        assertEquals(0, storage.listView.getCount());
        // With no file the list is empty and the android.R.id.empty view is shown instead.
        assertEquals(View.VISIBLE, storage.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void shortcutOffCancelsTheGreetingAndDisablesItsControls() {
        // Preferences are written synchronously before the screen is built, so its setup must load
        // them into the controls.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean("set_greeting", true).putString("greeting", "stored").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditText field = settings.findViewById(R.id.etGreeting);
        assertTrue(field.isEnabled());
        assertEquals("stored", field.getText().toString());
        settings.findViewById(R.id.cbMakePermanent).performClick();
        assertNotNull(greeting());

        // The shortcut starts checked, so this click stores false, cancels the notification and
        // disables the three dependent controls.
        settings.findViewById(R.id.cbEnableShortcut).performClick();
        assertFalse(settings.prefs.getBoolean("enable_shortcut", true));
        assertNull(greeting());
        assertFalse(settings.findViewById(R.id.cbMakePermanent).isEnabled());
        assertFalse(settings.findViewById(R.id.cbSetGreeting).isEnabled());
        assertFalse(field.isEnabled());

        // A freshly built screen must restore the disabled state from the stored preferences, not
        // only from the click.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(reopened.findViewById(R.id.cbMakePermanent).isEnabled());
        assertFalse(reopened.findViewById(R.id.etGreeting).isEnabled());
    }

    @Test
    public void permanentGreetingCannotBeCleared() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With nothing stored, the greeting field starts disabled.
        assertFalse(settings.findViewById(R.id.etGreeting).isEnabled());
        settings.findViewById(R.id.cbMakePermanent).performClick();
        assertTrue(settings.prefs.getBoolean("make_permanent", false));
        // FLAG_NO_CLEAR is one bit of flags, so it is masked out; the second click must clear that
        // bit while the notification stays posted.
        assertEquals(Notification.FLAG_NO_CLEAR, greeting().flags & Notification.FLAG_NO_CLEAR);
        settings.findViewById(R.id.cbMakePermanent).performClick();
        assertEquals(0, greeting().flags & Notification.FLAG_NO_CLEAR);
    }
}
