/*
 * Collects request promises into one shared list, then waits for all of them together and returns
 * their results through a single promise. Requests are added or replaced first; executeBatch then
 * runs the wait on the DOM coroutine dispatcher, and a successful batch empties the list for the
 * next use.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSSourceMapPosition
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

open class BatchRequestManager : IUTSSourceMap {
    /**
     * Pending promises shared by both add methods and executeBatchAsync.
     */
    private var requests: UTSArray<UTSPromise<Any>> = utsArrayOf()

    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("BatchRequestManager", "uni_modules/kux-request/common/batch.uts", 1, 14)
    }
    
    open fun addRequest(request: UTSPromise<Any>): UTSPromise<Any> {
        requests.push(request)
        return request
    }
    /**
     * Replaces the list rather than appending, so requests added earlier through addRequest leave
     * the batch.
     */
    open fun addBatchRequest(requests: UTSArray<UTSPromise<Any>>): UTSArray<UTSPromise<Any>> {
        this.requests = requests
        return this.requests
        
    }
   
    
    open fun executeBatch(): UTSPromise<UTSArray<Any>> {
        return UTSPromise { resolve, reject ->
            // Runs the batch on the DOM dispatcher and settles the outer promise
            CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
                try {
                    val result = executeBatchAsync()
                    // Handles a result that is either a promise still to await or an array already
                    // awaited.
                    val array = if (result is UTSPromise<*>) await(result) as UTSArray<Any> else result as UTSArray<Any>
                    resolve(array)
                } catch (e: Throwable) {
                    reject(e)
                }
            }
        }
    }

    private suspend fun executeBatchAsync(): Any? {
        val promise = UTSPromise.all(requests)
        val results = await(promise)
        // Cleared only after every promise fulfils; a rejection throws before this line and leaves
        // the list as it was.
        requests = utsArrayOf()
        return results
    }
}
