package config

/** The URLs ToolsMainActivity stores in agreement.AgreementUrls, read under the names this package's callers use. */
object AgreementUrls {
    @JvmStatic
    val policyUrl: String?
        get() = agreement.AgreementUrls.privacyUrl

    @JvmStatic
    val userUrl: String?
        get() = agreement.AgreementUrls.userUrl
}
