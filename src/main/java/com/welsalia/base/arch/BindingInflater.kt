/*
 * Walks up from the page class through its generic superclasses, checking the type arguments at
 * each level, and calls inflate on the first concrete binding class it meets.
 */
package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that page's generic superclasses name, through its static
 * inflate(LayoutInflater, ViewGroup?, Boolean), without attaching it to container.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(page: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
    var type = page.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            // Only a concrete Class argument counts. A type variable such as VB, left open by an
            // abstract base, is skipped. For Home : BaseVMActivity<HomeBinding, HomeVM>, the first
            // level already yields HomeBinding, whatever its position among the arguments.
            type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { vb ->
                    return (vb as Class<*>).getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    ).invoke(null, inflater, container, false) as VB
                }
            // No binding at this level, so the walk continues from the raw class's own superclass.
            type.rawType as Class<*>
        } else type as? Class<*>
        type = raw?.genericSuperclass
    }
    // Reached when the chain ends without a concrete ViewBinding argument.
    throw IllegalStateException("No ViewBinding type argument above ${page.name}")
}
