package melnotia.maps.es.mapsareapokemon;

/**
 * One area drawn on the map: who appears there, how often it was reported, its map icon, its
 * centre, its radius in metres and its colour as six hex digits.
 */
public class Pokemon {

    private String name;
    private String type;
    private int reports;
    private int icon;
    private double lat;
    private double lon;
    private double meters;
    private String color;

    public Pokemon(String name, String type, int reports, int icon, double lat, double lon, double meters, String color) {
        this.name = name;
        this.type = type;
        this.reports = reports;
        this.icon = icon;
        this.lat = lat;
        this.lon = lon;
        this.meters = meters;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getReports() {
        return reports;
    }

    public int getIcon() {
        return icon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getMeters() {
        return meters;
    }

    public String getColor() {
        return color;
    }
}
