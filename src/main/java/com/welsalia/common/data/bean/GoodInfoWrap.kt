package com.welsalia.common.data.bean

import com.welsalia.server.GoodInfo

/**
 * One row of the VIP goods list: the goods as the account server lists them.
 */
class GoodInfoWrap(val goodInfo: GoodInfo)
