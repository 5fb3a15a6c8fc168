package com.melvovan.welvora.http

import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.LoginResponse
import com.ms123.enginesdk.network.exception.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HttpTest {
    private val sent = mutableListOf<Request>()

    /** The Retrofit instance behind one of NetworkClient's API objects. */
    private fun retrofitOf(api: Any): Retrofit {
        val handler = Proxy.getInvocationHandler(api)
        return handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
    }

    /** The app's client with a last interceptor that answers [body] in place of the network. */
    private fun clientAnswering(body: String) = NetworkClient.getOkHttpClient().newBuilder().addInterceptor { chain ->
        sent += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    /** The same API object, on [clientAnswering]. */
    private fun answering(api: ApiPath, body: String): ApiPath =
        retrofitOf(api).newBuilder().client(clientAnswering(body)).build().create(ApiPath::class.java)

    private val ok = """{"error":0,"errortip":"","result":null}"""

    @Test
    fun sharedFieldsAlwaysIdentityFieldsOnlyWithAToken() = runBlocking {
        val api = answering(NetworkClient.getHostApi(), ok)
        api.getMyStuList()
        val loggedOut = sent.last().url
        assertEquals("android", loggedOut.queryParameter("program_type"))
        assertEquals("zh", loggedOut.queryParameter("language_type"))
        assertNull(loggedOut.queryParameter("token"))

        DataStorage.saveLoginInfo(LoginResponse("1", 1, 0, "", "m1", "p1", "", "0", "1", "0", "t1"))
        DataStorage.saveStudentAndSchoolId("s1", "c1")
        api.getMyStuList()
        val url = sent.last().url
        assertEquals("t1", url.queryParameter("token"))
        assertEquals("m1", url.queryParameter("member_id"))
        assertEquals("s1", url.queryParameter("student_id"))
        assertEquals("c1", url.queryParameter("school_id"))

        api.signDynamic("d1", "u1")
        val form = sent.last().body as FormBody
        val fields = (0 until form.size).associate { form.name(it) to form.value(it) }
        assertEquals("android", fields["program_type"])
        assertEquals("t1", fields["token"])
        assertEquals("d1", fields["dynamic_id"])

        api.uploadImage(MultipartBody.Part.createFormData("ossfile", "a.jpg", "x".toRequestBody()))
        val parts = (sent.last().body as MultipartBody).parts
        val names = parts.map { it.headers!!["Content-Disposition"]!! }
        assertTrue(names[0].contains("name=\"ossfile\""))
        assertTrue(names.any { it.contains("name=\"token\"") })
        assertFalse(names.any { it.contains("program_type") })
    }

    @Test
    fun passwordTravelsInTheBodyAndOtherBodiesKeepAllTheyCarry() = runBlocking {
        answering(NetworkClient.getHostApi(), ok).login("13800000001", "welvora123")
        assertNull(sent.last().url.queryParameter("ptcpswd"))
        val form = sent.last().body as FormBody
        assertEquals("welvora123", form.value((0 until form.size).single { form.name(it) == "ptcpswd" }))

        DataStorage.saveLoginInfo(LoginResponse("1", 1, 0, "", "m1", "p1", "", "0", "1", "0", "t1"))
        val client = clientAnswering(ok)
        val json = """{"dynamic_id":"801"}"""
        client.newCall(Request.Builder().url("http://127.0.0.1/x").post(json.toRequestBody("application/json".toMediaType())).build()).execute()
        assertEquals(json, okio.Buffer().also { sent.last().body!!.writeTo(it) }.readUtf8())
        assertEquals("t1", sent.last().url.queryParameter("token"))

        val twoParts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ossfile", "a.jpg", "x".toRequestBody()).addFormDataPart("note", "n").build()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").post(twoParts).build()).execute()
        val names = (sent.last().body as MultipartBody).parts.map { it.headers!!["Content-Disposition"]!! }
        assertTrue(names.toString(), names.any { it.contains("name=\"note\"") } && names.any { it.contains("name=\"token\"") })
    }

    @Test
    fun errorBecomesApiExceptionAndEmptyBodyNullWhereNullOnEmptyComesFirst() = runBlocking {
        try {
            answering(NetworkClient.getHostApi(), """{"error":5,"errortip":"wrong"}""").getMyStuList()
            fail()
        } catch (e: ApiException) {
            assertEquals("5", e.code)
            assertEquals("wrong", e.message)
        }
        // ApiPath declares no nullable result, so Retrofit reports the converter's null itself
        try {
            answering(NetworkClient.getHostApi(), "").getMyStuList()
            fail()
        } catch (e: KotlinNullPointerException) {
            assertTrue(e.message!!.contains("was null"))
        }
        try {
            answering(NetworkClient.getKidApi(), "").getMyStuList()
            fail()
        } catch (e: ApiException) {
        }
    }

}
