/*
 * Wraps composable blocks in lambda instances created once, when the object first loads, so
 * profile screen code can pass the same content on every recomposition instead of allocating new
 * lambdas. Each instance is cast to the function type its slot expects: a Composer and change
 * flags, with a RowScope or ColumnScope receiver in front for button and card content.
 */
package com.milarix.permit_app.presenter.profile_screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The profile screen's titles and button contents, each kept once.
 */
internal object ProfileScreenContents {
  /**
   * The key is a fixed group identity; tracked = false gives a lambda that is not tracked for
   * changes, which fits a block kept for the object's whole life.
   */
  internal val profileTopBarTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 4198092,
    tracked = false,
    block = ProfileTopBarTitle) as Function2<Composer, Int, Unit>
  internal val signOutDialogTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 500597261,
    tracked = false,
    block = SignOutDialogTitle) as Function2<Composer, Int, Unit>
  internal val signOutDialogText: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1266144930,
    tracked = false,
    block = SignOutDialogText) as Function2<Composer, Int, Unit>
  /**
   * The RowScope receiver means this instance can only be invoked where a RowScope is supplied.
   */
  internal val signOutConfirmButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1804999679,
    tracked = false,
    block = SignOutConfirmButtonContent) as Function3<RowScope, Composer, Int, Unit>
  internal val signOutDismissButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1473717894,
    tracked = false,
    block = SignOutDismissButtonContent) as Function3<RowScope, Composer, Int, Unit>
  internal val noDrivingLicenseCardContent: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -523485456,
    tracked = false,
    block = NoDrivingLicenseCardContent) as Function3<ColumnScope, Composer, Int, Unit>
  internal val signOutButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 156828289,
    tracked = false,
    block = SignOutButtonContent) as Function3<RowScope, Composer, Int, Unit>
}
