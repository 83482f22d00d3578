/*
 * Draws the contents of an add-photo button: an icon, an 8 dp gap and a label chosen by how many
 * files the document already holds.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milarix.shared_app_lib.domain.entities.system.DriverDocument

internal class AddPhotoButtonContent(
    private val document: DriverDocument
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = Icons.Default.AddPhotoAlternate,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = if (document.files.isEmpty()) "Add Photo" else "Add Another Photo"
        )
    }
}
