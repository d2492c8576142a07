/*
 * Lets code refer to AppCompatActivity as ActivityHost; both names are the same type.
 */
package host

typealias ActivityHost = androidx.appcompat.app.AppCompatActivity
