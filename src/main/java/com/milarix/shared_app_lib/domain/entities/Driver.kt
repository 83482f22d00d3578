/*
 * Driver record extending UserData; defaults give an INITIAL, unpaid driver with no licenses.
 */
package com.milarix.shared_app_lib.domain.entities

import kotlinx.serialization.Serializable

/**
 * Generated equals, hashCode and copy cover only these three properties, not inherited UserData
 * fields.
 */
@Serializable
data class Driver(
    var drivingLicenseTypes: List<DrivingLicense> = emptyList(),
    var accountState: AccountState = AccountState.INITIAL,
    var feesPayed: Boolean = false
): UserData()
