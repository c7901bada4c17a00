/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package torrevan.ellalin.com.vocabalarybuilder;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "torrevan.ellalin.com.vocabalarybuilder.permission.C2D_MESSAGE";
    }
}
