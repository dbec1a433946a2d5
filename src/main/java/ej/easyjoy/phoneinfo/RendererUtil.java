package ej.easyjoy.phoneinfo;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A renderer that reads the GPU's vendor, renderer and version strings once its GL surface exists.
 */
public class RendererUtil implements GLSurfaceView.Renderer {
    public String gl_vendor;
    public String gl_renderer;
    public String gl_version;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl_vendor = gl.glGetString(GL10.GL_VENDOR);
        gl_renderer = gl.glGetString(GL10.GL_RENDERER);
        gl_version = gl.glGetString(GL10.GL_VERSION);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
