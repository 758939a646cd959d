/*
 * Registers request and response interceptors in one shared Interceptors record and passes that
 * record to setInterceptors after every change. Plain interceptors are pushed onto lists, so
 * several can build up, while each promise-returning variant has a single slot that a later call
 * replaces. Every method returns this, so calls can be chained.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSSourceMapPosition
import io.dcloud.uts.utsArrayOf

open class InterceptorManager : IUTSSourceMap {
    private var interceptors: Interceptors = Interceptors(
        request = utsArrayOf(),
        response = utsArrayOf(),
        requestSync = null,
        responseSync = null
    )

    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("InterceptorManager", "uni_modules/kux-request/common/interceptors.uts", 4, 14)
    }
    
    open fun useRequest(interceptor: (RequestConfig) -> RequestConfig): InterceptorManager {

        interceptors.request.push(interceptor)
        setInterceptors(interceptors)
        return this
    }
     open fun useRequestSync(interceptor: (RequestConfig) -> UTSPromise<RequestConfig>): InterceptorManager {
        // Overwrites any earlier promise-returning request interceptor instead of adding another
        // one.
        interceptors.requestSync = interceptor
        setInterceptors(interceptors)
        return this
    }
    
    open fun useResponse(interceptor: (Any) -> Any): InterceptorManager {
        interceptors.response.push(interceptor)
        setInterceptors(interceptors)
        return this
    }
    open fun useResponseSync(interceptor: (Any) -> UTSPromise<Any>): InterceptorManager {
        interceptors.responseSync = interceptor
        setInterceptors(interceptors)
        return this
    }
    
}
