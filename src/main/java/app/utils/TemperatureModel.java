/*
 * An empty class; it declares no fields or methods.
 */
package app.utils;

public class TemperatureModel {
}
