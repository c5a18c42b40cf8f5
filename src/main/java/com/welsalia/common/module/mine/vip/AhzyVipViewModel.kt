/*
 * Open VIP view model adding nothing to BaseVipViewModel.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application

open class AhzyVipViewModel(app: Application) : BaseVipViewModel(app)
