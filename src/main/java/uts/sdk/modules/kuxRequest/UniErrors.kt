/*
 * Gives the error subject and a table that maps each of the four request error codes to its
 * message.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.Map

val uniErrorSubject = "kux-request"

/**
 * 错误码及错误信息
 */
val uniErrors: Map<Number, String> = Map<Number, String>()
    .set(9010001, "请求失败")
    .set(9010002, "请求超时")
    .set(9010003, "请求已被过滤")
    .set(9010004, "服务端状态码与 xhrCode 不符")
