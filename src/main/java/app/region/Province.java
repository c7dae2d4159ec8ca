/*
 * A province of the area data with a code, a name and its cities. The city list starts empty
 * rather than null, and setCities replaces it with the given list.
 */
package app.region;

import java.util.ArrayList;
import java.util.List;

/**
 * A province in the area data, with its cities.
 */
public class Province {
    private String code;
    private String name;
    private List<City> cities = new ArrayList<City>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
