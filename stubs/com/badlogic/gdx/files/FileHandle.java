// Stand-in for libGDX's FileHandle (not the real engine): an internal file, resolved on the class path.
package com.badlogic.gdx.files;

import java.io.InputStream;

public class FileHandle {
    public final String path;

    public FileHandle(String path) { this.path = path; }

    public InputStream read() {
        InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new RuntimeException("File not found: " + path);
        return in;
    }
}
