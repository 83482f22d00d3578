/*
 * Renders a scrollable profile form that reads a view model's state flows and sends each edit back
 * to it as a key/value call. PersonalInformationScreen collects the picked image and the UI state.
 * It starts setup with the collection name once, and fetches the user's location whenever the fine
 * location permission becomes granted. Field edits go through onValueChanged with string keys such
 * as "userName", "email" and "error", while a picked image goes to setSelectedImageUri. Pressing
 * the button copies the current state and picked image into a UserData for onSuccess; error text
 * in the state opens a dialog whose dismissal clears it.
 */
package com.milarix.shared_app_lib.presenter.profile_information_screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.LocationOff
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.domain.entities.UserData

/**
 * The vm default comes from Hilt, so callers normally pass only the named arguments. isloading
 * only affects the bottom button here: true disables it and swaps its label for a spinner.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PersonalInformationScreen(
    vm: ProfileInformationViewModel = hiltViewModel(),
    collectionName: String,
    modifier: Modifier,
    onSuccess: (UserData) -> Unit,
    onFailure: () -> Unit,
    isloading: Boolean = false
) {
    // Both flows are collected as Compose state, so each emission recomposes the screen. uiState
    // can be null, and every reader below uses safe calls for that case.
    val selectedImageUri by vm.selectedImageUri.collectAsState()
    val uiState by vm.state.collectAsState()

    val locationPermissionState = rememberPermissionState(
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Keyed on the permission status, so this reruns on each change. If permission is already
    // granted on first composition it fetches at once, and a later grant from the LocationField
    // button triggers the fetch then. A change to denied runs the block but does nothing.
    LaunchedEffect(locationPermissionState.status) {
        if (locationPermissionState.status == PermissionStatus.Granted) {
            vm.fetchUserLocation()
        }
    }
    // Keyed on Unit, so setup runs once each time the screen enters composition; a different
    // collectionName passed on a later recomposition does not rerun it.
    LaunchedEffect (Unit) {
        vm.setupScreen(
            collectionName
        )
    }
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The vertical scroll keeps every field reachable on small screens, and imePadding adds
        // space for the on-screen keyboard so the lower fields can be scrolled above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 32.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty stored URL is turned into null. For example, "" makes the holder fall back
            // to the placeholder image and the button show the add-photo icon instead of edit.
            ProfilePictureSection(
                selectedImageUri = selectedImageUri,
                onSelectImage = vm::setSelectedImageUri,
                profileImageUrl = uiState?.profileImageUrl?.toString()?.ifEmpty { null }
            )

            Spacer(modifier = Modifier.height(32.dp))

            PersonalInfoFields(
                state = uiState,
                onValueChanged = vm::onValueChanged,
                locationPermissionState = locationPermissionState
            )

            Spacer(modifier = Modifier.height(32.dp))

            CreateAccountButton(
                onClick = {
                    uiState?.let {
                        // Runs only when uiState is non-null; with null state the click does
                        // nothing. profileImage comes from the image picked on this screen, not
                        // from the stored profileImageUrl, and is "" when nothing was picked.
                        onSuccess(
                            UserData(
                                id = it.id,
                                userName = it.userName,
                                email = it.email,
                                phoneNumber = it.phoneNumber,
                                profileImage = selectedImageUri?.toString() ?: "",
                                pos = it.location
                            )
                        )
                    }
                },
                loadingState = isloading
            )




            // The dialog stays up while error is non-empty; OK or a tap outside clears the error and
            // so hides it.
            if (uiState?.error?.isNotEmpty() == true) {
                ErrorDialog(
                    error = uiState?.error ?: "",
                    onDismiss = { vm.onValueChanged("error", "") }
                )
            }
        }
    }
}
/**
 * Overlays a change-photo button on the circular picture. The picker is shown only while
 * showImagePicker is true, and that flag is local, so it resets if this section leaves
 * composition.
 */
@Composable
fun ProfilePictureSection(
    selectedImageUri: Uri?,
    onSelectImage: (Uri) -> Unit,
    profileImageUrl: String?
) {
    var showImagePicker by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .size(160.dp)
    ) {
        // isLoading is fixed to false here, so the holder's spinner never shows from this caller.
        ProfilePictureHolder(
            imageUrl = profileImageUrl,
            isLoading = false,
            onSelectImage = onSelectImage,
            selectedImageUri = selectedImageUri
        )
        // Floating action button to change profile picture
        FloatingActionButton(
            onClick = { showImagePicker = true },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp),
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        ) {
            // The add-photo icon appears only when there is neither a stored URL nor a picked
            // image; either one switches it to the edit icon.
            Icon(
                imageVector = if (profileImageUrl.isNullOrEmpty() && selectedImageUri == null)
                    Icons.Default.AddAPhoto else Icons.Default.Edit,
                contentDescription = "Change profile picture"
            )
        }

    }
    // ImagePicker opens the system chooser as soon as it enters composition, so adding it here is
    // what opens the chooser. Both callbacks drop the flag, so the next tap can open it again.
    if (showImagePicker) {
        ImagePicker(
            onImageSelected = {
                onSelectImage(it)
                showImagePicker = false
            },
            onDismiss = { showImagePicker = false }
        )
    }
}

/**
 * Every field except email writes straight to the view model and reads its value back from state,
 * so it shows whatever the view model stores for that key. A null state shows empty fields.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PersonalInfoFields(
    state: ProfileInformationUIState?,
    onValueChanged: (key: String, value: String) -> Unit,
    locationPermissionState: PermissionState
) {
    // Seeded again from state whenever state.email changes, so an email loaded after the first
    // composition reaches this field. Since only valid addresses are forwarded, the view model
    // keeps the last valid email while the field shows whatever was typed.
    var emailState by remember(state?.email) { mutableStateOf(state?.email ?: "") }
    // Cached per emailState, so validation runs once per text change rather than on every
    // recomposition. The change handler below checks the new text itself, because during the
    // callback this value still reflects the previous emailState.
    val isEmailValid = remember(emailState) {
        isValidEmail(emailState)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // User Name Field
        OutlinedTextField(
            value = state?.userName ?: "",
            onValueChange = { onValueChanged("userName", it) },
            label = { Text(stringResource(R.string.user_name)) },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = "Full name"
                )
            }
        )

        // Phone Number Field, editable only while no number is set, or once the user types in it
        var phoneTyped by remember { mutableStateOf(false) }
        // For example, a loaded number "555" starts disabled. An empty one is enabled, and after
        // the first keystroke phoneTyped keeps it enabled even once the number is non-empty. While
        // state is null the comparison is false, so the field is disabled.
        OutlinedTextField(
            value = state?.phoneNumber ?: "",
            onValueChange = { phoneTyped = true; onValueChanged("phoneNumber", it) },
            label = { Text(stringResource(R.string.phone_number)) },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Phone,
                    contentDescription = "Phone number"
                )
            },
            enabled = phoneTyped || state?.phoneNumber?.isEmpty() == true
        )

        // Email Field, only valid addresses are passed on
        OutlinedTextField(
            value = emailState,
            onValueChange = {
                emailState = it
                if (isValidEmail(it))
                    onValueChanged("email", it)
            },
            label = { Text(stringResource(R.string.email_address)) },
            modifier = Modifier.fillMaxWidth(),
            isError = emailState.isNotEmpty() && !isEmailValid,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Email,
                    contentDescription = "Email"
                )
            },
            supportingText = {
                if (emailState.isNotEmpty() && !isEmailValid) {
                    // Shown only for non-empty invalid input, so an empty field shows no error.
                    Text(
                        text = stringResource(R.string.invalid_email_format),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        // Gender Selection
        GenderSelection(
            selectedGender = state?.gender ?: "",
            onGenderSelected = { onValueChanged("gender", it) }
        )

        // Location Field
        LocationField(
            locationPermissionState = locationPermissionState,
            cityName = state?.cityName
        )
    }
}

/**
 * Gender is stored as the literal strings "Male" or "Female". Any other value, such as "" or
 * "male", leaves both options unselected.
 */
@Composable
fun GenderSelection(
    selectedGender: String,
    onGenderSelected: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.gender),
            style = MaterialTheme.typography.bodyLarge,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both options splits the remaining row width evenly between them.
            GenderOption(
                text = "Male",
                selected = selectedGender == "Male",
                onClick = { onGenderSelected("Male") },
                modifier = Modifier.weight(1f)
            )

            GenderOption(
                text = "Female",
                selected = selectedGender == "Female",
                onClick = { onGenderSelected("Female") },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Selection changes the container, content and border colors together and adds a check icon and
 * bold text, so the chosen option differs in more than color.
 */
@Composable
fun GenderOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val colorScheme = MaterialTheme.colorScheme
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected)
                colorScheme.primaryContainer
            else
                colorScheme.surface,
            contentColor = if (selected)
                colorScheme.onPrimaryContainer
            else
                colorScheme.onSurface
        ),
        border = BorderStroke(
            1.dp,
            if (selected)
                colorScheme.primary
            else
                colorScheme.outline
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (selected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = "Selected",
                    tint = colorScheme.primary
                )
            }
            Text(
                text = text,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * Granted is a single object, while Denied is a class carrying the rationale flag, hence the is
 * check. Both denied variants show the request button.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationField(
    locationPermissionState: PermissionState,
    cityName: String?
) {
    // Ask for the permission while denied, show the resolved city once granted
    when (locationPermissionState.status) {
        PermissionStatus.Granted -> {
            // Disabled because the city is only filled in by the view model after the location
            // fetch. Until cityName arrives the field reads "City: ...".
            OutlinedTextField(
                value = "City: ${cityName ?: "..."}",
                onValueChange = {},
                label = { Text("City") },
                enabled = false,
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.LocationCity,
                        contentDescription = "Location",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            )
        }
        is PermissionStatus.Denied -> {
            // launchPermissionRequest shows the system dialog. A grant changes the status, which
            // reruns the screen's fetch effect and recomposes this branch into the city field.
            OutlinedButton(
                onClick = { locationPermissionState.launchPermissionRequest() },
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(
                    Icons.Default.LocationOff,
                    contentDescription = "Location permission required"
                )
                Spacer(Modifier.width(8.dp))
                Text("Grant Location Access")
            }
        }
    }
}

/**
 * While loadingState is true the button is disabled and shows a spinner in place of the label, so
 * it cannot be pressed again while the caller is busy.
 */
@Composable
fun CreateAccountButton(
    onClick: () -> Unit,
    loadingState: Boolean
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        enabled = !loadingState,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (loadingState) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary
                )
            } else {
                Text(stringResource(R.string.create_account))
            }
        }
    }
}

/**
 * The OK button and any dismiss request both call the same onDismiss. The dialog keeps no state of
 * its own, so it stays up until the caller stops composing it.
 */
@Composable
fun ErrorDialog(
    error: String,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = { Text("Error") },
        text = { Text(error) }
    )
}
fun isValidEmail(email: String): Boolean = Regex("^[A-Za-z0-9_](.*)([@]{1})(.{1,})(\\.)(.{1,})").matches(email)


/**
 * Clipped to a circle on a surfaceVariant background, so the area is filled while the image loads.
 */
@Composable
fun ProfilePictureHolder(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    isLoading: Boolean,
    onSelectImage: (Uri) -> Unit,
    selectedImageUri: Uri?
) {
    Box(
        modifier = modifier
            .size(160.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        val context = LocalContext.current
        // The source is the picked Uri first, then the stored URL, then a fixed placeholder URL;
        // Coil accepts both Uri and String as data. Crossfade fades the image in once it has
        // loaded.
        val request = ImageRequest.Builder(context)
            .data(selectedImageUri ?: imageUrl ?: "https://surgassociates.com/wp-content/uploads/610-6104451_image-placeholder-png-user-profile-placeholder-image-png-1.jpg")
            .crossfade(true)
            .build()

        // Crop fills the circle and cuts off whatever overflows, keeping the image's aspect ratio.
        AsyncImage(
            model = request,
            contentDescription = "Profile Picture",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Draws nothing itself; it only registers the GetContent launcher and starts it.
 */
@Composable
fun ImagePicker(
    onImageSelected: (Uri) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // GetContent returns null when the user backs out without choosing, and that case goes to
    // onDismiss; a chosen Uri goes to onImageSelected.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri -> uri?.let { onImageSelected(it) } ?: onDismiss() }
    )

    // Opens the system image picker once this composable is shown
    LaunchedEffect(Unit) {
        // Runs once per entry into composition, not on each recomposition. Both result paths clear
        // showImagePicker in the caller, which removes this composable.
        launcher.launch("image/*")
    }
}
