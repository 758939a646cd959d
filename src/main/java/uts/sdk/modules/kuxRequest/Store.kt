/*
 * Keeps one shared reactive state that starts with empty interceptor lists and no sync
 * interceptors; setInterceptors replaces the whole set.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.utsArrayOf

/**
 * 全局状态: the interceptors that InterceptorManager registers.
 */
val state = reactive(State(interceptors = Interceptors(
    request = utsArrayOf(),
    response = utsArrayOf(),
    requestSync = null,
    responseSync = null
)))

fun setInterceptors(interceptors: Interceptors) {
    state.interceptors = interceptors
}
