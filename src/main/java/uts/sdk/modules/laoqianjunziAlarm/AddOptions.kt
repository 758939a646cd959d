/*
 * Bundles the alarm parameters with success, fail and complete callbacks. alarmAdd calls either
 * fail or success once, then complete.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSSourceMapPosition

/**
 * AddOptions 创建闹钟选项
 *
 */
 open class AddOptions (
    /**
     * 创建闹钟参数
     */
    @JsonNotNull
    open var params: AddParams,
    /**
     * 成功回调
     */
    open var success: (res: Results) -> Unit,
    /**
     * 失败回调
     */
    open var fail: (err: Results) -> Unit,
    /**
     * 完成回调
     */
    open var complete: () -> Unit
) : UTSObject(), IUTSSourceMap {
    /**
     * Gives the UTS runtime the class name and the interface.uts line and column this class maps
     * to.
     */
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("AddOptions", "uni_modules/laoqianjunzi-alarm/utssdk/interface.uts", 16, 13)
    }
}
