/*
 * Holds one optional debug flag as a UTS object, with a source-map position that points at its
 * interface declaration.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

open class FilterOptions (
    open var debug: Boolean? = null
) : UTSObject(), IUTSSourceMap {
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("FilterOptions", "uni_modules/kux-request/utssdk/interface.uts", 246, 13)
    }
}
