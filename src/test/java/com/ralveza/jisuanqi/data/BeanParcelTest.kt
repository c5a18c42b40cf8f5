/*
 * Round-trips the two beans through a Bundle written to a Parcel and read back, the way the pages
 * hand them over, and checks each set field keeps its value. throughParcel writes, rewinds and
 * recreates the Bundle before reading, so the bean goes through its own write and create code
 * rather than staying in the Bundle's map.
 */
package com.ralveza.jisuanqi.data

import android.os.Bundle
import android.os.Parcel
import com.ralveza.jisuanqi.data.bean.MoneyBean
import com.ralveza.jisuanqi.data.bean.OtherBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The beans travel between the pages in a Bundle ("bean"); the result pages read them back with
 * getParcelable("bean").
 */
@RunWith(RobolectricTestRunner::class)
class BeanParcelTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    private fun <T> throughParcel(bean: android.os.Parcelable, type: Class<T>): T {
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("bean", bean) }.writeToParcel(parcel, 0)
        // Without the rewind, reading would start at the end of what was written.
        parcel.setDataPosition(0)
        // The bundle is given the bean class's loader so getParcelable can find the class when it
        // unparcels.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = type.classLoader }
        // cast throws if another type comes back, and !! fails on a missing bean.
        return type.cast(bundle.getParcelable("bean"))!!
    }

    @Test
    fun beansSurviveABundleAsTheResultPagesReadThem() {
        val money = MoneyBean().apply {
            // Observable fields are filled with set, and plain fields are assigned directly.
            mTitleName.set("工资"); mTaxRate.set(0.1f); mCountNum.set(10000f); mTakeOut.set(2520f)
            mTime = 12; mAnyMoney = 1000f; mOtherMoney = 500f
        }
        val read = throughParcel(money, MoneyBean::class.java)
        assertEquals("工资", read.mTitleName.get())
        // A delta of 0 demands the exact float back.
        assertEquals(0.1f, read.mTaxRate.get(), 0f)
        assertEquals(10000f, read.mCountNum.get(), 0f)
        assertEquals(2520f, read.mTakeOut.get(), 0f)
        assertEquals(12, read.mTime)
        assertEquals(1000f, read.mAnyMoney, 0f)
        assertEquals(500f, read.mOtherMoney, 0f)

        // The elderly count is kept as a string, and it must come back as the same string.
        val other = OtherBean().apply { mCountMoney.set(3000f); mZiNVNum.set(2); mDaBingYiLaoNum.set("8000") }
        val otherRead = throughParcel(other, OtherBean::class.java)
        assertEquals(3000f, otherRead.mCountMoney.get(), 0f)
        assertEquals(2, otherRead.mZiNVNum.get())
        assertEquals("8000", otherRead.mDaBingYiLaoNum.get())
    }
}
