/*
 * Runs each module entry point once on sample input inside a Robolectric host and prints what
 * comes back, asserting nothing. The alarm calls are checked through the intents that the activity
 * records as started.
 */
package uts.sdk.modules

import android.Manifest
import android.content.Intent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.kuxRequest.BatchRequestManager
import uts.sdk.modules.kuxRequest.InterceptorManager
import uts.sdk.modules.kuxRequest.KuxFailImpl
import uts.sdk.modules.kuxRequest.URLSearchParams
import uts.sdk.modules.kuxRequest.state
import uts.sdk.modules.laoqianjunziAlarm.AddOptions
import uts.sdk.modules.laoqianjunziAlarm.AddParams
import uts.sdk.modules.laoqianjunziAlarm.alarmAdd
import uts.sdk.modules.laoqianjunziAlarm.alarmDelete

/** The start: plays the host that loads the modules and calls each one's entry points on sample input. */
@RunWith(RobolectricTestRunner::class)
class PluginExample {
    /**
     * Prints the action and then every extra sorted by key, so the output order is stable; it
     * throws if the intent has no extras.
     */
    private fun describe(intent: Intent) = "${intent.action} " + intent.extras!!.keySet().sorted().joinToString { "$it=${intent.extras!!.get(it)}" }

    @Test
    fun run() = runBlocking {
        val activity = startHost()
        // Granting SET_ALARM first lets alarmAdd start the clock instead of requesting the
        // permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.SET_ALARM)

        // The trailing '&' leaves an empty segment and sort is absent, so sort prints null.
        val params = URLSearchParams("city=%E4%B8%8A%E6%B5%B7&page=2&")
        println("URLSearchParams: city=${params.get("city")} page=${params.get("page")} sort=${params.get("sort")}")

        val batch = BatchRequestManager()
        batch.addRequest(UTSPromise { resolve, _ -> resolve("user") })
        batch.addRequest(UTSPromise { resolve, _ -> resolve(42) })
        // Both promises are already resolved, so the batch yields [user, 42] in the order they
        // were added.
        println("BatchRequestManager.executeBatch: ${await(batch.executeBatch())}")

        // Registers on the shared store, and the counts printed next are read back from state.
        InterceptorManager().useRequest { config -> config.url = "/api" + config.url; config }.useResponse { it }
        println("state.interceptors: ${state.interceptors.request.size} request, ${state.interceptors.response.size} response")

        val fail = KuxFailImpl(9010002)
        val error = fail.error(data = "no reply", cause = "socket timeout")
        println("KuxFailImpl: ${fail.errSubject} ${fail.errCode} ${fail.errMsg}; error: ${error.errMsg} data=${error.data} cause=${error.cause?.message}")

        alarmAdd(AddOptions(AddParams(name = "起床", weekday = "12345", hour = 7, minutes = 30, ringtone = ""),
            success = { println("alarmAdd success: ${it.code} ${it.msg}") },
            fail = { println("alarmAdd fail: ${it.code} ${it.msg}") },
            complete = { println("alarmAdd complete") }))
        // Each nextStartedActivity call takes the next recorded start, so the two prints show the
        // set intent and then the dismiss intent.
        println("started: " + describe(shadowOf(activity).nextStartedActivity))
        alarmDelete()
        println("started: " + describe(shadowOf(activity).nextStartedActivity))
    }
}
