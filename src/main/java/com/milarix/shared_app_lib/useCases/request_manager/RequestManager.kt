/*
 * Groups four request use cases into one open holder that exposes each as a public property.
 */
package com.milarix.shared_app_lib.useCases.request_manager

open class RequestManager(
    val submitRequestUseCase: SubmitRequestUseCase,
    val prepareRequestUseCase : PrepareRequestUseCase,
    val triggerInteractionUseCase: TriggerInteractionUseCase,
    val getRequestDetailsUseCase: GetRequestDetailsUseCase
)
