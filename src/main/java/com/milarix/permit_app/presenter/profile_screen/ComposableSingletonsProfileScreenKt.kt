package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable singletons for ProfileScreen file
 */
internal object ComposableSingletonsProfileScreenKt {
  /**
   * Each key identifies this lambda's group in the composition, so keys must stay distinct and
   * unchanged, or content inside is treated as new and loses remembered state. Tracking is off
   * because the block is a shared object capturing nothing that changes.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 4198092,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt1) as Function2<Composer, Int, Unit>
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 500597261,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt2) as Function2<Composer, Int, Unit>
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1266144930,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt3) as Function2<Composer, Int, Unit>
  /**
   * The cast gives the RowScope-receiver form, usable directly as Row content.
   */
  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1804999679,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt4) as Function3<RowScope, Composer, Int, Unit>
  internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1473717894,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt5) as Function3<RowScope, Composer, Int, Unit>
  /**
   * ColumnScope receiver, for Column content.
   */
  internal val lambda_6: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -523485456,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt6) as Function3<ColumnScope, Composer, Int, Unit>
  internal val lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 156828289,
    tracked = false,
    block = ComposableSingletonsProfileScreenKt7) as Function3<RowScope, Composer, Int, Unit>
}
