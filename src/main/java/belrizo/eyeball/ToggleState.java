/*
 * Three toggle states, ACTIVE, OFF and ON, with no attached behavior.
 */
package belrizo.eyeball;

enum ToggleState {
    ACTIVE, OFF, ON
}
