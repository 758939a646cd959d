/*
 * Builds request-module errors whose code looks up a stock message in uniErrors; error() copies
 * subject, code and message into a new UniError, adding data, a cause and an optional message
 * override.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSSourceMapPosition

open class KuxFailImpl : UniError, KuxRequestFail, IUTSSourceMap {
    override var errCode: Number

    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("KuxFailImpl", "uni_modules/kux-request/utssdk/unierror.uts", 27, 14)
    }

    constructor(errCode: Number) : super() {
        errSubject = uniErrorSubject
        this.errCode = errCode
        // A code with no entry leaves errMsg empty instead of null.
        errMsg = uniErrors.get(errCode) ?: ""
    }

    open fun error(errMsg: String = "", data: Any = "", cause: String = ""): UniError {
        val errorRes = UniError(this.errSubject, this.errCode, this.errMsg)
        val sourceError = SourceError(cause)
        // An empty argument keeps the stock message set by the constructor.
        if (errMsg.length > 0) {
            errorRes.errMsg = errMsg
        }
        errorRes.data = data
        errorRes.cause = sourceError
        return errorRes
    }
}
