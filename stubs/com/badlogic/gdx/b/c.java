// Stand-in for libGDX's Sound (not the real engine): play prints "sound <file>".
package com.badlogic.gdx.b;

public class c {
    private static long lastId;
    private final String path;

    public c(String path) { this.path = path; }

    /** play(volume): a new id each time. */
    public long a(float volume) {
        System.out.println("sound " + path);
        return ++lastId;
    }

    /** dispose */
    public void c() { }
}
