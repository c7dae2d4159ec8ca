/*
 * A city of the area data with a code, a name and its districts. The district list starts empty
 * rather than null, and setDistricts replaces it with the list given.
 */
package app.region;

import java.util.ArrayList;
import java.util.List;

/**
 * A city of a province in the area data, with its districts.
 */
public class City {
    private String code;
    private String name;
    private List<District> districts = new ArrayList<District>();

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

    public List<District> getDistricts() {
        return districts;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }
}
