package com.milarix.permit_app.ui.theme

import androidx.compose.ui.graphics.Color

// The app's palette, as declared in res/values/colors.xml.
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val Teal700 = Color(0xFF018786)
