/*
 * Drives ApiClient over HTTP against an OnboardingBackendServer started fresh for each test,
 * checking login outcomes, token checks and the session upload and read-back calls. startServer
 * sets the onboarding.baseUrl system property to the server's address and only then builds the
 * client, whose base URL comes from BackendSettings.baseUrl(). stopServer clears that property and
 * stops the server. loginDemo logs in the demo user and hands its tokens to the session tests. The
 * last test runs a second server on its own temporary users file so it can change a user's entry
 * while that server is running.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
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
        // Port 0 asks for any free port, and baseUrl() then reports the address actually bound, so
        // no test depends on a fixed port.
        server = OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start()
        System.setProperty("onboarding.baseUrl", server.baseUrl())
        client = ApiClient(OkHttpClient(), ErrorReporter(), Json { ignoreUnknownKeys = true }, BackendSettings.baseUrl())
    }

    @After
    fun stopServer() {
        // System properties are shared by the whole JVM, so clearing this one keeps a later test
        // from reaching a server that is already stopped.
        System.clearProperty("onboarding.baseUrl")
        server.stop()
    }

    /**
     * The assert message prints the failed result, so a session test stops at a readable login
     * failure instead of a cast exception on the next line.
     */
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
        // A refused call comes back as ApiError, with the HTTP status in error.code and the
        // server's text in error.message. A wrong password and an unknown user get the same 401,
        // so the two cases cannot be told apart.
        assertEquals(401, (wrong as ApiError).error.code)
        assertEquals("Invalid user credentials", wrong.error.message)
        val unknown = client.login("nobody@example.com", "demo1234", "device-1", "android")
        assertEquals(401, (unknown as ApiError).error.code)
    }

    @Test
    fun expiredAccessIs403() = runBlocking {
        val result = client.login("expired@example.com", "expired123", "device-1", "android")
        // Correct credentials for the expired user are answered with 403, which keeps this case
        // apart from the 401 for bad credentials.
        assertEquals(403, (result as ApiError).error.code)
    }

    @Test
    fun callsWithoutAValidTokenAre401() = runBlocking {
        // Any string the server did not issue as a token is refused with 401.
        val result = client.fetchResource("not-a-token")
        assertEquals(401, (result as ApiError).error.code)
    }

    @Test
    fun sessionUploadsAreStoredAndReadBack() = runBlocking {
        val access = loginDemo().accessToken
        // The Ok value of requestSession is the new session identifier, and every later call
        // passes it together with the access token.
        val session = (client.requestSession(access, "app", "ES_IDCard_2015", "user-7") as Ok).value as String

        // The JSON config string and three image arrays are uploaded in one call, and getConfig
        // must return the config string unchanged.
        client.uploadImages(access, session, "{\"mode\":\"full\"}", byteArrayOf(1), byteArrayOf(2, 3), byteArrayOf(4, 5, 6))
        assertEquals("{\"mode\":\"full\"}", (client.getConfig(access, session) as Ok).value)

        // Form fields are stored under data.form, and the map given to sendData is stored under
        // data.<kind>, here data.contextual, which is where the asserts below look for them.
        client.submitForm(access, session, mutableMapOf("name" to "Ana"))
        client.sendData(access, session, mapOf("ip" to "loopback"), "contextual")
        val data = (client.getSessionData(access, session) as Ok).value as JsonObject
        assertEquals("Ana", (data["form"] as JsonObject)["name"]!!.jsonPrimitive.content)
        assertEquals("loopback", ((data["data"] as JsonObject)["contextual"] as JsonObject)["ip"]!!.jsonPrimitive.content)

        val details = (client.getSessionDetails(access, session) as Ok).value as ValidationData
        assertEquals("ES_IDCard_2015", details.documentType)

        // The three images from uploadImages plus this document image make up the files count of 4
        // that checkStatus reports below.
        assertTrue(client.verifyDocument(access, session, null, byteArrayOf(9, 9), true) is Ok)
        val status = (client.checkStatus(access, session) as Ok).value as JsonObject
        assertEquals("finished", status["status"]!!.jsonPrimitive.content)
        assertEquals("4", status["files"]!!.jsonPrimitive.content)
    }

    @Test
    fun nfcUploadIsStoredInTheSession() = runBlocking {
        val access = loginDemo().accessToken
        val session = (client.requestSession(access, "app", "ES_Passport_2006", "user-7") as Ok).value as String
        // NfcUploadCoroutine receives the face string, the document fields, the session path and
        // the access token. It is cast to a suspend block with a CoroutineScope receiver so that
        // withContext can run it on the IO dispatcher and return its result.
        val upload = NfcUploadCoroutine("BASE64FACE", client, mapOf("documentNumber" to "X123", "name" to "ANA"), "sessions/$session", access, null)
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, upload as suspend CoroutineScope.() -> Any?)
        assertTrue("upload failed: $result", result is Ok)

        // The NFC upload is stored under data.nfc. Its text object holds the field map, and its
        // files array holds the face entry with the given string as content.
        val data = (client.getSessionData(access, session) as Ok).value as JsonObject
        val nfc = (data["data"] as JsonObject)["nfc"] as JsonObject
        assertEquals("X123", (nfc["text"] as JsonObject)["documentNumber"]!!.jsonPrimitive.content)
        val file = (nfc["files"] as JsonArray)[0] as JsonObject
        assertEquals("face", file["fileName"]!!.jsonPrimitive.content)
        assertEquals("BASE64FACE", file["content"]!!.jsonPrimitive.content)
    }

    @Test
    fun accessEndingDuringASessionTurnsCallsInto403() = runBlocking {
        // A private users file lets this test change the entry while its own server runs, leaving
        // the shared file used by the other tests untouched.
        val users = Files.createTempFile("users", ".properties")
        // Each entry maps user.<email> to a password and a date, separated by a comma.
        Files.writeString(users, "user.ana@example.com=secret,2099-01-01\n")
        val own = OnboardingBackendServer(users, 0).start()
        try {
            val ownClient = ApiClient(OkHttpClient(), ErrorReporter(), Json { ignoreUnknownKeys = true }, own.baseUrl())
            val token = ((ownClient.login("ana@example.com", "secret", "device-1", "android") as Ok).value as AccessToken).accessToken
            assertTrue(ownClient.fetchResource(token) is Ok)
            // After the entry is rewritten with an earlier date, the token issued before and a new
            // login both get 403. The server therefore has to read the file again for each
            // request.
            Files.writeString(users, "user.ana@example.com=secret,2000-01-01\n")
            assertEquals(403, (ownClient.fetchResource(token) as ApiError).error.code)
            assertEquals(403, (ownClient.login("ana@example.com", "secret", "device-1", "android") as ApiError).error.code)
        } finally {
            own.stop()
            Files.delete(users)
        }
    }
}
