/*
 * Six screen identifiers as plain constants with no fields or methods.
 */
package belrizo.eyeball;

enum Screen { HOME, START, SETTINGS, EXIT, HELP, STATS}
