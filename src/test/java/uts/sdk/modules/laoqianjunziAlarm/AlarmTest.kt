/*
 * Tests the alarm module against a Robolectric host whose clock app answers the set and dismiss
 * actions. A granted add starts ACTION_SET_ALARM with the given fields, a missing permission leads
 * to a permission request and a fail callback, and delete dismisses by label. Every callback
 * appends to results, so the order of success, fail and complete is checked.
 */
package uts.sdk.modules.laoqianjunziAlarm

import android.Manifest
import android.provider.AlarmClock
import io.dcloud.uts.UTSCallback
import java.util.Calendar
import uts.sdk.modules.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * Each test gets a fresh host activity, and started intents are read from its shadow.
     */
    private val activity = startHost()
    private val results = mutableListOf<String>()

    private fun options(params: AddParams) = AddOptions(params, success = { results += "success ${it.code}" }, fail = { results += "fail ${it.code}" }, complete = { results += "complete" })

    /**
     * Lets the script-style add report through UTSCallback; each call records its label followed
     * by the codes of its Results arguments.
     */
    private fun callback(label: String) = object : UTSCallback() {
        override fun invoke(vararg args: Any?): Any? = results.add("$label ${args.joinToString { "${(it as Results).code}" }}".trim())
    }

    @Test
    fun addWithPermissionStartsTheClockWithTheAlarm() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.SET_ALARM)
        // weekday "7,1" becomes the days [MONDAY, SUNDAY], with 1 mapped to Monday and 7 to
        // Sunday.
        alarmAdd(options(AddParams(name = "起床", weekday = "7,1", hour = 7, minutes = 30, ringtone = "content://ring")))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AlarmClock.ACTION_SET_ALARM, intent.action)
        assertEquals(7, intent.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(30, intent.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))
        assertEquals("起床", intent.getStringExtra(AlarmClock.EXTRA_MESSAGE))
        assertTrue(intent.getBooleanExtra(AlarmClock.EXTRA_VIBRATE, false))
        assertTrue(intent.getBooleanExtra(AlarmClock.EXTRA_SKIP_UI, false))
        assertEquals("content://ring", intent.getStringExtra(AlarmClock.EXTRA_RINGTONE))
        assertEquals(listOf(Calendar.MONDAY, Calendar.SUNDAY), intent.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS))
        // success reports code 1, and complete runs after it.
        assertEquals(listOf("success 1", "complete"), results)
    }

    @Test
    fun addByJsWithoutRingtoneOrDaysSetsASilentAlarmAtTheScriptsNumbers() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.SET_ALARM)
        alarmAddByJs(AddOptionsJSONObject().apply {
            // hour and minutes are doubles here and still arrive as the ints 13 and 15.
            params = AddParams(name = "午休", weekday = "", hour = 13.0, minutes = 15.0, ringtone = "")
            success = callback("success")
            fail = callback("fail")
            complete = callback("complete")
        })

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(13, intent.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(15, intent.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))
        // An empty ringtone sets the "silent" extra instead of EXTRA_RINGTONE, and an empty
        // weekday leaves out EXTRA_DAYS.
        assertTrue(intent.getBooleanExtra("silent", false))
        assertFalse(intent.hasExtra(AlarmClock.EXTRA_RINGTONE))
        assertFalse(intent.hasExtra(AlarmClock.EXTRA_DAYS))
        assertEquals(listOf("success 1", "complete"), results)
    }

    @Test
    fun addWithoutPermissionRequestsItAndFails() {
        alarmAdd(options(AddParams(name = "起床", weekday = "1", hour = 7, minutes = 30, ringtone = "")))

        // Without the grant, SET_ALARM is requested with request code 1001.
        assertEquals(1001, shadowOf(activity).lastRequestedPermission.requestCode)
        // Drains every started intent to check that none of them sets an alarm.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == AlarmClock.ACTION_SET_ALARM })
        // fail reports code -1, and complete still runs.
        assertEquals(listOf("fail -1", "complete"), results)
    }

    @Test
    fun deleteDismissesTheAlarmByLabel() {
        alarmDelete()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AlarmClock.ACTION_DISMISS_ALARM, intent.action)
        // Dismisses the alarm labelled "dida" rather than matching by time.
        assertEquals(AlarmClock.ALARM_SEARCH_MODE_LABEL, intent.getStringExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE))
        assertEquals("dida", intent.getStringExtra(AlarmClock.EXTRA_MESSAGE))
    }
}
