package uts.sdk.modules

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.AlarmClock
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Does the host's part, as a device would: hands an activity to the runtime, with a clock app that answers the alarm actions. */
fun startHost(): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    UTSAndroid.activity = activity
    val clock = ComponentName("com.example.clock", "com.example.clock.AlarmActivity")
    val packageManager = shadowOf(activity.packageManager)
    packageManager.addActivityIfNotPresent(clock)
    for (action in listOf(AlarmClock.ACTION_SET_ALARM, AlarmClock.ACTION_DISMISS_ALARM)) {
        packageManager.addIntentFilterForActivity(clock, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    return activity
}
