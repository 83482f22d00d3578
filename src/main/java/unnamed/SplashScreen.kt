/*
 * Shows a splash screen that asks a view model to check the user's sign-in state and then routes
 * to one of four destinations depending on the result. SplashScreen collects the view model's
 * state, starts the check once on first composition, and reacts each time signInState changes.
 * SplashScreenContent draws the logo, a spinner while loading, a pulsing greeting and the version
 * text read from the package manager. Navigation waits until signInState has left INITIAL.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milarix.shared_app_lib.data.enums.SignInStates
import com.milarix.shared_app_lib.domain.entities.ActorType
import com.milarix.shared_app_lib.presenter.splash_screen.SplashScreenUIState
import com.milarix.shared_app_lib.presenter.splash_screen.SplashScreenViewModel
import com.milarix.shared_app_lib.R

/**
 * Callers supply the four navigation callbacks; collectionName is forwarded unchanged to
 * checkUserState and appActorType is handed on to SplashScreenContent.
 */
@Composable
fun SplashScreen(
    splashScreenViewModel: SplashScreenViewModel = hiltViewModel(),
    navigateToDashboard: () -> Unit,
    navigateToProfileUpdate: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToLandingPage: () -> Unit,
    collectionName: String,
    appActorType: ActorType
) {
    // collectAsState recomposes this function on every emission, so signInState below always holds
    // the latest value and can key the navigation effect.
    val state = splashScreenViewModel.state.collectAsState()
    val signInState = state.value.signInState
    val context = LocalContext.current

    // Keyed on Unit, so the check starts once when the screen enters composition and is not
    // restarted by the recompositions its own state updates cause.
    LaunchedEffect(Unit) {
        splashScreenViewModel.checkUserState(collectionName)
    }


    // Navigate once the sign-in state has been resolved
    LaunchedEffect(signInState) {
        // The effect restarts whenever signInState changes, and INITIAL means the check has not
        // resolved yet, so nothing happens then. For example, a move from INITIAL to SIGNED_OUT
        // calls navigateToOnboarding once. Any state not listed falls to the empty else branch.
        if (state.value.signInState != SignInStates.INITIAL) {
            when (state.value.signInState) {
                SignInStates.ACCOUNT_FOUND -> navigateToDashboard()
                SignInStates.ACCOUNT_SETUP_REQUIRED -> navigateToProfileUpdate()
                SignInStates.SIGNED_OUT -> navigateToOnboarding()
                SignInStates.SignInRequired -> navigateToLandingPage()
                else -> {}
            }
        }
    }

    // The State holder itself is passed rather than its value, so SplashScreenContent reads
    // loading directly.
    SplashScreenContent(
        appLogoPainter = painterResource(id = R.drawable.app_logo),
        state = state,
        actorType = appActorType,
        appVersion = getAppVersion(context)
    )
}

@Composable
fun SplashScreenContent(
    appLogoPainter: Painter = painterResource(id = R.drawable.app_logo),
    state: State<SplashScreenUIState>,
    actorType: ActorType,
    appVersion: String,
) {

    // alpha runs from 0.2 to 1 over 1000 ms and then back over another 1000 ms, so one full pulse
    // of the greeting takes about 2 seconds.
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = appLogoPainter,
                    contentDescription = "App Logo",
                    modifier = Modifier.size(80.dp)
                )

                // While loading is false the spinner is left out entirely, and the Column's 24 dp
                // gaps close up around the remaining items.
                if (state.value.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                Text(
                    text = "Welcome",
                    modifier = Modifier.alpha(alpha),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )

                // The version line uses onBackground at 70% alpha so it reads as secondary to the
                // greeting above it.
                Text(
                    text = "Version $appVersion beta",
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Looks up this app's own package with flags 0 and returns its versionName; only a
 * NameNotFoundException from the lookup is turned into "Unknown".
 */
fun getAppVersion(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        "Unknown"
    }
}
