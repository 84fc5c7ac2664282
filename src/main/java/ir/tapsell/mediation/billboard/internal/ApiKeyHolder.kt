// Holds the billboard network's key from the adapter config; the serve API takes it as the
// application id (config path and ad requests).
package ir.tapsell.mediation.billboard.internal

internal object ApiKeyHolder {
    @JvmStatic
    var apiKey: String = ""

    /**
     * Not stored: it is read from apiKey on every access, so it follows later changes to the key.
     */
    @JvmStatic
    val applicationId: String
        get() = apiKey
}
