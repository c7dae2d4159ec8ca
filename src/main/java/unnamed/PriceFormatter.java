/*
 * Formats a price for display: exactly zero becomes "--", and any other value is rounded half-up
 * to two decimals, e.g. 3.145 gives "3.15".
 */
package unnamed;

import java.math.BigDecimal;

public class PriceFormatter {


    /**
     * 格式化价格
     */
    public static String formatPrice(double price) {

        if(price == 0){
            return "--";
        }else {
            BigDecimal b = new BigDecimal("" + price);
            BigDecimal three = b.setScale(2, BigDecimal.ROUND_HALF_UP);

            return three.toString();
        }
    }
}
