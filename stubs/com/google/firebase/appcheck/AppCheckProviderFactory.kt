// Stand-in for Firebase App Check's AppCheckProviderFactory: a type only.
package com.google.firebase.appcheck

interface AppCheckProviderFactory
