/*
 * This is the value passed to the success and fail callbacks. alarmAdd sends code 1 on success and
 * -1 when the permission is missing, with a short tag in data and the message in msg.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

/**
 * Results 结果数据
 *
 */
 open class Results (
    /**
     * 结果数据
     */
    @JsonNotNull
    open var code: Number,
    /**
     * 结果数据
     */
    open var data: String? = null,
    /**
     * 结果数据
     */
    @JsonNotNull
    open var msg: String
) : UTSObject(), IUTSSourceMap {
    /**
     * Maps this class to its line and column in interface.uts for the UTS runtime.
     */
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("Results", "uni_modules/laoqianjunzi-alarm/utssdk/interface.uts", 11, 13)
    }
}
