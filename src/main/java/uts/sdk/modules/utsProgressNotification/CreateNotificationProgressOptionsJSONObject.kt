/*
 * JSON-object form of the create options, with a UTSCallback click handler; content and progress
 * are lateinit, so reading either before assignment throws.
 */
package uts.sdk.modules.utsProgressNotification

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class CreateNotificationProgressOptionsJSONObject : UTSJSONObject() {
	/**
	 * 
	 * Android 标题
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
	 * 进度 (0 ~ 100)
	 * 
	 */
	lateinit var progress : Number
	/**
	 * 
	 * 点击事件回调（可选）
	 * 
	 */
	var onClick : UTSCallback? = null
}
