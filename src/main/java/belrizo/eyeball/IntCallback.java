/*
 * Callback that receives a single int value from its caller.
 */
package belrizo.eyeball;

public interface IntCallback {
    void accept(int value);
}
