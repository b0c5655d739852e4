/*
 * Two sides, TOP and BOTTOM, as plain constants without any data.
 */
package belrizo.eyeball;

enum Side {
    TOP, BOTTOM
}
