/*
 * Holds JS-side alarm options in lateinit fields, and alarmAddByJs reads all four, so each must be
 * set first.
 */
package uts.sdk.modules.laoqianjunziAlarm

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class AddOptionsJSONObject : UTSJSONObject() {
    open lateinit var params: AddParams
    open lateinit var success: UTSCallback
    open lateinit var fail: UTSCallback
    open lateinit var complete: UTSCallback
}
