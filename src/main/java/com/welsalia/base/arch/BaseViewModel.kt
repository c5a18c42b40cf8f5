/*
 * Base ViewModel that is also a main-thread coroutine scope. It holds a lazily created page-state
 * LiveData and offers static helpers that start IO coroutines through ScopedCoroutine. The loading
 * and normal setters switch to the main thread when called from another thread. onCleared cancels
 * the scope and unregisters from EventBus.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.ScopedCoroutine
import com.welsalia.common.module.base.PagedScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope by MainScope() {

    /**
     * 页面状态
     */
    val pageState: Lazy<MutableLiveData<PageState>> = lazy { MutableLiveData<PageState>() }

    /**
     * Cast to BaseApplication happens on first access, so it fails there if the application is
     * another type.
     */
    val app: Lazy<BaseApplication> = lazy { getApplication<BaseApplication>() }

    /**
     * Hook that launchIo calls with each coroutine it builds, before returning it; does nothing by
     * default.
     */
    open fun <T> onCoroutineCreated(coroutine: ScopedCoroutine<T>) {}

    /**
     * 显示加载状态
     *
     * @param msg set msg of page UI.
     */
    fun showLoading(msg: String?) {
        // LiveData.value may only be set on the main thread, so other threads post the write
        // through a fresh MainScope, and it lands later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pageState.value.value = PageState(PageStateType.LOADING).apply { this.msg = msg }
        } else {
            MainScope().launch {
                pageState.value.value = PageState(PageStateType.LOADING).apply { this.msg = msg }
            }
        }
    }

    fun showNormal() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pageState.value.value = PageState(PageStateType.NORMAL)
        } else {
            MainScope().launch {
                pageState.value.value = PageState(PageStateType.NORMAL)
            }
        }
    }

    open fun onRestoreState(bundle: Bundle?) {
    }

    @CallSuper
    public final override fun onCleared() {
        super.onCleared()
        // Cancels the delegated MainScope, stopping coroutines launched on this ViewModel.
        cancel()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * 在 IO 线程运行协程
         */
        @JvmStatic
        fun <T> launchIo(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> T): ScopedCoroutine<T> {
            // Passes null where launchWithPageState passes the scope's page-state LiveData.
            return ScopedCoroutine(viewModel, Dispatchers.IO, null) {
                block()
            }.apply { viewModel.onCoroutineCreated(coroutine = this) }
        }

        /**
         * 封装带页面状态的协程，在 IO 线程运行
         *
         * 在子线程协程内可以安全使用[showNormal]、[showLoading]等方法
         */
        @JvmStatic
        fun <T> launchWithPageState(viewModel: PagedScope, block: suspend CoroutineScope.() -> T): ScopedCoroutine<T> {
            return ScopedCoroutine(viewModel, Dispatchers.IO, viewModel.pageState.value) {
                block()
            }.apply { viewModel.onCoroutineCreated(coroutine = this) }
        }
    }
}
