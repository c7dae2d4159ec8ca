package claim.model;

import java.io.Serializable;

/**
 * Answer of the plate/VIN recognition: status text and the recognised VIN or plate number.
 */
public class OcrResult implements Serializable {
    private String statusText;
    public Data data;

    public String getStatusText() {
        return statusText;
    }

    public static class Data implements Serializable {
        private String vin;
        private String number;

        public String getVin() {
            return vin;
        }

        public String getNumber() {
            return number;
        }
    }
}
