/*
 * Holds the shared interceptors as a reactive store object. When the reactivity system asks for a
 * proxy, __v_create wraps this raw instance in a StateReactiveObject that carries the readonly,
 * shallow and skip flags.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSSourceMapPosition

open class State : UTSReactiveObject, IUTSSourceMap {
	@JsonNotNull
	open var interceptors: Interceptors
	constructor(interceptors: Interceptors) {
		this.interceptors = interceptors
	}
	/**
	 * Returns a fixed source-file position for this class.
	 */
	open override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
		return UTSSourceMapPosition("State", "uni_modules/kux-request/common/store/index.uts", 3, 13)
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
		return StateReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
}
