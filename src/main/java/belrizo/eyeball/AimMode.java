/*
 * Two aiming modes, AIM and SCAN, with no fields or behavior attached.
 */
package belrizo.eyeball;

enum AimMode { AIM, SCAN }
