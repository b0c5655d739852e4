/*
 * Aiming ring states: ACTIVE while pointer 0 holds the ring, NORMAL otherwise.
 */
package belrizo.eyeball;

enum ShotState {
  NORMAL,
  ACTIVE
}
