package unnamed

import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.OnboardingBackendServer

/** The real ApiClient against the stand-in onboarding backend (stubs/backend) on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendClientTest {
    private lateinit var server: OnboardingBackendServer
    private lateinit var client: ApiClient

    @Before
    fun startServer() {
        server = OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start()
        System.setProperty("onboarding.baseUrl", server.baseUrl())
        client = ApiClient(OkHttpClient(), ErrorReporter(), DefaultJsonClient(Json { ignoreUnknownKeys = true }), BackendSettings.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("onboarding.baseUrl")
        server.stop()
    }

    private fun loginDemo(): AccessToken = runBlocking {
        val result = client.login("demo@example.com", "demo1234", "device-1", "android")
        assertTrue("login failed: $result", result is Ok)
        (result as Ok).value as AccessToken
    }

    @Test
    fun rightPasswordGivesTokens() {
        val token = loginDemo()
        assertTrue(token.accessToken.isNotEmpty())
        assertTrue(token.refreshToken.isNotEmpty())
        assertNotEquals(token.accessToken, token.refreshToken)
    }

    @Test
    fun wrongPasswordOrUnknownUserIs401() = runBlocking {
        val wrong = client.login("demo@example.com", "nope", "device-1", "android")
        assertEquals(401, (wrong as ApiError).error.code)
        assertEquals("Invalid user credentials", wrong.error.message)
        val unknown = client.login("nobody@example.com", "demo1234", "device-1", "android")
        assertEquals(401, (unknown as ApiError).error.code)
    }

    @Test
    fun expiredAccessIs403() = runBlocking {
        val result = client.login("expired@example.com", "expired123", "device-1", "android")
        assertEquals(403, (result as ApiError).error.code)
    }

    @Test
    fun callsWithoutAValidTokenAre401() = runBlocking {
        val result = client.fetchResource("not-a-token")
        assertEquals(401, (result as ApiError).error.code)
    }

    @Test
    fun sessionUploadsAreStoredAndReadBack() = runBlocking {
        val access = loginDemo().accessToken
        val session = (client.requestSession(access, "app", "ES_IDCard_2015", "user-7") as Ok).value as String

        client.sendItems(access, session, listOf("challenge-a", mapOf("n" to 2)))
        assertEquals("challenge-a", (client.queryByIndex(access, session, 0) as Ok).value)
        assertEquals(404, (client.queryByIndex(access, session, 5) as ApiError).error.code)

        client.uploadImages(access, session, "{\"mode\":\"full\"}", byteArrayOf(1), byteArrayOf(2, 3), byteArrayOf(4, 5, 6))
        assertEquals("{\"mode\":\"full\"}", (client.getConfig(access, session) as Ok).value)

        client.submitForm(access, session, mutableMapOf("name" to "Ana"))
        client.sendData(access, session, mapOf("ip" to "loopback"), "contextual")
        val data = (client.getSessionData(access, session) as Ok).value as JsonObject
        assertEquals("Ana", (data["form"] as JsonObject)["name"]!!.jsonPrimitive.content)
        assertEquals("loopback", ((data["data"] as JsonObject)["contextual"] as JsonObject)["ip"]!!.jsonPrimitive.content)

        val details = (client.getSessionDetails(access, session) as Ok).value as JsonObject
        assertEquals("ES_IDCard_2015", details["documentType"]!!.jsonPrimitive.content)

        assertTrue(client.verifyDocument(access, session, null, byteArrayOf(9, 9), true) is Ok)
        val status = (client.checkStatus(access, session) as Ok).value as JsonObject
        assertEquals("finished", status["status"]!!.jsonPrimitive.content)
        assertEquals("4", status["files"]!!.jsonPrimitive.content)
        assertEquals(409, (client.sendVideo(access, session, byteArrayOf(1), null) as ApiError).error.code)
    }
}
