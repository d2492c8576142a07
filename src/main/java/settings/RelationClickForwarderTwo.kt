package settings

typealias RelationClickForwarderTwo = app.settings.SettingFragment
