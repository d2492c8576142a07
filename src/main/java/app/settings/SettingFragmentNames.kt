package app.settings

// Other names of the one settings fragment.
typealias OtherSettingFragment = SettingFragment
typealias ToolsSettingFragment = SettingFragment
typealias RelationClickForwarderTwo = SettingFragment
