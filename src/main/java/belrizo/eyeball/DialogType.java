/*
 * Five dialog kinds as plain constants with no attached data or behavior.
 */
package belrizo.eyeball;

enum DialogType { INFO, GAME, CONFIRM, CHOICE, ERROR }
