// Stand-in for libGDX's Gdx under its real name (not the real engine): the same objects as in h.
package com.badlogic.gdx;

public class Gdx {
    public static h.Application a;
    public static h.Graphics b;
    public static h.Audio c;
    public static h.Input d;
    public static h.Files e;
    public static h.Net f;
    public static h.GL20 g;
}
