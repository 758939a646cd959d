/*
 * Typed arguments for creating a progress notification.
 */
package uts.sdk.modules.utsProgressNotification

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Content and progress have no defaults; nothing here keeps progress within 0–100.
 */
open class CreateNotificationProgressOptions (
	/**
	 * 
	 * 标题
	 * 
	 */
	var title : String? = null,
	/**
	 * 
	 * 内容
	 * 
	 */
	@JsonNotNull
	var content : String,
	/**
	 * 
	 * 进度 (0 ~ 100)
	 * 
	 */
	@JsonNotNull
	var progress : Number,
	/**
	 * 
	 * 点击事件回调（可选）
	 * 
	 */
	var onClick : (() -> Unit)? = null
) : UTSObject()
