package com.milarix.permit_app

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
