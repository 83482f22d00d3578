package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda instances, each registered under its group key.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RequestSheet_ComponentsKt` {
   internal val lambda_1: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_2: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_3: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_4: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_5: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_6: Function3<RowScope, Composer, Int, Unit>

   internal val lambda_7: Function2<Composer, Int, Unit>

   internal val lambda_8: Function2<Composer, Int, Unit>

   /**
    * All eight are built once, at object initialization, so every caller shares one instance
    * instead of allocating a lambda per composition. Each block is an INSTANCE singleton with no
    * captured state, which suits the untracked false flag.
    */
   init {
      // The casts only narrow the static type; lambda_1 through lambda_6 need a RowScope receiver
      // besides the Composer and Int.
      lambda_1 = composableLambdaInstance(1939252907, false, `ComposableSingletons$RequestSheet_ComponentsKt$1`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_2 = composableLambdaInstance(1506327661, false, `ComposableSingletons$RequestSheet_ComponentsKt$2`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_3 = composableLambdaInstance(-1690227614, false, `ComposableSingletons$RequestSheet_ComponentsKt$3`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_4 = composableLambdaInstance(-1119561308, false, `ComposableSingletons$RequestSheet_ComponentsKt$4`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_5 = composableLambdaInstance(1754945289, false, `ComposableSingletons$RequestSheet_ComponentsKt$5`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      lambda_6 = composableLambdaInstance(1235653002, false, `ComposableSingletons$RequestSheet_ComponentsKt$6`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
      // lambda_7 and lambda_8 take no RowScope, so they are cast to Function2.
      lambda_7 = composableLambdaInstance(95953489, false, `ComposableSingletons$RequestSheet_ComponentsKt$7`.INSTANCE) as Function2<Composer, Int, Unit>
      lambda_8 = composableLambdaInstance(-1242428664, false, `ComposableSingletons$RequestSheet_ComponentsKt$8`.INSTANCE) as Function2<Composer, Int, Unit>
   }
}
