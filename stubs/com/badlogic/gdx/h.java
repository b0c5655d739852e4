// Stand-in for libGDX's Gdx statics (not the real engine), with the small services they hold.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class h {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static Net f;
    public static GL20 g;

    public static class Application {
        public boolean exited;

        /** exit: the host ends the run. */
        public void d() {
            System.out.println("exit");
            exited = true;
        }
    }

    public static class Graphics {
        public int width, height;
        public float deltaTime, density;

        public int a() { return width; }

        public int b() { return height; }

        /** getDeltaTime */
        public float e() { return deltaTime; }

        /** the density (ENGINE.md 4.3: identity of this member is uncertain) */
        public float f() { return density; }
    }

    public static class Audio {
        /** newSound */
        public com.badlogic.gdx.b.c a(FileHandle file) { return new com.badlogic.gdx.b.c(file.path); }
    }

    public static class Input {
        /** The stage that gets touches. */
        public com.badlogic.gdx.e.a.j processor;

        /** setInputProcessor */
        public void a(com.badlogic.gdx.e.a.j stage) { processor = stage; }
    }

    public static class Files {
        /** internal(path) */
        public FileHandle b(String path) { return new FileHandle(path); }
    }

    public static class Net {
        /** openURI */
        public boolean a(String url) {
            System.out.println("open " + url);
            return true;
        }
    }

    /** GL calls draw nothing here. */
    public static class GL20 {
        public static final int GL_COLOR_BUFFER_BIT = 16384;

        public void glEnable(int cap) { }

        public void glDisable(int cap) { }

        public void glBlendFunc(int src, int dst) { }

        public void glLineWidth(float width) { }

        public void glClearColor(float r, float g, float b, float a) { }

        public void glClear(int mask) { }
    }
}
