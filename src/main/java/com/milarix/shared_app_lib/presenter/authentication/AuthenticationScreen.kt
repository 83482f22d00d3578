/*
 * Runs phone-number sign-in with Firebase as a two-page pager: page 0 takes the number and page 1
 * takes the one-time code. The callbacks object passes Firebase verification events to
 * AuthenticationViewModel and moves the pager forward when a code is sent. Everything shown comes
 * from the view model's authenticationState. One LaunchedEffect navigates once authSuccess turns
 * true, and another shows each new message as a toast while ErrorDialog stays up until it is
 * dismissed. ErrorDialog is a plain modal that reports dismissal to its caller.
 */
package com.milarix.shared_app_lib.presenter.authentication

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.milarix.shared_app_lib.domain.entities.UserData
import kotlinx.coroutines.launch

/**
 * collectionName is only forwarded to checkUserAvailability after a successful code check; the two
 * callbacks are the screen's only exits after sign-in, and which one runs depends on newUser.
 */
@Composable
fun AuthenticationScreen(
    navController: NavController,
    model: AuthenticationViewModel = hiltViewModel(),
    onNewUserAuthenticating:() -> Unit,
    onOldUserAuthenticating: () -> Unit,
    collectionName:String
) {

    // The names are never shown; only the list size matters, and it gives the pager two pages,
    // which the when below maps by index 0 and 1.
    val pages = listOf("PhoneNumber", "OTPVerification")
    val pagerState = rememberPagerState(pageCount = {pages.size })
    val coroutineScope = rememberCoroutineScope()
    // Lambdas read uiState.value when they run, so they see the latest state rather than the state
    // from when they were created.
    val uiState = model.authenticationState.collectAsState()
    val context = LocalContext.current
    //firebase callback
    val auth = Firebase.auth
    // The same object is passed to both startPhoneNumberVerification and resendCode, so both paths
    // share one set of results.
    val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        }

        // If the exception has no message, toString on the null gives the text "null" rather than
        // an empty string.
        override fun onVerificationFailed(e: FirebaseException) {
            // Handle the error here
            model.onVerificationFailed(e.message.toString())
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            super.onCodeSent(verificationId, token)
            model.onCodeSent(verificationId)
            coroutineScope.launch {
                // Moves forward by one from the page currently shown, so a code requested from
                // page 0 opens the code page.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            Toast.makeText(context, ">>>>>>>> Code sent to ${uiState.value.phoneNumber}", Toast.LENGTH_SHORT).show()
        }
    }
    // Keyed on authSuccess, so it runs only when that value changes; newUser then chooses between
    // the two callbacks.
    LaunchedEffect(uiState.value.authSuccess) {
        if (uiState.value.authSuccess == true) {
            if(uiState.value.newUser == true){
                onNewUserAuthenticating()
            } else {
                onOldUserAuthenticating()
            }
        }
    }
    // Keyed on the message text, so the toast appears once per distinct message. An empty message
    // means there is nothing to report.
    LaunchedEffect(uiState.value.message) {
        if(uiState.value.message.isNotEmpty())
            Toast.makeText(context, uiState.value.message, Toast.LENGTH_LONG).show()
    }

    Scaffold (
        modifier = Modifier.imePadding()
    ){ paddingValues ->
        Column (modifier = Modifier.fillMaxSize().padding(paddingValues)){
            // The dialog is shown only while the message is non-empty; closing it calls
            // resetState.
            if(uiState.value.message.isNotEmpty())
                ErrorDialog(
                    message = uiState.value.message,
                    onDismiss = { model.resetState() }
                )
            // weight(1f) lets the pager fill whatever height the Column has left.
            HorizontalPager (state = pagerState,modifier = Modifier.weight(1f)) {page ->
                when(page){
                    0 -> {
                        // The typed digits get a fixed country prefix, so "555123456" becomes
                        // "+213555123456". The cast requires the composable to be hosted in an
                        // Activity context.
                        PhoneNumberScreen(
                            onBack = { navController.popBackStack() },
                            onRequestCode = { phoneNumber ->
                                val phoneNumber = "+213$phoneNumber" // Format the phone number as needed
                                model.startPhoneNumberVerification(phoneNumber,context as Activity,auth,callbacks)
                            },
                            state = uiState.value
                        )
                    }
                    1 -> {
                        // After a successful code check, checkUserAvailability(collectionName)
                        // runs and the authSuccess effect above handles navigation. A failed check
                        // only shows a toast. Resend reuses the phone number stored in state.
                        OTPScreen(
                            onVerifyCode = { otp ->
                                model.verifyCode(otp,auth,onSuccess = {
                                    val currentUser = FirebaseAuth.getInstance().currentUser
                                    val uid = currentUser?.uid!!
                                    val email = currentUser.email ?: "" // default to empty string if email is null
                                    val phoneNumber = currentUser.phoneNumber ?: "" // default to empty string if phone number is null
                                    val avatarUrl = currentUser.photoUrl.toString()
                                    val fullName = currentUser.displayName ?: "" // default to empty string if display name is null
                                    val userData = UserData(
                                        id = uid,
                                        userName = fullName,
                                        email = email,
                                        phoneNumber = phoneNumber,
                                        profileImage = avatarUrl
                                    )
                                    model.checkUserAvailability(collectionName)
                                },
                                    onFailure = {
                                        Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show()

                                    })

                            },
                            onResendRequest = {
                                model.resendCode(
                                    uiState.value.phoneNumber,context as Activity,auth,callbacks
                                )
                            },
                            onChangeNumber = {
                                coroutineScope.launch {
                                    // Scrolls back to page 0 first and then resets state, so the
                                    // number page comes back with fresh state.
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                    model.resetState()
                                }

                            },
                            state = uiState.value
                        )
                    }
                }
            }
        }
    }
}

/**
 * Whether the dialog is shown is up to the caller, so onDismiss has to change that state or the
 * dialog comes back on the next recomposition. A tap outside, the back action and the OK button
 * all call onDismiss.
 */
@Composable
fun ErrorDialog(
    message: String ="error message ",
    onDismiss: () -> Unit = {},

    ) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = "Error",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.headlineSmall
                )
                // The Column's spacedBy(16.dp) also applies around each Spacer, so the title and
                // the message are 16 + 8 + 16 = 40dp apart.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // With the 16dp spacing on both sides, the message and the button end up 48dp
                // apart.
                Spacer(modifier = Modifier.height(16.dp))
                Button(
                    onClick = { onDismiss() },
                ) {
                    Text("OK")
                }
            }
        }
    }
}
