package compat

typealias ActivityHost = androidx.appcompat.app.AppCompatActivity
