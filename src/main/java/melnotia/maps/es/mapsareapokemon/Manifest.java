/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package melnotia.maps.es.mapsareapokemon;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "melnotia.maps.es.mapsareapokemon.permission.C2D_MESSAGE";
    }
}
