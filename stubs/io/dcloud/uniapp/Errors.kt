// Stand-in for the app framework's runtime (io.dcloud.uniapp), which hosts these plug-in modules
// and which no registry serves: only the members that the modules call.
package io.dcloud.uniapp

import io.dcloud.uts.UTSError

open class UniError(var errSubject: String = "", open var errCode: Number = 0, var errMsg: String = "") : UTSError(errMsg) {
    var data: Any? = null
    var cause: UTSError? = null
}

class SourceError(message: String) : UTSError(message)
