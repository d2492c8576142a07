package agreement

/** The one holder of the agreement URLs: ToolsMainActivity sets them, every page reads them under its callers' names. */
class AgreementUrls {
    companion object {
        @JvmField
        var privacyUrl: String? = "http://agreements.example/apps/agreement/privacy.html"

        @JvmField
        var userUrl: String? = "http://agreements.example/apps/agreement/user.html"

        val PRIVACY_POLICY get() = privacyUrl
        val policyUrl get() = privacyUrl
        val USER_AGREEMENT get() = userUrl
    }
}
