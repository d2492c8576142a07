package app.config

typealias AgreementUrls = config.AgreementUrls
