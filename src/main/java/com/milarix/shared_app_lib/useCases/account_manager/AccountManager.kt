/*
 * Groups the sign-out and account-creation use cases for callers or subclasses.
 */
package com.milarix.shared_app_lib.useCases.account_manager

open class AccountManager(
    val signOutUseCase: SignOutUseCase,
    val createAccountUseCase: CreateAccountUseCase
)
