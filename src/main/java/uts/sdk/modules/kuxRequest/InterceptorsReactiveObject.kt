/*
 * Provides a reactive view over an Interceptors instance. Reads of request and response go through
 * trackReactiveGet on the raw object, and writes update the raw object before calling
 * triggerReactiveSet. requestSync and responseSync are not overridden, so on the view they are
 * plain fields copied at construction.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

class InterceptorsReactiveObject : Interceptors, IUTSReactive<Interceptors> {
    override var __v_raw: Interceptors
    /**
     * The raw object's current values go to the base constructor only to fill its parameters, and
     * the overridden request and response accessors do not read them.
     */
    constructor(__v_raw: Interceptors, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.request, __v_raw.response, __v_raw.requestSync, __v_raw.responseSync) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares the same raw object, so changes made through either view land in one place.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InterceptorsReactiveObject {
        return InterceptorsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var request: UTSArray<(config: RequestConfig) -> RequestConfig>
        get() {
            return trackReactiveGet(__v_raw, "request", __v_raw.request, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write is dropped silently, leaving the raw object unchanged and sending
            // no notification.
            if (!__v_canSet("request")) {
                return
            }
            val oldValue = __v_raw.request
            __v_raw.request = value
            triggerReactiveSet(__v_raw, "request", oldValue, value)
        }
    override var response: UTSArray<(response: Any) -> Any>
        get() {
            return trackReactiveGet(__v_raw, "response", __v_raw.response, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("response")) {
                return
            }
            val oldValue = __v_raw.response
            __v_raw.response = value
            triggerReactiveSet(__v_raw, "response", oldValue, value)
        }
}
