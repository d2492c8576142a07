/*
 * Two-state enum, FIRST then SECOND, with no fields or behaviour.
 */
package app.camera;

public enum ToggleState {
    FIRST, SECOND
}
