/*
 * Builds Android alarm-clock intents and hands them to the system clock app through the current
 * uni activity. addEvent turns an AddParams into an ACTION_SET_ALARM intent with hour, minutes,
 * label, ringtone and repeat days. deleteEvent sends an ACTION_DISMISS_ALARM intent that looks up
 * an alarm by its label. Both methods check that some activity can resolve the intent before
 * starting it, so on devices with no matching clock app nothing happens and no error is raised.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.content.ComponentName
import android.content.Intent
import android.provider.AlarmClock
import android.text.TextUtils

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSSourceMapPosition
import io.dcloud.uts.console

import java.util.ArrayList
import java.util.Calendar

/**
 * AlarmUtils
 *
 */

open class AlarmUtils : IUTSSourceMap {
    override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
        return UTSSourceMapPosition("AlarmUtils", "uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts", 21, 7)
    }
    /**
     * Reads the alarm fields from params and sets an alarm without showing the clock UI, with
     * vibration on. Hour and minutes are converted with toInt(), so fractional values are
     * truncated.
     */
    open fun addEvent(params: AddParams): Unit{
        console.log("addEvent", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:26")
        // 闹钟名称
        val clock_name = params.name
        // 闹钟时
        val clock_hour:Number = params.hour 
        // 闹钟分
        val clock_minutes:Number = params.minutes 
        // 闹钟铃声
        val clock_ringtone = params.ringtone
        // 相同时钟的星期集合,1 周一 2 周二 ... 7 周日
        val clock_weekdays = params.weekday
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
        // 设置时
        intent.putExtra(AlarmClock.EXTRA_HOUR, clock_hour.toInt())
        // 设置分
        intent.putExtra(AlarmClock.EXTRA_MINUTES, clock_minutes.toInt())
        // 设置闹铃标签
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, clock_name)
        // 是否允许震动
        intent.putExtra(AlarmClock.EXTRA_VIBRATE, true)
        // 设置时是否跳过闹钟界面
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true)
        // TextUtils.isEmpty treats both null and "" as empty, so either value adds the "silent"
        // extra instead of a ringtone.
        if (TextUtils.isEmpty(clock_ringtone)) {
            // 未指定铃声
            intent.putExtra("silent", true)
        } else {
            // 设置铃声
            intent.putExtra(AlarmClock.EXTRA_RINGTONE, clock_ringtone)
        }
        // Each digit 1–7 found anywhere in the string adds one day, so order and separators do not
        // matter; for example "1,3,5" yields MONDAY, WEDNESDAY, FRIDAY, which are the Calendar
        // values 2, 4, 6.
        if (!TextUtils.isEmpty(clock_weekdays)) {
            // 每周哪几天触发,周日为1，周一为2...周六为7
            val clock_days = ArrayList<Int>()
            //   周一
            if (TextUtils.indexOf(clock_weekdays, "1") != -1) {
                // The input uses 1 for Monday, but Calendar uses 1 for Sunday, so each digit is
                // mapped to its named Calendar constant rather than passed through as a number.
                clock_days.add(Calendar.MONDAY)
            }
            //   周二
            if (TextUtils.indexOf(clock_weekdays, "2") != -1) {
                clock_days.add(Calendar.TUESDAY)
            }
            //   周三
            if (TextUtils.indexOf(clock_weekdays, "3") != -1) {
                clock_days.add(Calendar.WEDNESDAY)
            }
            //   周四
            if (TextUtils.indexOf(clock_weekdays, "4") != -1) {
                clock_days.add(Calendar.THURSDAY)
            }
            //   周五
            if (TextUtils.indexOf(clock_weekdays, "5") != -1) {
                clock_days.add(Calendar.FRIDAY)
            }
            //   周六
            if (TextUtils.indexOf(clock_weekdays, "6") != -1) {
                clock_days.add(Calendar.SATURDAY)
            }
            //   周日
            if (TextUtils.indexOf(clock_weekdays, "7") != -1) {
                clock_days.add(Calendar.SUNDAY)
            }
            // EXTRA_DAYS is only added when weekdays were given; without it the alarm is set as a
            // one-time alarm.
            intent.putExtra(AlarmClock.EXTRA_DAYS, clock_days)
        }
        // 添加其他参数
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // 检查是否有可用的activity来处理该Intent对象
        val packageManager = UTSAndroid.getUniActivity()!!.getPackageManager()
        // resolveActivity returns null when no installed app handles ACTION_SET_ALARM, and
        // startActivity is then skipped instead of throwing ActivityNotFoundException.
        val componentName: ComponentName? = intent.resolveActivity(packageManager)
        // 有可用activity时启动

        if (componentName != null) {
            // getUniActivity() is force-unwrapped, so this throws if no uni activity is available.
            UTSAndroid.getUniActivity()!!.startActivity(intent)
        }
    }
    /**
     * Dismisses an alarm using locally fixed values for the label, hour and minutes rather than
     * values passed in by the caller.
     */
    open fun deleteEvent(): Unit{
        var clock_name = "dida"
        // 通过小时分钟删除闹钟的 小时
        val hour = "05"
        // 通过小时分钟删除闹钟的 分钟
        val minutes = "40"
        val intent = Intent(AlarmClock.ACTION_DISMISS_ALARM)
        console.log("clock_name", clock_name, " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:84")
        // When a label is present, the alarm is matched by its EXTRA_MESSAGE text.
        if (!TextUtils.isEmpty(clock_name)) {
            // 通过标签删除闹钟,只能针对部分手机厂商起作用
            intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_LABEL)
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, clock_name)
            console.log("通过标签取消", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:89")
        } else {
            console.log("通过小时分钟取消", " at uni_modules/laoqianjunzi-alarm/utssdk/app-android/index.uts:92")
            val is_pm = true;
            // 通过小时和分钟删除闹钟
            intent.putExtra(AlarmClock.ALARM_SEARCH_MODE_TIME, 1)
            // 通过提供更多信息来明确指示要解除的闹钟
            intent.putExtra(AlarmClock.EXTRA_IS_PM, is_pm)
            intent.putExtra(AlarmClock.EXTRA_HOUR, hour)
            intent.putExtra(AlarmClock.EXTRA_MINUTES, minutes)
        }
        // 如果为true，则发送dismiss alarm intent的应用在不操作闹钟的情况下完成，如果为false，则必须显式消除闹钟
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true)
        // FLAG_ACTIVITY_NEW_TASK starts the clock app's dismiss screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 检查是否有可用的activity来处理该Intent对象
        val packageManager = UTSAndroid.getUniActivity()!!.getPackageManager()
        val componentName: ComponentName? = intent.resolveActivity(packageManager)
        // 有可用activity时启动

        if (componentName != null) {
            UTSAndroid.getUniActivity()!!.startActivity(intent)
        }
    }
}
