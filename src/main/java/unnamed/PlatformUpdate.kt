/*
 * Immutable pair of a title and body text, with value equality.
 */
package unnamed

data class PlatformUpdate(
    val title: String,
    val content: String
)
