package config

typealias AgreementUrls = agreement.AgreementUrls
