package app.agreement

typealias AgreementUrls = agreement.AgreementUrls
