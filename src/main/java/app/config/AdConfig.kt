/*
 * A singleton of mutable ad settings: network names, ad unit ids, an interval, keyword strings and
 * placement names. Every field is a var, so any caller can overwrite these defaults at runtime.
 */
package app.config

object AdConfig {
    /**
     * Default ad networks
     */
    var adNetworks: MutableList<String> = mutableListOf("ADMOB", "STARTAPP", "UNITY")
    var adUnitIdOne: String = "YOUR_ADMOB_AD_UNIT_ID_1"
    var adUnitIdTwo: String = "YOUR_ADMOB_AD_UNIT_ID_2"
    var adUnitIdThree: String = "YOUR_ADMOB_AD_UNIT_ID_3"
    var adUnitIdFour: String = "YOUR_ADMOB_AD_UNIT_ID_4"
    var adInterval: Int = 10
    var keywordCoralSprings: String = "AC REPAIR CORAL SPRINGS FL"
    var keywordBocaRaton: String = "air conditioning repair boca raton"
    var keywordPhoenix: String = "air conditioning repair phoenix"
    var keywordPlano: String = "air conditioning repair plano tx"
    var keywordVancouver: String = "water damage restoration vancouver wa"
    var placeholder: String = ""
    var startAppId: String = "YOUR_APP_ID"
    var bannerPlacementName: String = "Banner_Android"
    var interstitialPlacementName: String = "Interstitial_Android"
    var remoteConfigUrl: String =
        "https://www.googleapis.com/drive/v3/files/YOUR_FILE_ID?alt=media&key=YOUR_API_KEY"
}
