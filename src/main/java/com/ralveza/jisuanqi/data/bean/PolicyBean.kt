/*
 * Holds a policy response: a numeric code, a list of Data items and info text.
 */
package com.ralveza.jisuanqi.data.bean

data class PolicyBean(
    val code: Int? = null,
    val `data`: List<Data>? = null,
    val info: String? = null
) {
    override fun toString(): String {
        return "PolicyBean(code=$code, data=$data, info='$info')"
    }
}
