package ej.easyjoy.toolsbox.cn;

/**
 * Wrapper class for the AndroidManifest.xml <permission> tags.
 */
public final class Manifest {
    /**
     * Each value must match the permission name declared in the manifest.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "ej.easyjoy.toolsbox.cn.permission.C2D_MESSAGE";
    }
}
