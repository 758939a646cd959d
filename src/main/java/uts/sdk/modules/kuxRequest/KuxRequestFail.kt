/*
 * Lists the fields every request failure carries: code, message, subject, optional data and cause.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.UTSError

interface KuxRequestFail {
    var errCode: Number;
    var errMsg: String;
    var errSubject: String;
    var data: Any?;
    var cause: UTSError?;
}
