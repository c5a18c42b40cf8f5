/*
 * Loads a policy list from a bundled asset in a coroutine and reports the result through callbacks
 * rather than LiveData. The asset name json{jsonName}.json is built from the argument. Moshi with
 * Kotlin reflection parses the text into a PolicyBean, and its data list goes to call.
 */
package com.ralveza.jisuanqi.module.page.policy

import android.app.Application
import com.ralveza.jisuanqi.data.bean.Data
import com.ralveza.jisuanqi.data.bean.PolicyBean
import com.ralveza.jisuanqi.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch
import logging.AppLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PolicyViewModel(app: Application):MYBaseViewModel(app) {

    /**
     * 从 assets 中读取 json{jsonName}.json 并解析为政策列表
     */
    fun getAssetsList(jsonName: String, call: (List<Data>?) -> Unit, onError: () -> Unit) {
        launch {
            try {
                // readText loads the whole file and use closes it; trim drops surrounding whitespace
                // before parsing.
                val content = BufferedReader(InputStreamReader(app.value.assets.open("json${jsonName}.json")))
                    .use { it.readText() }.trim()
                // A new Moshi instance and adapter are built on every call.
                val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PolicyBean::class.java)
                // call receives null if the JSON is the literal null or the bean's data is null.
                call(jsonAdapter.fromJson(content)?.data)
                // The content is parsed a second time, only for this log line.
                AppLogger.log("getAssetsList ${jsonAdapter.fromJson(content)?.data?.toList()}")
            } catch (e: IOException) {
                AppLogger.log("getAssetsListsssss ${e.message}")
                e.printStackTrace()
                onError()
            }
        }
    }
}
