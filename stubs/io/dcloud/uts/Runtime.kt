// Stand-in for the app framework's runtime (io.dcloud.uts), which hosts these plug-in modules and
// which no registry serves: only the members that the modules call.
package io.dcloud.uts

import android.app.Activity
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

interface IUTSSourceMap {
    fun `__$getOriginalPosition`(): UTSSourceMapPosition?
}

data class UTSSourceMapPosition(val name: String, val file: String, val line: Number, val column: Number)

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject : UTSObject()

abstract class UTSCallback {
    abstract fun invoke(vararg args: Any?): Any?
}

open class UTSError(var message: String)

open class UTSArray<T> : ArrayList<T>() {
    fun push(vararg items: T): Number {
        addAll(items)
        return size
    }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray<T>().apply { addAll(items) }

fun String.split(separator: String): UTSArray<String> = UTSArray<String>().apply { addAll(this@split.splitToSequence(separator)) }

open class Map<K, V> : LinkedHashMap<K, V>() {
    fun set(key: K, value: V): Map<K, V> {
        put(key, value)
        return this
    }
}

/** Settles once, through the resolve or reject that the executor is handed. */
class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Throwable) -> Unit) -> Unit) {
    internal val deferred = CompletableDeferred<T>()

    init {
        executor({ deferred.complete(it) }, { deferred.completeExceptionally(it) })
    }

    companion object {
        fun <T> all(promises: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            CoroutineScope(Dispatchers.Unconfined).launch {
                try {
                    resolve(UTSArray<T>().apply { addAll(promises.map { it.deferred }.awaitAll()) })
                } catch (e: Throwable) {
                    reject(e)
                }
            }
        }
    }
}

suspend fun <T> await(promise: UTSPromise<T>): T = promise.deferred.await()

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
}

/** Percent-decodes UTF-8 as JavaScript does; null where a sequence is malformed. */
fun decodeURIComponent(str: String): String? = try {
    Regex("(%.?.?)+").replace(str) { run ->
        val bytes = run.value.chunked(3).map { (it[1].digitToInt(16) * 16 + it[2].digitToInt(16)).toByte() }
        Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes.toByteArray())).toString()
    }
} catch (e: Exception) {
    null
}

object UTSAndroid {
    /** The activity that the host runs the plug-ins in; the host sets it. */
    var activity: Activity? = null

    fun getUniActivity(): Activity? = activity

    fun getDomCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun consoleDebugError(value: Any?, position: String): Any? = value
}
