/*
 * Extends AhzyVipViewModel with an hourly repeating countdown and a goMain flag read from the
 * restore bundle. The countdown is measured from a start time saved in shared preferences the
 * first time the page is opened.
 */
package com.ralveza.jisuanqi.module.page.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import prefs.SharedPrefs
import java.util.Calendar

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val countDown = MutableLiveData(0L)

    init {

        val vipCountDownStart = SharedPrefs.getPreferences(app).getLong("sp_vip_count_down_start", 0L)
        // 一小时循环倒计时的剩余毫秒数
        countDown.value = if (vipCountDownStart == 0L) {
            SharedPrefs.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            // First run: 3,600,000 - 1 = 3,599,999 ms left.
            60 * 60 * 1000L - 1
        } else {
            val timeInMillis = Calendar.getInstance().timeInMillis
            // Example: 90 minutes elapsed is 5,400,000 ms, and 5,400,000 % 3,600,000 = 1,800,000,
            // which leaves 1,800,000 ms (30 minutes). An exact multiple of an hour gives the full
            // 3,600,000.
            60 * 60 * 1000L - (timeInMillis - vipCountDownStart) % (60 * 60 * 1000L)
        }


    }

    var goMain = false
    override fun onRestoreState(bundle: Bundle?) {
        // A null bundle makes !! throw; a bundle without goMain yields false.
        goMain = bundle?.getBoolean("goMain", false)!!
    }
}
