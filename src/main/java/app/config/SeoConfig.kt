/*
 * Mutable search settings: one default keyword, and fifty for both limits.
 */
package app.config

object SeoConfig {
    var tag: String = "exampleuser"
    var keywords: List<String> = listOf(
        "Juice WRLD"
    )
    var maxResults: Int = 50
    var batchSize: Int = 50

}
