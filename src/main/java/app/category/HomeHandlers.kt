package app.category

/** The names HomeFragment's creative box uses for the storage-permission handlers. */
object RequestReasonHandler {
    @JvmField
    val INSTANCE = StorageRationaleHandler
}

object SettingsRedirectHandler {
    @JvmField
    val INSTANCE = SettingsGuideHandler
}

typealias PermissionResultHandler = PermissionCallback
