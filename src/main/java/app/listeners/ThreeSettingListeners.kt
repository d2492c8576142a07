package app.listeners

// ThreeSettingFragment's names for the listeners written for it.
typealias AboutThreeClickListener = AboutClickListener
typealias UserTermsThreeClickListener = UserAgreementClickListener
typealias IncludeTitleClickListener = PrivacyPolicyClickListener
