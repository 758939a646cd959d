/*
 * alarmAdd checks the SET_ALARM permission. It then either requests the permission and reports
 * fail, or runs AlarmUtils.addEvent and reports success, and it calls complete in both cases. The
 * ByJs functions adapt JS callbacks and delegate to the typed functions.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * 添加闹钟
 *@param opts 闹钟参数及成功、失败、完成的回调函数
 */
fun alarmAdd(opts: AddOptions) {
    console.log("alarmAdd", UTSAndroid, UTSAndroid.getUniActivity(), " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:112")
    val has_permission = ActivityCompat.checkSelfPermission(UTSAndroid.getUniActivity()!!, Manifest.permission.SET_ALARM);
 
    // requestPermissions does not wait for the user, so fail is reported at once with code -1, and
    // alarmAdd has to be called again after the user grants. 1001 is the request code passed
    // along.
    if (has_permission != PackageManager.PERMISSION_GRANTED) {
    // 没权限，请权限
        ActivityCompat.requestPermissions(UTSAndroid.getUniActivity()!!, arrayOf( Manifest.permission.SET_ALARM), 1001)
        val ret: Results = Results(-1, "权限","不具备权限，请申请权限"); 
        opts.fail(ret)
    }else {
        val alarmUtils = AlarmUtils()
        alarmUtils.addEvent(opts.params);
        val ret: Results = Results(1, "成功","添加闹钟成功"); 
        // Success, with code 1, is reported as soon as addEvent returns, whether or not a clock
        // app was found.
        opts.success(ret);
    }
    // complete runs after either fail or success.
    opts.complete();
}

/**
 * 删除闹钟
 */
fun alarmDelete(){
    console.log("======alarmDelete", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:143")
    val alarmUtils = AlarmUtils()
    alarmUtils.deleteEvent();
}

@JvmName("alarmAddByJs")
fun alarmAddByJs(opts: AddOptionsJSONObject) {
    // Each UTSCallback is wrapped in a typed lambda so AddOptions can be built from the JS object.
    // Reading an unset lateinit field here throws.
    alarmAdd(AddOptions(params = opts.params, success = { res -> 
        opts.success.invoke(res)
    }, fail = { err -> 
        opts.fail.invoke(err)
    }, complete = {
        opts.complete.invoke()
    }))
}

@JvmName("alarmDeleteByJs")
fun alarmDeleteByJs() {
    alarmDelete()
}
