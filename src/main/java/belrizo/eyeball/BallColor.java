/*
 * Two ball colors, WHITE and BLACK; the constants carry no data or methods.
 */
package belrizo.eyeball;

enum BallColor {
    WHITE, BLACK
}
