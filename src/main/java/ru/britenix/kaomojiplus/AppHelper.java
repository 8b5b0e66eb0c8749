/*
 * Static helpers shared by the activities: posting or clearing the greeting notification from
 * saved settings, locating the kaomoji storage file, copying a list row's text to the clipboard,
 * and routing the common options menu to screens or a share chooser. SettingsActivity calls
 * updateNotification after each setting change, and StorageActivity uses getStorageFile and
 * copyBritenix. The class holds no state, so each call reads preferences or views afresh.
 */
package ru.britenix.kaomojiplus;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;

/**
 * Помогатор с наборами методов для разных целей.
 * Класс нужен, чтобы изолировать общие методы и иметь возможность их повторно использовать.
 */
class AppHelper {

    /**
     * Reads the default shared preferences on every call, so it reflects the latest apply() from
     * SettingsActivity. The defaults used here (shortcut on, not permanent, no custom greeting)
     * match the ones that screen shows.
     */
    static void updateNotification(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (prefs.getBoolean("enable_shortcut", true)) {
                String channelID = "greeting_channel";
                // Channels exist only from Android O (API 26). Creating the same channel ID again
                // on each call is allowed, and below O the builder ignores the channel ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            channelID,
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_LOW
                    );
                    manager.createNotificationChannel(channel);
                }
                NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelID);
                //Малая иконка, большая иконка, заголовок, текст и время уведомления
                notification.setSmallIcon(R.drawable.ic_notification);
                notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
                notification.setContentTitle(context.getString(R.string.app_name));
                // With set_greeting on, the text saved from SettingsActivity is shown; otherwise
                // the built-in greeting string is used.
                notification.setContentText(prefs.getBoolean("set_greeting", false)
                        ? prefs.getString("greeting", "")
                        : context.getString(R.string.greeting));
                notification.setWhen(0L);
                // ACTION_MAIN plus CATEGORY_LAUNCHER make the tap intent look like a launcher
                // start of SplashActivity. FLAG_UPDATE_CURRENT with request code 0 reuses one
                // PendingIntent across calls.
                Intent launch = new Intent(context, SplashActivity.class);
                launch.setAction(Intent.ACTION_MAIN);
                launch.addCategory(Intent.CATEGORY_LAUNCHER);
                //Действие по нажатию на уведомление
                notification.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT));
                Notification greeterNotification = notification.build();
                if (prefs.getBoolean("make_permanent", false)) {
                    // FLAG_NO_CLEAR keeps the notification from being removed by the user's
                    // clear-all action.
                    greeterNotification.flags = Notification.FLAG_NO_CLEAR;
                }
                // The fixed ID 0 means each call replaces the single greeting notification instead
                // of adding another.
                manager.notify(0, greeterNotification);
            } else {
                // Turning the shortcut off removes every notification this app has posted, not
                // only ID 0.
                manager.cancelAll();
            }
        }
    }

    /**
     * The storage lives in the app-private files directory as storage.txt, with one britenix per
     * line.
     */
    static File getStorageFile(Activity activity) {
        return new File(activity.getFilesDir() + File.separator + "storage.txt");
    }

    /**
     * v must be a list row holding a CheckedTextView with id text1. Its current text goes to the
     * clipboard under the label britenix, and then a short toast confirms the copy.
     */
    static void copyBritenix(Context context, View v) {
        CheckedTextView tw = v.findViewById(R.id.text1);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("britenix", tw.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getResources().getString(R.string.result), Toast.LENGTH_SHORT).show();
    }

    /**
     * Метод обработки нажатий пунктов меню, одинаковый для каждого Activity.
     *
     * @param item пункт меню
     */
    static void handleMenuItem(Context context, MenuItem item) {
        Intent intent;
        // Most targets get FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a running instance forward
        // instead of stacking a copy; the storage screen gets no flag here.
        switch (item.getItemId()) {
            case R.id.menu_item_editor:
                intent = new Intent(context, EditorActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;
            case R.id.menu_item_storage:
                intent = new Intent(context, StorageActivity.class);
                break;
            case R.id.menu_item_settings:
                intent = new Intent(context, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;
            case R.id.menu_item_share:
                shareApp(context);
                // Sharing opens its own chooser, so it returns before the shared startActivity
                // call below.
                return;
            case R.id.menu_item_info:
                intent = new Intent(context, InfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;
            case R.id.menu_item_donate:
                intent = new Intent(context, DonateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;
            // Unknown IDs, for example the Up arrow, start nothing and are left to the caller's
            // super.onOptionsItemSelected.
            default:
                return;
        }
        context.startActivity(intent);
    }

    /**
     * Sends the share_content text as text/plain through a system chooser titled with the share
     * string, so the user picks the target app.
     */
    static void shareApp(Context context) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, context.getResources().getText(R.string.share_content));
        share.setType("text/plain");
        context.startActivity(Intent.createChooser(share,
                context.getResources().getText(R.string.share)));
    }
}
