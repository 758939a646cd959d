/*
 * Unit-tests the request module: query parsing, ordered batch results and the batch queue,
 * interceptors read back from the shared store, and the fail and error objects built from the code
 * table.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uniapp.SourceError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KuxRequestTest {
    @Test
    fun searchParamsDecodeEachPairAndSkipEmptySegments() {
        // Covers a repeated key, an empty segment between '&&', a key with no '=', and a value
        // that itself contains '='.
        val params = URLSearchParams("a=1&&name=%E4%BD%A0%20ok&a=2&flag&token=YWJj==")
        // For a repeated key the last pair wins.
        assertEquals("2", params.get("a"))
        assertEquals("你 ok", params.get("name"))
        assertNull(params.get("b"))
        // A key without '=' maps to the empty string, not to null.
        assertEquals("", params.get("flag"))
        // Only the first '=' splits a pair, and the rest stays in the value.
        assertEquals("YWJj==", params.get("token"))
    }

    @Test
    fun executeBatchResolvesInOrderAndEmptiesTheQueue() = runBlocking {
        val manager = BatchRequestManager()
        lateinit var resolveFirst: (Any) -> Unit
        // The first promise stays pending until resolveFirst runs after executeBatch, so the
        // results follow add order, not settle order.
        manager.addRequest(UTSPromise { resolve, _ -> resolveFirst = resolve })
        manager.addRequest(UTSPromise { resolve, _ -> resolve(2) })
        val batch = manager.executeBatch()
        resolveFirst("first")
        assertEquals(listOf<Any>("first", 2), await(batch))
        // A successful batch clears the queue, so the next batch resolves to an empty list.
        assertEquals(listOf<Any>(), await(manager.executeBatch()))
    }

    @Test
    fun executeBatchRejectsAndKeepsTheQueueWhenOneRequestFails() {
        val manager = BatchRequestManager()
        manager.addBatchRequest(utsArrayOf(UTSPromise { resolve, _ -> resolve(1) }, UTSPromise { _, reject -> reject(IllegalStateException("down")) }))
        // A rejected batch keeps its requests, so running it again rejects with the same error.
        repeat(2) {
            val e = assertThrows(IllegalStateException::class.java) { runBlocking { await(manager.executeBatch()) } }
            assertEquals("down", e.message)
        }
    }

    @Test
    fun registeredInterceptorsAreReadBackFromTheStore() {
        val manager = InterceptorManager()
        // useRequest and useResponse return the manager itself, which lets calls chain.
        assertSame(manager, manager.useRequest { config -> config.url = "/user"; config }.useResponse { it })
        val syncInterceptor = { config: RequestConfig -> UTSPromise<RequestConfig> { resolve, _ -> resolve(config) } }
        manager.useRequestSync(syncInterceptor)

        val interceptors = state.interceptors
        // The store gives back the reactive wrapper type, not a plain Interceptors.
        assertTrue(interceptors is InterceptorsReactiveObject)
        assertEquals(1, interceptors.request.size)
        assertEquals(1, interceptors.response.size)
        assertSame(syncInterceptor, interceptors.requestSync)
        val config = RequestConfig(baseURL = "https://example.com")
        assertSame(config, interceptors.request[0](config))
        assertEquals("/user", config.url)
    }

    @Test
    fun failCarriesTheTableMessageAndErrorMakesANewUniError() {
        val fail = KuxFailImpl(9010002)
        assertEquals("kux-request", fail.errSubject)
        assertEquals(9010002, fail.errCode)
        assertEquals("请求超时", fail.errMsg)
        // A code missing from the table gives an empty message.
        assertEquals("", KuxFailImpl(1).errMsg)

        val error = fail.error(data = "body", cause = "socket closed")
        assertEquals("请求超时", error.errMsg)
        assertEquals("body", error.data)
        assertTrue(error.cause is SourceError)
        assertEquals("socket closed", error.cause!!.message)
        // An explicit message applies only to the new error; the next lines show that fail itself
        // is unchanged.
        assertEquals("custom", fail.error("custom").errMsg)
        assertEquals("请求超时", fail.errMsg)
        assertNull(fail.data)
    }
}
