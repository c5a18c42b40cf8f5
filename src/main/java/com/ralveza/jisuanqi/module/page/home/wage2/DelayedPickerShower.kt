package com.ralveza.jisuanqi.module.page.home.wage2

import android.view.View
import kotlinx.coroutines.CoroutineScope

// The coroutine block the periods field launches on the view model: showPicker hides the keyboard, waits 200 ms and
// shows the month picker
fun DelayedPickerShower(view: View, page: Wage2Fragment): suspend CoroutineScope.() -> Unit =
    {
        page.showPicker(view)
    }
