/*
 * Describes the interceptor set: lists of synchronous transforms for a RequestConfig and for a
 * response, plus optional promise-returning hooks for each. As a reactive object, it lets the
 * framework obtain a tracked view of itself through __v_create.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSSourceMapPosition

/**
 * 拦截器类型
 */
open class Interceptors(
    @JsonNotNull
    open var request: UTSArray<(config: RequestConfig) -> RequestConfig>,
    @JsonNotNull
    open var response: UTSArray<(response: Any) -> Any>,
    open var requestSync: ((requestConfig: RequestConfig) -> UTSPromise<RequestConfig>)? = null,
    open var responseSync: ((responseData: Any) -> UTSPromise<Any>)? = null
) : UTSReactiveObject(), IUTSSourceMap {
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("Interceptors", "uni_modules/kux-request/utssdk/interface.uts", 239, 13)
    }

    /**
     * Wraps this instance in a view whose request and response accessors read and write through to
     * it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InterceptorsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
