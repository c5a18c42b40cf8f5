/*
 * Wraps a launch so that, when a page state is given, a failing block reaches the page as an error
 * state instead of a crash.
 */
package com.welsalia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block in scope on dispatcher as soon as it is built. With a pageState, a failure is posted
 * there as ERROR carrying the throwable; without one it goes to the scope's handler.
 */
class ScopedCoroutine<T>(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    pageState: MutableLiveData<PageState>?,
    block: suspend CoroutineScope.() -> T
) {
    init {
        scope.launch(dispatcher) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so cancelling the scope is never shown to the user as
                // an error.
                throw e
            } catch (e: Throwable) {
                if (pageState == null) throw e
                // Uses postValue because the block runs on dispatcher, which need not be the main
                // thread.
                pageState.postValue(PageState(PageStateType.ERROR, e))
            }
        }
    }
}
