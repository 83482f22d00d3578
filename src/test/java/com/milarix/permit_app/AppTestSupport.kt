package com.milarix.permit_app

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cloudfunctions.CloudFunctionsServer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.domain.entities.Client
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.LonLat
import com.milarix.shared_app_lib.domain.entities.Request
import com.milarix.shared_app_lib.utilities.di.NetworkModule
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowLog

/**
 * What every job test starts from: the cloud-functions stand-in running and the app pointed at it,
 * an empty Firestore stand-in (but for its data file), nobody signed in. The app itself is started
 * by [launchApp], through the manifest's PermitApp and MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startFromScratch() {
        // Each test has an Application of its own, but Firebase's registry outlives it.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        System.setProperty("permit.functions.url", CloudFunctionsServer.start())
        firestore.clearPersistence()
        auth.signOut()
        ShadowLog.clear()
    }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    fun launchApp(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /** Ends the activities, so their view models and listeners don't outlive the test. */
    @After
    fun closeApp() {
        scenarios.forEach { it.close() }
    }

    fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    fun waitForNoText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** The last code the Auth stand-in logged for this number, as a person reads it off the log. */
    fun codeSentTo(phoneNumber: String): String =
        ShadowLog.getLogsForTag("FirebaseAuthStandIn").last { phoneNumber in it.msg }.msg.takeLast(6)

    /** Signs the number in through the Auth stand-in's phone flow; answers the user's uid. */
    fun signIn(phoneNumber: String): String {
        var verificationId = ""
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
            override fun onVerificationFailed(e: FirebaseException) = throw e
            override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                verificationId = id
            }
        }
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS).setCallbacks(callbacks).build()
        )
        shadowOf(Looper.getMainLooper()).idle()
        auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, codeSentTo(phoneNumber)))
        return auth.currentUser!!.uid
    }

    /** A signed-in driver whose account exists, as the account setup leaves it. */
    fun signInDriver(phoneNumber: String = "+213555000111", name: String = "Karim Driver"): Driver {
        val uid = signIn(phoneNumber)
        val driver = Driver().apply { id = uid; userName = name; this.phoneNumber = phoneNumber }
        firestore.collection("drivers").document(uid).set(driver)
        return driver
    }

    /** A client of the client app, stored under clients/, placed near the device's position. */
    fun client(id: String, name: String, lat: Double = 36.75, lon: Double = 3.06) = Client().apply {
        this.id = id; userName = name; phoneNumber = "+21366100000$id"; pos = LonLat(lon = lon, lat = lat)
        firestore.collection("clients").document(id).set(this)
    }

    /**
     * The client app's path: Request.toDTO() posted to submit_request through the shared network
     * module's ApiService (pointed at the stand-in), the id read off the reply.
     */
    fun submitRequest(client: Client, driver: Driver): String {
        val api = NetworkModule().run { provideApiService(provideRetrofit(provideOkHttpClient())) }
        return runBlocking { RequestRepository(firestore, api).createRequest(Request(client = client, affectedDriver = driver)) }
    }

    /** Gives the device a position (and the geocoder a city for it) through the platform's shadows. */
    fun giveLocation(latitude: Double, longitude: Double, city: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
        val address = Address(Locale.getDefault()).apply { locality = city; this.latitude = latitude; this.longitude = longitude }
        CityGeocoder.addresses = listOf(address)
    }
}

/** Robolectric's Geocoder answers per instance; this one answers every Geocoder the app makes. */
@Implements(Geocoder::class)
class CityGeocoder {
    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Resetter
        fun reset() {
            addresses = emptyList()
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}

/**
 * Test-only: there are no Play services under Robolectric, so the fused location client fails at
 * once ("com.google.android.gms.version" missing). With this shadow its last location is the
 * platform's last GPS fix, which [AppTest.giveLocation] sets through the LocationManager's shadow.
 */
@Implements(LocationServices::class)
class FusedLocationFromPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, _ ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(
                        context.getSystemService(LocationManager::class.java)!!
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    )
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
    }
}
