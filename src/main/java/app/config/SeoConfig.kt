package app.config

import androidx.appcompat.widget.j_2

object SeoConfig {
    var tag: String = "exampleuser"
    var keywords: List<String> = j_2.d(
        "Juice WRLD"
    )
    /**
     * maxResults and batchSize are separate settings that both start at 50.
     */
    var maxResults: Int = 50
    var batchSize: Int = 50

}
