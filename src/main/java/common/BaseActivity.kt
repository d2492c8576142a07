package common

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
