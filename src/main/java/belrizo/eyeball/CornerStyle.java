/*
 * Enumerates two corner styles, round and flat, with no fields or methods.
 */
package belrizo.eyeball;

enum CornerStyle {
	ROUND, FLAT
}
