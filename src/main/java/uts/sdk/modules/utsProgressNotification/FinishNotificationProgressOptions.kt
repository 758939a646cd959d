/*
 * Typed arguments for finishing a progress notification; unlike the create options, onClick is
 * required and has no default.
 */
package uts.sdk.modules.utsProgressNotification

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FinishNotificationProgressOptions (
	/**
	 * 
	 * 通知标题
	 * 
	 */
	var title : String? = null,
	/**
	 * 
	 * 通知内容
	 * 
	 */
	@JsonNotNull
	var content : String,
	/**
	 * 
	 * 点击事件回调
	 * 
	 */
	var onClick : () -> Unit
) : UTSObject()
