/*
 * Waits 100 ms, posts a follow-up closure to the UI thread if the fragment still has an activity,
 * then cancels the calling scope.
 */
package com.elvonex.todo.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class MainFragmentInitViewClosure(val fragment: MainFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        fragment.activity?.runOnUiThread(MainFragmentInitViewInvokeSuspendInlinedRunOnUiThreadClosure1x1(this))
        scope.cancel()
    }
}
