/*
 * Starts MainActivity and finishes at once, so the launcher entry leaves no screen of its own on
 * the back stack.
 */
package com.meldatro.apps.selleza.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.apps.selleza.ui.main.MainActivity

/**
 * The launcher: opens the main screen and closes.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
