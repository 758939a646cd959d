package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

/**
 * AddParams 创建闹钟参数
 *
 */
 open class AddParams (
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var name: String,
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var weekday: String,
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var hour: Number,
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var minutes: Number,
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var ringtone: String
    ) : UTSObject(), IUTSSourceMap {
    /**
     * weekday is read as a string of digits 1 to 7. hour and minutes go into the intent as whole numbers.
     * Points to interface.uts line 1.
     */
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("AddParams", "uni_modules/laoqianjunzi-alarm/utssdk/interface.uts", 1, 13)
    }
}
