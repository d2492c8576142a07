package app.agreement

object AgreementUrls {
    val USER_AGREEMENT: String? get() = agreement.AgreementUrls.userUrl
    val PRIVACY_POLICY: String? get() = agreement.AgreementUrls.privacyUrl ?: agreement.AgreementUrls.PRIVACY_POLICY
}
