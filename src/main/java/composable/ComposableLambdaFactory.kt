package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Makes the remembered-once composable lambdas that ComposableSingletons objects hold, as the
 * Compose compiler does: [key] identifies the lambda, [tracked] tells whether it reads state.
 */
object ComposableLambdaFactory {

    @JvmStatic
    fun lambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
