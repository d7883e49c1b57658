/*
 * Holds the settings screen's title as LiveData; it is null until SettingActivity sets it, and the
 * same instance is handed to the setting row holders.
 */
package com.meldatro.apps.selleza.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * View model of the settings screens; state is the title the settings screen shows.
 */
class SettingViewModel : ViewModel() {
    val state = MutableLiveData<String>(null)
}
