// Stand-in for the app framework's runtime (io.dcloud.uniapp.vue), which hosts these plug-in
// modules and which no registry serves: only the members that the modules call. It keeps no
// effects, so a reactive write has nothing to rerun.
package io.dcloud.uniapp.vue

abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    /** Refuses a write while read-only, and while the wrapper is built (its raw object not set yet). */
    fun __v_canSet(key: String): Boolean = __v_raw != null && !__v_isReadonly
}

@Suppress("UNCHECKED_CAST")
fun <T : UTSReactiveObject> reactive(target: T): T = target.__v_create(false, false, false) as T

/** Gives the value back; a nested reactive object comes back wrapped, unless the wrapper is shallow. */
@Suppress("UNCHECKED_CAST")
fun <T> trackReactiveGet(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T =
    if (value is UTSReactiveObject && value !is IUTSReactive<*> && !isShallow) value.__v_create(isReadonly, false, false) as T else value

fun triggerReactiveSet(target: Any, key: String, oldValue: Any?, newValue: Any?) {}
