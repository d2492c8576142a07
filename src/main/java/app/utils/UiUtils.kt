package app.utils

typealias UiUtils = app.util.UiUtils
