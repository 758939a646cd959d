package uts.sdk.modules.kuxRequest

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

/**
 * uni.request 参数
 */
open class RequestConfig : UTSObject, IUTSSourceMap {
    /**
     * Every parameter defaults to null. Nothing is validated or defaulted here, so readers of any
     * field must handle null.
     */
    constructor(
        baseURL: String? = null,  // 基础URL
        url: String? = null,  // 请求路径
        query: UTSJSONObject? = null,  // URL 参数
        data: Any? = null,  // 请求参数
        header: UTSJSONObject? = null,  // 请求的 header
        method: String? = null,  // 请求方法
        timeout: Number? = null,  // 超时时间
        dataType: String? = null,  // 返回的数据类型
        responseType: String? = null,  // 设置响应类型
        sslVerify: Boolean? = null,  // 验证 ssl 证书
        withCredentials: Boolean? = null,  // 跨域请求时是否携带凭证
        firstIpv4: Boolean? = null,  // DNS解析时优先使用ipv4
        filterRequest: Boolean? = null,  // 对当前请求进行过滤
        debug: Boolean? = null,  // 是否开启调试
        xhrCode: Any? = null,  // Server 层返回的状态码
        xhrCodeName: String? = null,  // Server 层返回状态码的字段名称
        xhrMessageName: String? = null,  // Server 层返回操作信息的字段名称
        openCache: Boolean? = null,  // 是否开启缓存
        maxCacheSize: Number? = null  // 最大缓存空间 配合 openCache 一起使用
    ) : super() {
        // The null property initializers run before this body, so these assignments are the values
        // that stick.
        this.baseURL = baseURL
        this.url = url
        this.query = query
        this.data = data
        this.header = header
        this.method = method
        this.timeout = timeout
        this.dataType = dataType
        this.responseType = responseType
        this.sslVerify = sslVerify
        this.withCredentials = withCredentials
        this.firstIpv4 = firstIpv4
        this.filterRequest = filterRequest
        this.debug = debug
        // Stored as given with no type conversion, so it may hold a number, a string or anything
        // else.
        this.xhrCode = xhrCode
        this.xhrCodeName = xhrCodeName
        this.xhrMessageName = xhrMessageName
        // openCache and maxCacheSize are set independently. Nothing here checks that one is set
        // when the other is.
        this.openCache = openCache
        this.maxCacheSize = maxCacheSize
    }

    // 基础URL
    var baseURL: String? = null

    // 请求路径
    var url: String? = null

    // URL 参数
    var query: UTSJSONObject? = null

    // 请求参数
    var data: Any? = null

    // 请求的 header
    var header: UTSJSONObject? = null

    // 请求方法
    var method: String? = null

    // 超时时间
    var timeout: Number? = null

    // 返回的数据类型
    var dataType: String? = null

    // 设置响应类型
    var responseType: String? = null

    // 验证 ssl 证书
    var sslVerify: Boolean? = null

    // 跨域请求时是否携带凭证
    var withCredentials: Boolean? = null

    // DNS解析时优先使用ipv4
    var firstIpv4: Boolean? = null

    // 使用过滤
    var filterRequest: Boolean? = null

    // 是否开启调试
    var debug: Boolean? = null

    // Server 层返回的状态码
    var xhrCode: Any? = null

    // Server 层返回状态码的字段名称
    var xhrCodeName: String? = null

    // Server 层返回操作信息的字段名称
    var xhrMessageName: String? = null

    // 是否开启缓存
    var openCache: Boolean? = null

    // 最大缓存空间 配合 openCache 一起使用
    var maxCacheSize: Number? = null

    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("RequestConfig", "uni_modules/kux-request/utssdk/interface.uts", 113, 13)
    }
}
