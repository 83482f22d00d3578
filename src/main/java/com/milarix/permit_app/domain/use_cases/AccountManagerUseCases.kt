/*
 * Bundles the account-related use cases into one holder, so a caller takes a single value instead
 * of five separate dependencies.
 */
package com.milarix.permit_app.domain.use_cases

data class AccountManagerUseCases(
    val getAccount: GetDriverAccountUseCase,

    val getIdentityConfirmationFilesUseCase: GetIdentityConfirmationFilesUseCase,
    val defineDrivingLicenseUseCase: DefineDriverDrivingLicenseUseCase,
    val signOutUseCase: SignOutUseCase,
    val updateProfilePictureUseCase: UpdateProfilePictureUseCase

)
