package app.handlers

typealias ClickHandler = scientific.ClickHandler
