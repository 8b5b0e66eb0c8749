/*
 * Runs once at launch and shows nothing itself; all its work happens in onCreate.
 */
package ru.britenix.kaomojiplus;

import android.content.Intent;
import android.os.Bundle;

/**
 * Стартовое активити: показывает приветствие в уведомлениях и открывает главный экран.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.updateNotification(this);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from MainActivity from returning here.
        finish();
    }
}
