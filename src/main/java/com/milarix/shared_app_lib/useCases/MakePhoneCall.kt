package com.milarix.shared_app_lib.useCases

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the given number filled in; the user still places the call.
 */
fun makePhoneCall(phone: String, context: Context) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    context.startActivity(intent)
}
