/*
 * Declares one top-level compile-time string constant for this package.
 */
package com.milarix.shared_app_lib.utilities.di

const val LOCAL_IP_ADDRESS = "192.168.1.8"
