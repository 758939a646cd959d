/*
 * JSON-object form of the finish options; the lateinit content and UTSCallback onClick throw if
 * read before assignment.
 */
package uts.sdk.modules.utsProgressNotification

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class FinishNotificationProgressOptionsJSONObject : UTSJSONObject() {
	/**
	 * 
	 * 通知标题
	 * 
	 */
	var title : String? = null
	/**
	 * 
	 * 通知内容
	 * 
	 */
	lateinit var content : String
	/**
	 * 
	 * 点击事件回调
	 * 
	 */
	lateinit var onClick : UTSCallback
}
