package app.region;

/**
 * A district (county) of a city in the area data.
 */
public class District {
    private String code;
    private String name;

    public District() {
    }

    public District(String code, String name) {
        this.code = code;
        this.name = name;
    }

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
}
