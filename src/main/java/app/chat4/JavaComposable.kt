package app.chat4

import androidx.compose.runtime.Composable

/**
 * Content that the project's Java composes as a Function2 (composer, changed). A class can't
 * implement a composable function type for Java (no Function2 bridge is made), so the content
 * goes through a composable lambda, handed the real composer.
 */
abstract class JavaComposable : U3.e_2 {
    @Composable
    abstract fun Content()

    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (content as (Any?, Any?) -> Any?)((p1 as I.p_2).real, p2)
}
