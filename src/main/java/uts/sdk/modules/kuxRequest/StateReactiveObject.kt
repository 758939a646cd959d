/*
 * Wraps a State so that reading and writing its interceptors goes through uni-app's reactivity
 * hooks. A read tracks the key against the raw State. A write stores into the raw State, then
 * triggers with the old and new values. Clones share the same raw State and differ only in their
 * flags.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class StateReactiveObject : State, IUTSReactive<State> {
	override var __v_raw: State
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The super call copies the raw interceptors, but the getter and setter below use __v_raw
	 * instead.
	 */
	constructor(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.interceptors) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
		return StateReactiveObject(this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
	override var interceptors: Interceptors
		get() {
			return trackReactiveGet(this.__v_raw, "interceptors", this.__v_raw.interceptors, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// If __v_canSet refuses the key, the write is silently dropped and nothing is
			// triggered.
			if (!__v_canSet("interceptors")) {
				return
			}
			// The old value is captured before assignment so the trigger receives both values.
			val oldValue = this.__v_raw.interceptors
			this.__v_raw.interceptors = value
			triggerReactiveSet(this.__v_raw, "interceptors", oldValue, value)
		}
}
