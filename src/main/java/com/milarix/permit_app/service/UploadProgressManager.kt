package com.milarix.permit_app.service

import javax.inject.Inject

/**
 * Provided by AppModule; no screen reads an upload's progress through it yet.
 */
class UploadProgressManager @Inject constructor()
