/*
 * Adds no members to BaseMineViewModel. MineFragment obtains it through Koin as its vm.
 */
package com.ralveza.jisuanqi.module.page.mine

import android.app.Application
import com.welsalia.common.module.mine.BaseMineViewModel

class MineViewModel(app: Application) : BaseMineViewModel(app) {


}
