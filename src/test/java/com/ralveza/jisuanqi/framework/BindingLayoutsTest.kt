/*
 * Inflates every layout the generated mapper knows, through DataBindingUtil on the real main page.
 * It checks that each gives the matching BindingImpl with all its view fields filled and that its
 * bindings run with no variables set. A second test binds one home tile and checks how an empty
 * title and an unknown icon show.
 */
package com.ralveza.jisuanqi.framework

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.DataBinderMapperImpl
import com.ralveza.jisuanqi.data.bean.HomeItemBean
import com.ralveza.jisuanqi.databinding.ItemHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** The layouts the app's mapper names open through DataBindingUtil as their Impls. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Each of the mapper's 33 layouts inflates in the app's themed main page, binds to
     * <Name>BindingImpl with every view slot found (a missing tag or id leaves one null), and
     * executes its bindings with no variables set.
     */
    @Test
    fun everyMappedLayoutInflatesToItsImpl() {
        val main = AppDriver.startMain()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Pins the count so a layout added to or dropped from the mapper shows up here.
        assertEquals(33, lookup.size())
        // Failures are collected rather than thrown at once, so one run names every broken layout.
        val failures = (0 until lookup.size()).mapNotNull { i ->
            val name = main.resources.getResourceEntryName(lookup.keyAt(i))
            runCatching {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(main), lookup.keyAt(i), FrameLayout(main), false)
                // For example, item_home becomes ItemHomeBindingImpl.
                val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
                check(binding.javaClass.simpleName == impl) { "got ${binding.javaClass.simpleName}" }
                // Climbs the class chain up to, but not including, ViewDataBinding, and checks
                // every instance field holding a View.
                generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                    .takeWhile { it != ViewDataBinding::class.java }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
                    .forEach { f -> f.isAccessible = true; checkNotNull(f.get(binding)) { "${f.name} is null" } }
                // Run with no variables set, so any binding expression must cope with null data.
                binding.executePendingBindings()
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** A home tile: an empty title made at run time hides the title view; an icon name with no drawable shows none. */
    @Test
    fun homeItemHidesAnEmptyTitleAndShowsNoUnknownIcon() {
        val main = AppDriver.startMain()
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(main), FrameLayout(main), false)
        // The title is a new empty String object, not the literal.
        binding.setBean(HomeItemBean("no_such_icon", "工资", String(CharArray(0))))
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // The first child is the icon, and the third is the title.
        assertNull((root.getChildAt(0) as ImageView).drawable)
        assertEquals(View.GONE, root.getChildAt(2).visibility)
    }
}
